package com.android.launcher3;

/** The delegate that a {@link DelegateHolder} holds. */
public interface HeldDelegate {
}
