/*
 * Declares no methods, so implementing it requires nothing.
 */
package com.android.launcher3;

public interface EmptyCallback {
}
