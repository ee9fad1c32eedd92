// Stand-in for the UI toolkit's callback of a text field's new text layout (see CoreTextFieldContent and DrawWithContentLambda); the files read nothing from it.
package com.android.launcher3;

public interface TextLayoutCallback {
}
