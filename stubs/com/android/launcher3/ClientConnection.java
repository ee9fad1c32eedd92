// Stand-in for the Play-services client's connection of one API client: whether it is connected,
// the account that sign-in gave, and where its failures go.
package com.android.launcher3;

import java.util.Set;

public final class ClientConnection {
    public final ApiManager manager;
    public final ApiKey apiKey;
    public final ServiceClient client;
    public boolean connected;
    public AccountAccessor accountAccessor;
    public Set scopes;

    public ClientConnection(ApiManager manager, ApiKey apiKey, ServiceClient client) {
        this.manager = manager;
        this.apiKey = apiKey;
        this.client = client;
    }

    public void reportFailure(ConnectionStatus status) {
        ApiClientHolder holder = manager.clients.get(apiKey);
        if (holder != null) holder.handleFailure(status, null);
    }
}
