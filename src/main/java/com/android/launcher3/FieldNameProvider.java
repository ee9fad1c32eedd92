/*
 * Maps a reflected field to the name string used for it.
 */
package com.android.launcher3;

import java.lang.reflect.Field;

public interface FieldNameProvider {
    String resolveFieldName(Field field);
}
