// Stand-in for the UI toolkit's scroll position of a text field: its orientation (a state of a
// ScrollOrientation) and the selection it last followed.
package com.android.launcher3;

public final class TextScrollerPosition {
    public final MutableState orientationState;
    public long previousSelection;

    public TextScrollerPosition(ScrollOrientation orientation) {
        orientationState = Remembered.mutableStateOf(orientation, Stub.EMPTY);
    }
}
