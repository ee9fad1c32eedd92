// Stand-in for the Play-services client's holder of one API client, told of its connection's failures.
package com.android.launcher3;

public interface ApiClientHolder {
    void handleFailure(ConnectionStatus status, Exception exception);
}
