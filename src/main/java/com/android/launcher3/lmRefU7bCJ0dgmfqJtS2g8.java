package com.android.launcher3;

/** A value that KIcgMuQWlgKzj is told of. */
public interface lmRefU7bCJ0dgmfqJtS2g8 {
}
