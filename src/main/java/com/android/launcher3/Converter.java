package com.android.launcher3;

import okhttp3.ResponseBody;

/**
 * A single-method conversion from a response body to the value that it holds.
 */
public interface Converter {
    public Object apply(ResponseBody source);
}
