// Stand-in for the UI toolkit's style of a text field's text (see CoreTextFieldContent and DrawWithContentLambda); the files read nothing from it.
package com.android.launcher3;

public final class TextStyleSpec {
}
