// Stand-in for the Firebase component runtime's provider that is given its value once, later than
// it is asked for: its state holds UNINITIALIZED until then, and the handler waits for the value.
package com.android.launcher3;

public class OnceProvider {
    public static final Object UNINITIALIZED = new Object();

    public Object state = UNINITIALIZED;
    public ProviderHandler holder;
}
