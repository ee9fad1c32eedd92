// Stand-in for the UI toolkit's actions of a text field's keyboard (see CoreTextFieldContent and DrawWithContentLambda); the files read nothing from it.
package com.android.launcher3;

public final class KeyboardActionSet {
}
