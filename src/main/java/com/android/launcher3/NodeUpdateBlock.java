package com.android.launcher3;

/** A {@link Function2} of a node and a value, that updates the node, under the name ApiHelpers uses. */
public interface NodeUpdateBlock extends Function2 {
}
