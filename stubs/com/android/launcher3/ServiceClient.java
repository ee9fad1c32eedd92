// Stand-in for the Play-services client of a service: its sign-in, scopes and remote service.
package com.android.launcher3;

import java.util.Set;

public interface ServiceClient {
    boolean requiresSignIn();

    Set getScopes();

    void getRemoteService(AccountAccessor accessor, Set scopes);

    void disconnect(String reason);

    void disconnect();
}
