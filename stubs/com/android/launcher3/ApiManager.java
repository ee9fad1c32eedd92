// Stand-in for the Play-services client's manager of API clients, by their API's key.
package com.android.launcher3;

import java.util.concurrent.ConcurrentHashMap;

public final class ApiManager {
    public final ConcurrentHashMap<ApiKey, ApiClientHolder> clients = new ConcurrentHashMap<>();
}
