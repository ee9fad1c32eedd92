// Stand-in for Material's swipe-dismiss behaviour, with the members that its accessibility action
// reads: any view can be swiped away, in the direction it allows (0: towards the end, 1: towards the start, 2: either).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int swipeDirection = 2;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
