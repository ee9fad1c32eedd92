// Stand-in for the UI toolkit's requester that brings a text field into view (see CoreTextFieldContent and DrawWithContentLambda); the files read nothing from it.
package com.android.launcher3;

public final class RelocationRequester {
}
