package com.android.launcher3;

/** What a visit finds from a node. */
public interface Visitor {
    Object visit(Object node);
}
