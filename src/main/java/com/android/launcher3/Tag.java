/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package com.android.launcher3;

public interface Tag {
}
