/*
 * Loader that returns a LoadResult for a cache state, load strategy, option map and callback.
 */
package com.android.launcher3;

import java.util.Map;

public interface ResultLoader extends BaseLoader {
    public LoadResult loadResult(
            int cacheState,
            int loadStrategy,
            Map options,
            LoaderCallback callback
    );
}
