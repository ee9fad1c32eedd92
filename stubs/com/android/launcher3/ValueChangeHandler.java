// Stand-in for the UI toolkit's callback of a text field's new value (an EditValue).
package com.android.launcher3;

public interface ValueChangeHandler extends Function1 {
}
