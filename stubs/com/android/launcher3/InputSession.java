// Stand-in for the UI toolkit's session of a text field with the keyboard (see CoreTextFieldContent and DrawWithContentLambda); the files read nothing from it.
package com.android.launcher3;

public final class InputSession {
}
