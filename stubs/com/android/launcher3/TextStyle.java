// Stand-in for the UI toolkit's TextStyle, which a text field is handed (see BasicTextFields); the
// stand-in's field reads nothing from it.
package com.android.launcher3;

public final class TextStyle {
}
