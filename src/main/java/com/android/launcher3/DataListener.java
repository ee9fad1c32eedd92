package com.android.launcher3;

/** Hears of new data as two texts, such as the weather's temperature and its description. */
public interface DataListener {
    /**
     * The meaning of each text depends on the source that sends it.
     */
    void onData(String first, String second);
}
