// Stand-in for the Play-services client's listener told when a service client fails to connect.
package com.android.launcher3;

public interface FailureListener {
}
