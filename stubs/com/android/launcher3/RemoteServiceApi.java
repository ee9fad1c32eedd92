// Stand-in for the Play-services client: the interface of a remote service's proxy.
package com.android.launcher3;

import android.os.IInterface;

public interface RemoteServiceApi extends IInterface {
}
