/*
 * Fragment that fans its own lifecycle events out to the LifecycleCallback values held in a
 * synchronized map keyed by String. Each handler first runs the superclass method, then records a
 * numeric state, then visits every callback. Saved state is nested per callback under its key, so
 * onCreate can hand each callback back only its own bundle. dump and onDestroy iterate the
 * callbacks without invoking any callback method.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Map;

public final class LifecycleFragment extends Fragment implements LifecycleActivityProvider {
    /**
     * Bundle passed to onCreate; null on a fresh start.
     */
    public Bundle savedState;
    /**
     * Each key names the sub-bundle in which that callback's saved state is stored.
     */
    public final Map callbacks = Collections.synchronizedMap(new CallbackMap());
    /**
     * 0 before onCreate, then 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed, as set by
     * the handlers below.
     */
    public int state = 0;

    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        for (LifecycleCallback lifecycleCallback : (Iterable<LifecycleCallback>)callbacks.values()) {
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleCallback lifecycleCallback : (Iterable<LifecycleCallback>)callbacks.values()) {
            // Every callback receives every result; matching on requestCode is left to each
            // callback.
            lifecycleCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = 1;
        savedState = savedInstanceState;
        for (Map.Entry entry : (Iterable<Map.Entry>)callbacks.entrySet()) {
            Bundle bundle;
            // On a fresh start every callback gets null. After a restore each callback gets the
            // sub-bundle saved under its key, or null if nothing was saved under it.
            if (savedInstanceState != null) {
                bundle = savedInstanceState.getBundle((String) entry.getKey());
            } else {
                bundle = null;
            }
            ((LifecycleCallback)entry.getValue()).onCreate(bundle);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        state = 5;
        for (LifecycleCallback lifecycleCallback : (Iterable<LifecycleCallback>)callbacks.values()) {
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        state = 3;
        for (LifecycleCallback lifecycleCallback : (Iterable<LifecycleCallback>)callbacks.values()) {
            lifecycleCallback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The superclass call runs first; with no outer bundle there is nowhere to nest callback
        // state, so the callbacks are skipped.
        if (savedInstanceState == null) {
            return;
        }
        for (Map.Entry entry : (Iterable<Map.Entry>)callbacks.entrySet()) {
            // A separate Bundle per callback keeps callbacks' keys apart, so two callbacks writing
            // the same key cannot overwrite each other.
            Bundle bundle = new Bundle();
            ((LifecycleCallback)entry.getValue()).onSaveInstanceState(bundle);
            savedInstanceState.putBundle((String) entry.getKey(), bundle);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        state = 2;
        for (LifecycleCallback lifecycleCallback : (Iterable<LifecycleCallback>)callbacks.values()) {
            lifecycleCallback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        state = 4;
        for (LifecycleCallback lifecycleCallback : (Iterable<LifecycleCallback>)callbacks.values()) {
            lifecycleCallback.onStop();
        }
    }
}
