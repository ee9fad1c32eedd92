// Stand-in for the UI toolkit's key of a node's owner listener: visiting a node with it finds the
// nearest node around it that listens for its owner.
package androidx.compose.foundation;

import com.android.launcher3.AbstractNode;
import com.android.launcher3.OwnerListener;
import com.android.launcher3.Visitor;

public final class ListenerKeys {
    public static final Visitor LISTENER_KEY = node -> {
        for (AbstractNode parent = ((AbstractNode) node).parent; parent != null; parent = parent.parent) {
            if (parent instanceof OwnerListener) return parent;
        }
        return null;
    };
}
