/*
 * A runtime-retained annotation that carries a string value and an encoded flag, which defaults to
 * false.
 */
package com.android.launcher3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedKey {
    boolean encoded() default false;

    String value();
}
