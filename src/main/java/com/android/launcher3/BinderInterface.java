/*
 * Marker interface that adds no members to IInterface.
 */
package com.android.launcher3;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
