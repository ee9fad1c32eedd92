// Stand-in for the Play-services client's settings of a service client (account, scopes).
package com.android.launcher3;

public final class ServiceClientSettings {
}
