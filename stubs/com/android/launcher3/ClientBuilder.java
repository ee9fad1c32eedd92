// Stand-in for the Play-services builder of the sign-in client.
package com.android.launcher3;

public final class ClientBuilder {
}
