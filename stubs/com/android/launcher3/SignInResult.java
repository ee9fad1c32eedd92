// Stand-in for the Play-services result of a sign-in: its status and the account's response.
package com.android.launcher3;

public final class SignInResult {
    public final ConnectionStatus status;
    public final AccountResponse response;

    public SignInResult(ConnectionStatus status, AccountResponse response) {
        this.status = status;
        this.response = response;
    }
}
