// Stand-in for the compose-like UI runtime's composer, which no registry serves and which is not
// rebuilt here. It runs composables' code in keyed groups; each group keeps its remembered values
// in slots, so a recomposition finds them again. A state that a restart group read invalidates the
// group when it changes, and the group's restart block runs again on the main thread, where its
// group was. The views that composables emit go into the host view (AndroidComposeView). Remember
// observers hear of their values through RememberEventDispatcher. It never skips a group.
package com.android.launcher3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class ComposerImpl implements Composer, UiComposer, ComposeContext, ComposerHandle, ComposerApi {
    /** The composer that is composing on the main thread now; a state that is read reports to it. */
    static ComposerImpl current;

    /** A group: its key, its slots, the groups inside it, and the view it emits, if any. */
    static final class Group {
        final int key;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        RecomposeScopeImpl scope;
        View view;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    /** An open group, with the next of its child groups and slots that the code reaches. */
    static final class Frame {
        final Group group;
        int child;
        int slot;
        boolean restart;

        Frame(Group group) {
            this.group = group;
        }
    }

    public final ViewGroup host;
    final Group root = new Group(0, null);
    final ArrayDeque<Frame> frames = new ArrayDeque<>();
    final ArrayDeque<RecomposeScopeImpl> scopes = new ArrayDeque<>();
    final ArrayList<RecomposeScopeImpl> invalid = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    RememberEventDispatcher events = new RememberEventDispatcher(new HashSet());
    boolean posted;

    /** A composition of content into host; compose() runs it the first time. */
    public ComposerImpl(ViewGroup host, Function2 content) {
        this.host = host;
        root.view = host;
        root.scope = new RecomposeScopeImpl(this, root);
        root.scope.updateScope(content);
    }

    /** The scope that a state read now is read by, if a composition is running. */
    static RecomposeScopeImpl reading() {
        ComposerImpl composer = current;
        return composer == null || Looper.myLooper() != Looper.getMainLooper() ? null : composer.scopes.peek();
    }

    public final void compose() {
        run(root.scope);
    }

    /** Forgets every group of the composition. */
    public final void dispose() {
        invalid.clear();
        events = new RememberEventDispatcher(new HashSet());
        for (Group group : root.children) forget(group);
        root.children.clear();
        events.dispatchRememberEvents();
        sync(root);
    }

    final void invalidate(RecomposeScopeImpl scope) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> invalidate(scope));
            return;
        }
        if (scope.invalid) return;
        scope.invalid = true;
        invalid.add(scope);
        if (!posted) {
            posted = true;
            // Recomposition runs on a posted main-thread message here, not on the next frame as
            // with Compose's Recomposer.
            handler.post(this::recompose);
        }
    }

    final void recompose() {
        posted = false;
        while (!invalid.isEmpty()) {
            RecomposeScopeImpl scope = invalid.remove(0);
            if (scope.invalid) run(scope);
        }
    }

    /** Runs a scope's restart block (or the nearest one around it) where its group is. */
    final void run(RecomposeScopeImpl scope) {
        for (Group g = scope.group; g != root; g = g.parent) if (g == null) return;
        if (scope.block == null) scope = enclosingScope(scope.group.parent);
        Group group = scope.group;
        ComposerImpl outer = current;
        current = this;
        events = new RememberEventDispatcher(new HashSet());
        boolean done = false;
        try {
            if (group == root) {
                Frame frame = new Frame(root);
                frames.push(frame);
                scopes.push(root.scope);
                root.scope.invalid = false;
                root.scope.block.invoke(this, 0);
                close(frames.pop());
            } else {
                Frame frame = new Frame(group.parent);
                frame.child = group.parent.children.indexOf(group);
                frame.slot = group.parent.slots.size();
                frames.push(frame);
                scope.block.invoke(this, 1);
                frames.pop();
            }
            Group node = group == root ? root : group.parent;
            while (node.view == null) node = node.parent;
            sync(node);
            events.dispatchRememberEvents();
            done = true;
        } finally {
            current = outer;
            frames.clear();
            scopes.clear();
            if (!done) events.dispatchAbandons();
        }
    }

    static RecomposeScopeImpl enclosingScope(Group group) {
        while (group.scope == null || group.scope.block == null) group = group.parent;
        return group.scope;
    }

    /** Opens the group of this key at the code's place, the one it had before if it is there. */
    final Group open(int key, boolean restart) {
        Frame frame = frames.peek();
        List<Group> children = frame.group.children;
        Group group = null;
        for (int i = frame.child; i < children.size(); i++) {
            if (children.get(i).key == key) {
                group = children.remove(i);
                break;
            }
        }
        if (group == null) group = new Group(key, frame.group);
        children.add(frame.child, group);
        Frame inner = new Frame(group);
        inner.restart = restart;
        frames.push(inner);
        return group;
    }

    /** Drops what the group's code no longer reached, and leaves its restart scope. */
    final void close(Frame frame) {
        Group group = frame.group;
        List<Group> gone = group.children.subList(frame.child, group.children.size());
        for (Group child : gone) forget(child);
        gone.clear();
        List<Object> dropped = group.slots.subList(frame.slot, group.slots.size());
        for (Object value : dropped) if (value instanceof RememberObserver) events.forget((RememberObserver) value);
        dropped.clear();
        if (frame.restart) scopes.pop();
    }

    final void forget(Group group) {
        group.parent = null;
        for (Object value : group.slots) if (value instanceof RememberObserver) events.forget((RememberObserver) value);
        for (Group child : group.children) forget(child);
    }

    public final void startGroup(int key) {
        open(key, false);
    }

    public final void startRestartGroup(int key) {
        Group group = open(key, true);
        if (group.scope == null) group.scope = new RecomposeScopeImpl(this, group);
        group.scope.invalid = false;
        scopes.push(group.scope);
    }

    public final void end(boolean isNode) {
        close(frames.pop());
        frames.peek().child++;
    }

    /** Ends a restart group; its scope, where the caller puts the block that runs it again. */
    public final RecomposeScopeImpl endRestartGroup() {
        Frame frame = frames.peek();
        RecomposeScopeImpl scope = frame.restart ? frame.group.scope : null;
        end(false);
        return scope;
    }

    /** The stand-in runs every group again that it recomposes. */
    public final boolean getSkipping() {
        return false;
    }

    public final void skipToGroupEnd() {
        Frame frame = frames.peek();
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    /** The value in the next slot, or EMPTY.VALUE where the group has none there yet. */
    public final Object rememberedValue() {
        Frame frame = frames.peek();
        if (frame.slot == frame.group.slots.size()) frame.group.slots.add(EMPTY.VALUE);
        return frame.group.slots.get(frame.slot++);
    }

    /** Puts value in the slot that rememberedValue read last. */
    public final void updateRememberedValue(Object value) {
        Frame frame = frames.peek();
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old == value) return;
        if (old instanceof RememberObserver) events.forget((RememberObserver) old);
        if (value instanceof RememberObserver) {
            events.abandoning.add(value);
            events.remember((RememberObserver) value);
        }
    }

    /** Whether value differs from the one that this place had in the last composition. */
    public final boolean changed(Object value) {
        Frame frame = frames.peek();
        Object old = rememberedValue();
        if (Objects.equals(old, value)) return false;
        frame.group.slots.set(frame.slot - 1, value);
        return true;
    }

    public final Object consume(CompositionLocal local) {
        return local.valueOf.invoke(this);
    }

    /** Opens a group that emits a view, made by factory from the host's context when the group is new. */
    public final View startNode(int key, Function1 factory) {
        Group group = open(key, false);
        if (group.view == null) group.view = (View) factory.invoke(host.getContext());
        return group.view;
    }

    /** startNode with a factory of the view from a context. */
    public final View startNode(int key, java.util.function.Function<Context, View> factory) {
        return startNode(key, new Function1() {
            @Override
            public Object invoke(Object context) {
                return factory.apply((Context) context);
            }
        });
    }

    /** Ends the node's group; the views that its content emitted are its children now. */
    public final void endNode() {
        Group group = frames.peek().group;
        end(true);
        sync(group);
    }

    /** Makes the node's view hold the views that the groups inside it emit, in their order. */
    static void sync(Group node) {
        if (!(node.view instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) node.view;
        ArrayList<View> views = new ArrayList<>();
        collect(node, views);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (i < parent.getChildCount() && parent.getChildAt(i) == view) continue;
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            parent.addView(view, i);
        }
        while (parent.getChildCount() > views.size()) parent.removeViewAt(views.size());
    }

    static void collect(Group group, List<View> views) {
        for (Group child : group.children) {
            if (child.view != null) views.add(child.view);
            else collect(child, views);
        }
    }

    /** The node that the code is in now: the view of the nearest open group that emits one. */
    final View currentNode() {
        for (Frame frame : frames) if (frame.group.view != null) return frame.group.view;
        return host;
    }

    // The calls under the other names that the files use.

    public final boolean isSkipping() {
        return getSkipping();
    }

    public final boolean skipping() {
        return getSkipping();
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key);
    }

    /** Whether value is another instance than this place had; instances are compared by identity. */
    public final boolean changedInstance(Object value) {
        Frame frame = frames.peek();
        Object old = rememberedValue();
        if (old == value) return false;
        frame.group.slots.set(frame.slot - 1, value);
        return true;
    }

    /** Applies block to the current node's view with value. */
    public final void apply(Object value, Function2 block) {
        block.invoke(currentNode(), value);
    }

    /** Ends a node's updates; the stand-in has applied them already. */
    public final void endUpdates() {
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }
}
