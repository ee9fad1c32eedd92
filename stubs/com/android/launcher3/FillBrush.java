// Stand-in for the UI toolkit's brush of a text field's outline (see CoreTextFieldContent and DrawWithContentLambda); the files read nothing from it.
package com.android.launcher3;

public interface FillBrush {
}
