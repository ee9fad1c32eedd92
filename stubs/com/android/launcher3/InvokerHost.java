// Stand-in for the measurement SDK's host of its service: prepare readies it, and provider is the
// service that Play services would hand in, none here.
package com.android.launcher3;

public class InvokerHost {
    public Invoker provider;

    public void prepare() {
    }
}
