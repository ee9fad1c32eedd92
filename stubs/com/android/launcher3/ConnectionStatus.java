// Stand-in for the Play-services client's connection result: 0 is success, other codes are failures
// (4 sign-in required, 10 developer error).
package com.android.launcher3;

public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ConnectionStatus{code=" + code + "}";
    }
}
