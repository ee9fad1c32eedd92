// Stand-in for the Play-services client's listener told when a service client connects.
package com.android.launcher3;

public interface ConnectedListener {
}
