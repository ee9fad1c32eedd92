// Stand-in for the Play-services client's map of lifecycle callbacks by key, on AndroidX's ArrayMap.
package com.android.launcher3;

import androidx.collection.ArrayMap;

public class CallbackMap extends ArrayMap {
}
