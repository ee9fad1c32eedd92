/*
 * Function type taking six objects plus an Integer and returning an object.
 */
package com.android.launcher3;

public interface HexaFunction extends BaseFunction {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Integer num);
}
