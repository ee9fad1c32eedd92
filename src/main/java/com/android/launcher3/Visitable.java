package com.android.launcher3;

/** A node that can be told its kind and visited. */
public interface Visitable {
    ComposeRuntime getKind();

    Object applyVisitor(Visitor visitor);
}
