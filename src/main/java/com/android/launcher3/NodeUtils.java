/*
 * Hands a node to a visitor and returns whatever the visitor returns.
 */
package com.android.launcher3;

/** Visits of nodes. */
public final class NodeUtils {
    public static Object visit(Object node, Visitor visitor) {
        return visitor.visit(node);
    }
}
