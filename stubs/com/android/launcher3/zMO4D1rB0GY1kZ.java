// Stand-in for the Kotlin library's Unit under the name that EmojiLoadContinuation gives it: the
// one "no value" object, UnitValue.INSTANCE.
package com.android.launcher3;

public interface zMO4D1rB0GY1kZ {
    zMO4D1rB0GY1kZ v5SgEePR13uDoFfYPLRzC = UnitValue.INSTANCE;
}
