// Stand-in for the UI toolkit's paint of an edge effect (see CoreTextFieldContent and DrawWithContentLambda); the files read nothing from it.
package com.android.launcher3;

public interface PaintSource {
}
