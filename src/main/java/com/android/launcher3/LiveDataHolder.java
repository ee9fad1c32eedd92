/*
 * Holds title, count, visibility and info state for one item and publishes each value through its
 * own MutableLiveData. Each setter creates its LiveData on first use and passes the value through
 * setValueOnMainThread, so any thread can call it and observers get the change on the main thread.
 * Getters derive the title and count from the cached title text and raw title source instead.
 */
package com.android.launcher3;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class LiveDataHolder extends HolderBase {
    public CharSequence mTitle;
    public MutableLiveData mInfoData;
    public boolean mVisible;
    public boolean mPending;
    public IndexSource mRawTitleSource;
    public TitleText mTitleText;
    public boolean mHandlersEnabled;
    public boolean mApplyResource;
    public HolderContext mContext;
    public Target mTarget;
    /** The listeners of a {@link ListenerHost}'s items. */
    public ListenerSet itemListeners;
    public MutableLiveData mVisibilityData;
    public MutableLiveData mCountData;
    public Executor mExecutor;

    public final void clearTarget() {
        mTarget = null;
    }

    public final void setCount(int count) {
        if (mCountData == null) {
            mCountData = new MutableLiveData();
        }
        setValueOnMainThread(mCountData, Integer.valueOf(count));
    }

    /**
     * Gives 0 while no title text is set; otherwise Counts.countOffset computes the count from the
     * text and the raw title source.
     */
    public final int getCount() {
        return mTitleText != null ? Counts.countOffset(mTitleText, mRawTitleSource) : 0;
    }

    /**
     * An explicit mTitle takes priority. Next comes the title text's string, where a null text
     * becomes an empty string. The result is null only when neither is set.
     */
    public final CharSequence getContextTitle() {
        if (mTitle != null) {
            return mTitle;
        }
        if (mTitleText != null) {
            return mTitleText.text != null ? mTitleText.text : "";
        }
        return null;
    }

    public Dispatcher mDispatcher;

    public WeakReference mStateRef;

    /**
     * The dispatcher is built once and cached, and its action is a DispatcherAction holding a
     * reference back to that dispatcher; later calls return the same instance.
     */
    public final Dispatcher getDispatcher() {
        if (mDispatcher == null) {
            Dispatcher dispatcher = new Dispatcher();
            dispatcher.action = new DispatcherAction(4, dispatcher);
            mDispatcher = dispatcher;
        }
        return mDispatcher;
    }

    public MutableLiveData mScheduledData;
    public MutableLiveData mProgressData;
    public int mActiveCount;
    public boolean mEnabled;
    public boolean mDirty;

    // Sets the value directly on the main thread, posts it otherwise.
    public static void setValueOnMainThread(MutableLiveData liveData, Object obj) {
        // setValue notifies observers at once, while postValue queues the change for the main
        // thread, and several posts made before it runs deliver only the latest value.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            liveData.setValue(obj);
        } else {
            liveData.postValue(obj);
        }
    }

    public Dispatcher mClientDispatcher;
    public int mLoadVersion;
    public MutableLiveData mErrorData;
    public boolean mPendingFetch;

    public final void postInfo(Info info) {
        if (mInfoData == null) {
            mInfoData = new MutableLiveData();
        }
        setValueOnMainThread(mInfoData, info);
    }

    /**
     * A new holder starts at load version 0 with no active users and handlers enabled; every other
     * flag keeps Java's false default.
     */
    public LiveDataHolder() {
        mLoadVersion = 0;
        this.mHandlersEnabled = true;
        mActiveCount = 0;
    }

    public MutableLiveData mProgressStateData;

    public final void setTitle(CharSequence title) {
        if (mTitleData == null) {
            mTitleData = new MutableLiveData();
        }
        setValueOnMainThread(mTitleData, title);
    }

    public MutableLiveData mTitleData;

    public final void setVisibility(boolean visible) {
        if (mVisibilityData == null) {
            mVisibilityData = new MutableLiveData();
        }
        setValueOnMainThread(mVisibilityData, Boolean.valueOf(visible));
    }
}
