// Stand-in for the Play-services sign-in coordinator: the connection that it signs in for, the
// scopes asked for, and its sign-in client.
package com.android.launcher3;

import java.util.Set;

public final class SignInHandler {
    public final ClientConnection connection;
    public final ServiceClient signInClient;
    public Set scopes;

    public SignInHandler(ClientConnection connection, ServiceClient signInClient) {
        this.connection = connection;
        this.signInClient = signInClient;
    }
}
