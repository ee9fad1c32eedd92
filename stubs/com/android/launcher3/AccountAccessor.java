// Stand-in for the Play-services interface that gives a client the signed-in account.
package com.android.launcher3;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
