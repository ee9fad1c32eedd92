// Stand-in for the UI toolkit's source of a text field's interactions (see CoreTextFieldContent and DrawWithContentLambda); the files read nothing from it.
package com.android.launcher3;

public final class InteractionSourceHolder {
}
