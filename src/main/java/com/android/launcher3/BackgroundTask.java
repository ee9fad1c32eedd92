/*
 * Runs one small deferred job per instance from run(), chosen by taskId, with target and payload
 * holding the objects that job casts them to. The jobs cover work-scheduler steps (starting a
 * worker, collecting its result, foreground notification, constraint tracking, serial hand-off),
 * API client connection and sign-in results, billing callbacks and timeouts, launcher widget and
 * item binding, drag-icon preparation, animator control, and a long measurement start-up in the
 * default branch. Several ids hand off to private helpers that read the same two fields. A task
 * works only when its taskId is paired with fields of the types its branch casts.
 */
package com.android.launcher3;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.ShortcutConfigActivityInfo;
import com.android.launcher3.views.DragLayerLayoutParams;
import com.android.launcher3.widget.PendingAddShortcutInfo;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import projekt.launcher.R;

/**
 * Runnable that performs one of several small deferred operations, selected by {@link #taskId}.
 */
public final class BackgroundTask
implements Runnable {
    /**
     * Selects the branch in run(). Ids 1 to 28 have their own cases, 0 leaves the switch and
     * reaches attachView, and any other value, negative ones included, runs the default branch.
     */
    public int taskId;
    /**
     * Untyped on purpose: each branch casts it to what it needs, for example a WeakReference for
     * id 22, an ItemInfo for ids 18 to 21 or a future for ids 7, 8, 13 and 14.
     */
    public Object target;
    /**
     * Holds the second object a branch works on; ids 5 and 6 never read it.
     */
    public Object payload;

    /**
     * Builds an id 22 task around an empty weak reference. Until target is replaced with a
     * reference to a LauncherCallback, run() gets no further than the callback lookup and returns.
     */
    public BackgroundTask() {
        this.taskId = 22;
        this.target = new WeakReference<>(null);
    }

    /**
     * The int argument is ignored; the task ends up in the same state as one built with no
     * arguments.
     */
    public BackgroundTask(int i) {
        this();
    }

    /**
     * The two three-argument constructors take the same types in different orders. The position of
     * the int decides which Object becomes payload: (x, 5, y) gives payload x and target y.
     */
    public BackgroundTask(Object payload, int taskId, Object target) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * With the int last, the first Object becomes target: (x, y, 5) gives target x and payload y.
     */
    public BackgroundTask(Object target, Object payload, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fails the future in target with an IllegalStateException on every run. The getClass() call
     * throws NullPointerException when payload is null, and the same handler catches it, so the
     * future fails in both cases with a different cause.
     */
    private void failExpeditedWork() {
        try {
            ((Worker)this.payload).getClass();
            throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
        } catch (Throwable throwable) {
            ((ResultFuture)this.target).setFailure(throwable);
            return;
        }
    }

    /**
     * Starts constraint tracking for one work spec. Its id string is in target and the scheduler
     * is in payload. The database lookup runs outside the lock, while the three updates inside it
     * keep the generational-id map, the spec list and the tracker in step for other threads that
     * take the same lock.
     */
    private void registerWork() {
        WorkSpec spec = ((ConstraintScheduler)this.payload).workManager.getWorkDatabase().workSpecDao().getWorkSpec((String)this.target);
        // An id with no stored spec, or a spec without constraints, leaves all shared state
        // untouched.
        if (spec == null) return;
        if (!spec.hasConstraints()) return;
        // replace is handed the whole endAction list, not just the new spec, so the tracker always
        // sees every spec added so far.
        synchronized (((ConstraintScheduler)this.payload).lock) {
            ((ConstraintScheduler)this.payload).trackedSpecs.put(WorkSpecKt.generationalId(spec), spec);
            ((ConstraintScheduler)this.payload).endAction.add(spec);
            ((ConstraintScheduler)this.payload).constraintsTracker.replace(((ConstraintScheduler)this.payload).endAction);
        }
    }

    /**
     * Removes the RecreationCallbacks in payload from the Application in target; id 2 runs it.
     */
    private void unregisterCallbacks() {
        ((Application)this.target).unregisterActivityLifecycleCallbacks((RecreationCallbacks)this.payload);
    }

    /**
     * Collects the finished worker result for the WorkRunner in payload, using the string in
     * target only to name the work in messages. The finally block calls onWorkFinished on every
     * exit: after storing a result, after a null result, after cancellation and after a failed or
     * interrupted get.
     */
    private void resolveWorkResult() {
        try {
            if (false) {
                throw (ExecutionException)null;
            }
            // get() blocks until resultFuture completes. A failed future shows up here as
            // ExecutionException and a cancelled one as CancellationException.
            ListenableWorker.Result result = ((WorkRunner)this.payload).resultFuture.get();
            // A null result is logged as an error and is not stored, so the runner's result field
            // keeps whatever it held before.
            if (result == null) {
                DebugLog.getInstance().error(WorkRunner.TAG, ((WorkRunner)this.payload).workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                return;
            }
            DebugLog.getInstance().debug(WorkRunner.TAG, ((WorkRunner)this.payload).workSpec.workerClassName + " returned a " + result + ".");
            ((WorkRunner)this.payload).result = result;
            return;
        } catch (CancellationException cancellationException) {
            // Cancellation is logged at info level only when the logger's minLevel is 4 or lower.
            // For example, minLevel 3 prints the message with the exception attached, while
            // minLevel 5 drops it.
            DebugLog logger = DebugLog.getInstance();
            String tag = WorkRunner.TAG;
            String message = (String)this.target + " was cancelled";
            int minLevel = logger.minLevel;
            int i = 1 ^ 4;
            if (minLevel <= 4) {
                Log.i(tag, message, cancellationException);
            }
        } catch (InterruptedException | ExecutionException exception) {
            // Interruption and an exception held by the future are both logged through failure(),
            // and neither sets result.
            DebugLog.getInstance().failure(WorkRunner.TAG, (String)this.target + " failed because it threw an exception/error", exception);
            return;
        } finally {
            ((WorkRunner)this.payload).onWorkFinished();
        }
    }

    /**
     * Pushes a worker's ForegroundInfo to the foreground handler and ties the outer future of the
     * ForegroundUpdateTask in payload to that step. target holds the future that yields the
     * ForegroundInfo.
     */
    private void updateNotification() {
        // When the outer future's value is already a DeferredResult, the update is skipped and
        // target is never read.
        if (((ForegroundUpdateTask)this.payload).future.value instanceof DeferredResult) {
            return;
        }
        try {
            // get() blocks until target completes. A failure it throws, the IllegalStateException
            // for a null info and a wrong handler type are all caught at the end and fail the
            // outer future instead of leaving run().
            ForegroundInfo details = (ForegroundInfo)((ResultFuture)this.target).get();
            if (details == null) {
                String message = "Worker was marked important (" + ((ForegroundUpdateTask)this.payload).workSpec.workerClassName + ") but did not provide ForegroundInfo";
                throw new IllegalStateException(message);
            }
            DebugLog.getInstance().debug(ForegroundUpdateTask.TAG, "Updating notification for " + ((ForegroundUpdateTask)this.payload).workSpec.workerClassName);
            ResultFuture future = ((ForegroundUpdateTask)this.payload).future;
            ForegroundUpdater foregroundHandler = ((ForegroundUpdateTask)this.payload).foregroundHandler;
            Context context = ((ForegroundUpdateTask)this.payload).context;
            UUID id = ((ForegroundUpdateTask)this.payload).worker.getId();
            // The updater must be a SystemForegroundHandler; any other type throws
            // ClassCastException, which the catch turns into a failed outer future.
            SystemForegroundHandler handler = (SystemForegroundHandler)foregroundHandler;
            handler.getClass();
            // A fresh future is made for the start step, and the start task runs on the handler's
            // own executor, so this method returns without waiting for the notification.
            ResultFuture startFuture = new ResultFuture();
            ForegroundStartTask startTask = new ForegroundStartTask(handler, startFuture, id, details, context, 1);
            handler.taskExecutor.execute(startTask);
            // The outer future is handed startFuture through setFrom instead of being completed
            // here.
            future.setFrom(startFuture);
        } catch (Throwable throwable) {
            ((ForegroundUpdateTask)this.payload).future.setFailure(throwable);
        }
    }

    /**
     * Stops the activity in target, with the record in payload, through cached reflective methods.
     * performStopWithReason is preferred and gets a reason string; performStop is used only when
     * that method is null.
     */
    private void stopActivityReflectively() {
        try {
            Method method = ActivityRecreation.performStopWithReason;
            if (method != null) {
                method.invoke(this.target, this.payload, Boolean.FALSE, "AppCompat recreation");
            } else {
                ActivityRecreation.performStop.invoke(this.target, this.payload, Boolean.FALSE);
            }
        } catch (RuntimeException runtimeException) {
            // Only an exception whose class is exactly RuntimeException and whose message starts
            // with "Unable to stop" is rethrown; subclasses and other messages are dropped
            // silently. Method.invoke wraps anything the invoked method throws in
            // InvocationTargetException, which is not a RuntimeException and goes to the next
            // handler.
            if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null
                    && runtimeException.getMessage().startsWith("Unable to stop")) {
                throw runtimeException;
            }
        } catch (Throwable throwable) {
            // Reflection failures such as InvocationTargetException or IllegalAccessException are
            // logged and not rethrown, so run() returns normally.
            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
        }
    }

    /**
     * Runs for taskId 0 only. It tells the menu's callback that the mode changed, then shows the
     * overflow popup in target if the presenter's menu view is attached to a window, and records
     * that popup on the presenter.
     */
    private void attachView() {
        MenuModel menu = ((OverflowPresenter)this.payload).menu;
        if (menu != null) {
            MenuCallback callback = menu.callback;
            if (callback != null) {
                callback.onMenuModeChange(menu);
            }
        }
        // From here on, pendingOpenRunnable is cleared on every path, whether or not a popup is
        // shown or recorded.
        View menuView = ((OverflowPresenter)this.payload).menuView;
        // A null window token means the view is not attached. In that case no popup is shown or
        // recorded.
        if (menuView != null && menuView.getWindowToken() != null) {
            PopupHelper popup = (OverflowPopup)this.target;
            // A popup that is already showing is only recorded. One that is not showing is shown
            // only when it has an anchor; without one, nothing is recorded.
            if (!popup.isShowing()) {
                // showPopup gets zero offsets and two false flags, and the presenter records the
                // popup only after that call returns.
                if (popup.anchor != null) {
                    popup.showPopup(0, 0, false, false);
                    ((OverflowPresenter)this.payload).overflowPopup = (OverflowPopup)this.target;
                }
            } else {
                ((OverflowPresenter)this.payload).overflowPopup = (OverflowPopup)this.target;
            }
        }
        ((OverflowPresenter)this.payload).pendingOpenRunnable = null;
    }

    /**
     * Stores payload as the currentToken of the RecreationCallbacks in target; id 1 runs it.
     */
    private void assignResult() {
        ((RecreationCallbacks)this.target).currentToken = this.payload;
    }

    /**
     * Starts the worker held by the WorkRunner payload after waiting on the future in target,
     * which gates the start. A failure of that future, or of startWork itself, is stored in
     * resultFuture instead of being thrown.
     */
    private void startWork() {
        // If resultFuture already holds a DeferredResult, the worker is not started and target is
        // not awaited.
        if (((WorkRunner)this.payload).resultFuture.value instanceof DeferredResult) {
            return;
        }
        try {
            ((Future)this.target).get();
            // The start is logged before startWork is called. resultFuture is then linked through
            // setFrom to the future the worker returns, which is the future id 9 later waits on.
            DebugLog.getInstance().debug(WorkRunner.TAG, "Starting work for " + ((WorkRunner)this.payload).workSpec.workerClassName);
            ((WorkRunner)this.payload).resultFuture.setFrom(((WorkRunner)this.payload).worker.startWork());
        } catch (Throwable throwable) {
            ((WorkRunner)this.payload).resultFuture.setFailure(throwable);
        }
    }

    /**
     * Dispatches on taskId. Each case casts target and payload to the types it expects. Several
     * small ids hand off to the private helpers above or make one call on target, while larger ids
     * and the default branch carry their logic inline.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            // Fires a DelayedTask. checkReady runs on every attempt; while PrimaryStyle.isActive()
            // returns true, the same task is posted again to the component's scheduler and
            // scheduledAt is left untouched.
            case 28: {
                ((ScopedComponent)this.target).checkReady();
                if (PrimaryStyle.isActive()) {
                    ((ScopedComponent)this.target).getScheduler().post(this);
                    return;
                }
                // scheduledAt is read and zeroed before onFire, so one scheduling gives at most
                // one firing. Example: a value of 1500 becomes 0 and onFire runs; a second run
                // then reads 0 and returns without firing.
                boolean wasScheduled = ((DelayedTask)this.payload).scheduledAt != 0L;
                ((DelayedTask)this.payload).scheduledAt = 0L;
                if (!wasScheduled) return;
                ((DelayedTask)this.payload).onFire();
                return;
            }
            // Only dereferences payload: getClass() throws NullPointerException when payload is
            // null and otherwise has no effect.
            case 27: {
                ((IdleTask)this.payload).getClass();
                return;
            }
            // Handles a sign-in result. target carries the outer status and the response; payload
            // is the handler with the connection, the scopes and the sign-in client. The sign-in
            // client is disconnected at the end of every path that does not throw.
            case 26: {
                SignInHandler signInHandler = (SignInHandler)this.payload;
                SignInResult signInResult = (SignInResult)this.target;
                ConnectionStatus status = signInResult.status;
                AccountAccessor accessor = null;
                // Two statuses are checked in turn, the result's own and then the one in its
                // response. Code 0 on both is needed to reach the account accessor, and a non-zero
                // code at either step is reported to the connection as it is.
                if (status.code == 0) {
                    AccountResponse response = signInResult.response;
                    Checks.checkNotNull(response);
                    status = response.status;
                    if (status.code == 0) {
                        ClientConnection connection = signInHandler.connection;
                        IBinder binder = response.binder;
                        // A binder whose queryLocalInterface returns an AccountAccessor is used
                        // directly. Otherwise it is wrapped in a RemoteAccessorProxy for that
                        // interface name. A null binder leaves accessor null.
                        if (binder != null) {
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            accessor = localInterface instanceof AccountAccessor ? (AccountAccessor)localInterface
                                    : new RemoteAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                        connection.getClass();
                        Set scopes;
                        // Both an accessor and a non-null scope set are required. Either one
                        // missing is treated as a null response and reported as status code 4.
                        if (accessor != null && (scopes = signInHandler.scopes) != null) {
                            connection.accountAccessor = accessor;
                            connection.scopes = scopes;
                            // The accessor and scopes are stored even before the connection
                            // succeeds, and the service is requested here only if it already has.
                            // Otherwise the id 24 branch makes the request when the connection
                            // result arrives, because it looks for a stored accessor.
                            if (connection.connected) {
                                connection.client.getRemoteService(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connection.reportFailure(new ConnectionStatus(4));
                        }
                    } else {
                        String statusText = String.valueOf(status);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(statusText), exception);
                        signInHandler.connection.reportFailure(status);
                    }
                } else {
                    signInHandler.connection.reportFailure(status);
                }
                signInHandler.signInClient.disconnect();
                return;
            }
            // Delivers an event value to its listener. A null value is not delivered, and the
            // getClass() call only checks that the listener is non-null. A RuntimeException from
            // onValue, or from the cast to ValueConsumer, is rethrown after the same check.
            case 25: {
                ValueEvent event = (ValueEvent)this.target;
                ValueListener listener = (ValueListener)this.payload;
                Object value = event.value;
                if (value == null) {
                    listener.getClass();
                } else {
                    try {
                        ((ValueConsumer)listener).onValue(value);
                    } catch (RuntimeException runtimeException) {
                        listener.getClass();
                        throw runtimeException;
                    }
                }
                return;
            }
            // Applies the connection status in target to the ClientConnection in payload. If the
            // manager no longer holds a client under the connection's api key, the status is
            // ignored.
            case 24: {
                ClientConnection connection = (ClientConnection)this.payload;
                ApiClientHolder clientHolder = connection.manager.clients.get(connection.apiKey);
                if (clientHolder == null) return;
                ConnectionStatus failure;
                // Code 0 marks the connection as connected. A client that needs sign-in requests
                // the service only once an account accessor is stored, which the id 26 branch
                // provides. Until then this branch returns without reporting a failure.
                if (((ConnectionStatus)this.target).code == 0) {
                    ((ClientConnection)this.payload).connected = true;
                    if (((ClientConnection)this.payload).client.requiresSignIn()) {
                        ClientConnection signedIn = (ClientConnection)this.payload;
                        if (signedIn.connected) {
                            AccountAccessor accessor = signedIn.accountAccessor;
                            if (accessor != null) {
                                signedIn.client.getRemoteService(accessor, signedIn.scopes);
                                return;
                            }
                        }
                        return;
                    }
                    // A client without sign-in requests the service at once, with no accessor and
                    // with the client's own scopes.
                    try {
                        ServiceClient client = ((ClientConnection)this.payload).client;
                        client.getRemoteService(null, client.getScopes());
                        return;
                    } catch (SecurityException securityException) {
                        // A SecurityException disconnects the client and becomes a failure with
                        // status code 10. It is then handled like a non-zero incoming status.
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", securityException);
                        ((ClientConnection)this.payload).client.disconnect("Failed to get service from broker.");
                        failure = new ConnectionStatus(10);
                    }
                } else {
                    failure = (ConnectionStatus)this.target;
                }
                // Only failure paths get here; every success path returns earlier.
                clientHolder.handleFailure(failure, null);
                return;
            }
            // Binds a pending widget. It creates the host view for the provider info in target,
            // stores it on the pending item, parks it on the drag layer and tags the preview view
            // with the pending info. widgetId -1 means nothing is pending, and the id is reset to
            // -1 right after the view is made, so a second run creates no second view.
            case 23: {
                WidgetBindTask bindTask = (WidgetBindTask)this.payload;
                int widgetId = bindTask.widgetId;
                if (widgetId == -1) return;
                Launcher launcher = bindTask.launcher;
                AppWidgetHostView view = launcher.appWidgetHost.createView(launcher, widgetId, (WidgetProviderInfo)this.target);
                ((WidgetBindTask)this.payload).pendingInfo.boundWidget = view;
                ((WidgetBindTask)this.payload).widgetId = -1;
                // The view is laid out and attached to the drag layer without being drawn.
                view.setVisibility(View.INVISIBLE);
                // The view is sized to the workspace's estimate for the pending item and placed at
                // 0,0 with customPosition set. For example, an estimate of {400, 200} gives 400 by
                // 200 layout params.
                int[] size = ((WidgetBindTask)this.payload).launcher.workspace.estimateItemSize(((WidgetBindTask)this.payload).pendingInfo);
                DragLayerLayoutParams params = new DragLayerLayoutParams(size[0], size[1]);
                params.x = 0;
                params.y = 0;
                params.customPosition = true;
                view.setLayoutParams(params);
                ((WidgetBindTask)this.payload).launcher.dragLayer.addView(view);
                ((WidgetBindTask)this.payload).previewView.setTag(((WidgetBindTask)this.payload).pendingInfo);
                return;
            }
            // Hands the running Launcher and its foreground state to a weakly held callback.
            // Nothing happens when no app state exists, when the model's callbacks are not a
            // Launcher, or when the reference is empty.
            case 22: {
                LauncherAppState appState = LauncherAppState.peekInstance();
                if (appState == null) return;
                ModelCallbacks callbacks = appState.model.getCallbacks();
                if (!(callbacks instanceof Launcher)) return;
                Launcher launcher = (Launcher)callbacks;
                boolean inForeground = launcher.isInForeground();
                LauncherCallback callback = (LauncherCallback)((WeakReference)this.target).get();
                if (callback == null) return;
                // A callback that returns true stays referenced for later runs. One that returns
                // false is released here, so the next run finds an empty reference and stops.
                if (callback.apply(launcher, inForeground)) return;
                this.releaseIfSame(callback);
                return;
            }
            // Binds the single ItemInfo in target into the Launcher if the model task's weak
            // callbacks reference still resolves. bindItems gets false here, while the move in id
            // 18 passes true.
            case 21: {
                ModelCallbacks callbacks = (ModelCallbacks)((WeakReference)((ModelUpdateTask)this.payload).callbacksRef).get();
                if (callbacks == null) return;
                List list = Collections.singletonList((ItemInfo)this.target);
                ((Launcher)callbacks).bindItems(list, false);
                return;
            }
            // Stores the PendingResult in target on the Launcher's request holder. If the
            // callbacks reference has been cleared, the result is dropped.
            case 20: {
                ModelCallbacks callbacks = (ModelCallbacks)((WeakReference)((ModelUpdateTask)this.payload).callbacksRef).get();
                if (callbacks == null) return;
                ((Launcher)callbacks).requestHolder.pendingResult = (PendingResult)this.target;
                return;
            }
            // Prepares the layered, spring-animated icon for a drag view. It resolves a full
            // drawable for the dragged item, builds its badge, splits the icon into background and
            // foreground layers sized to the drag bitmap, and posts the last step to the main
            // looper. resolved[0] keeps the object the drawable came from, and the badge step
            // reads it back.
            case 19: {
                LauncherAppState appState = LauncherAppState.getInstance(((DragShadowView)this.payload).launcher);
                Object[] resolved = new Object[1];
                DragShadowView dragView = (DragShadowView)this.payload;
                ItemInfo itemInfo = (ItemInfo)this.target;
                dragView.getClass();
                boolean isFolder = itemInfo instanceof FolderInfo;
                boolean isMask = isFolder && ((FolderInfo)itemInfo).isMask;
                int itemType = itemInfo.itemType;
                Launcher launcher = dragView.launcher;
                Drawable drawable;
                // Item type 0 and mask folders resolve through the launcher activity, item type 6
                // through a shortcut config activity or a deep-shortcut lookup, and item type 2
                // builds a folder icon. Any other type gives no drawable. A folder that already
                // carries a folderIcon bitmap uses it before any type check.
                if (itemType != 0 && !isMask) {
                    Bitmap folderIcon;
                    if (isFolder && (folderIcon = ((FolderInfo)itemInfo).folderIcon) != null) {
                        Resources resources = dragView.getResources();
                        drawable = new BitmapDrawable(resources, folderIcon);
                    } else if (itemType == 6) {
                        // A pending shortcut from a config activity keeps its activity info in
                        // resolved[0] and uses its full-resolution icon from the icon cache.
                        if (itemInfo instanceof PendingAddShortcutInfo) {
                            ShortcutConfigActivityInfo activityInfo = ((PendingAddShortcutInfo)itemInfo).activityInfo;
                            resolved[0] = activityInfo;
                            drawable = activityInfo.getFullResIcon(appState.iconCache);
                        } else {
                            // Other type 6 items are looked up by package, id and user. An empty
                            // result gives no drawable, and resolved[0] stays null.
                            String[] ids = new String[1];
                            ShortcutKey key = ShortcutKey.fromItemInfo(itemInfo);
                            DeepShortcutManager shortcutManager = DeepShortcutManager.getInstance(launcher);
                            String packageName = key.packageName;
                            ids[0] = key.id;
                            List list = shortcutManager.queryForFullDetails(packageName, Arrays.asList(ids), key.user);
                            if (!list.isEmpty()) {
                                resolved[0] = list.get(0);
                                // The icon cache is tried first. The shortcut's own icon, at the
                                // device's fillResIconDpi, is loaded only when the cache returns
                                // null.
                                drawable = appState.iconCache.loadIcon(itemInfo);
                                if (drawable == null) {
                                    drawable = shortcutManager.getShortcutIconDrawable((android.content.pm.ShortcutInfo)list.get(0),
                                            appState.getDeviceProfile().fillResIconDpi);
                                }
                            } else {
                                drawable = null;
                            }
                        }
                    } else if (itemType == 2) {
                        long id = itemInfo.id;
                        Bitmap bitmap = dragView.bitmap;
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // The folder icon is sized to the drag bitmap; a 120 by 120 bitmap asks
                        // for a 120 by 120 icon. On success, the icon is also kept in resolved[0]
                        // so the badge step can ask it for a badge.
                        drawable = FolderAdaptiveIcon.createFolderIcon(launcher, id, new Point(width, height));
                        if (drawable != null) {
                            resolved[0] = drawable;
                        } else {
                            drawable = null;
                        }
                    } else {
                        drawable = null;
                    }
                } else {
                    // A mask folder is resolved as the item its mask info points to. itemInfo is
                    // reassigned only for this lookup, and the badge step reads the original
                    // target again.
                    if (isMask) {
                        itemInfo = ((FolderInfo)itemInfo).maskInfo.getItemInfo();
                    }
                    // If the intent resolves to no activity for the item's user, no drawable is
                    // loaded.
                    if ((resolved[0] = LauncherAppsCompat.getInstance(launcher)
                            .resolveActivity(itemInfo.getIntent(), itemInfo.user)) != null) {
                        drawable = appState.iconCache.loadIcon(itemInfo);
                    } else {
                        drawable = null;
                    }
                }
                // Only drawables that can be split into layers go further: an IconDrawableCompat,
                // or an adaptive icon on Oreo or later. Anything else ends the task with no badge
                // and no layers set.
                if (!(drawable instanceof IconDrawableCompat)
                        && !(ContextUtils.ATLEAST_OREO && AndroidApiHelper.isAdaptiveIcon(drawable))) {
                    return;
                }
                int width = ((DragShadowView)this.payload).bitmap.getWidth();
                int height = ((DragShadowView)this.payload).bitmap.getHeight();
                // The icon area starts as the full drag bitmap, shrunk on each side by half the
                // medium blur outline size, using integer division. Example: a 120 by 120 bitmap
                // with an 8px dimension gives an inset of 4 and a rect from 4,4 to 116,116.
                int inset = (int)((DragShadowView)this.payload).launcher.getResources().getDimension(R.dimen.blur_size_medium_outline) / 2;
                Rect rect = new Rect(0, 0, width, height);
                rect.inset(inset, inset);
                // The badge bounds are copied now, before normalizer scaling and the layer inset
                // change rect, so the badge covers the unscaled inset area.
                Rect badgeBounds = new Rect(rect);
                DragShadowView view = (DragShadowView)this.payload;
                ItemInfo item = (ItemInfo)this.target;
                Object resolvedItem = resolved[0];
                view.getClass();
                // The badge is chosen by the item's own type, with a placeholder of icon bitmap
                // size wherever there is nothing to draw.
                int iconSize = appState.getDeviceProfile().iconBitmapSize;
                int badgeItemType = item.itemType;
                Context viewContext = view.launcher;
                Context appContext = appState.context;
                Drawable badge;
                if (badgeItemType == 6) {
                    boolean hasStatus = item instanceof ItemInfoWithIcon
                            && (((ItemInfoWithIcon)item).runtimeStatusFlags & 0x200) > 0;
                    // Shortcut items get a real badge only when they resolved to android.content.pm.ShortcutInfo.
                    // An unsaved item (id -1) also needs runtime status bit 0x200 set. Every other
                    // shortcut gets an empty placeholder of icon size.
                    if (item.id == -1L && !hasStatus || !(resolvedItem instanceof android.content.pm.ShortcutInfo)) {
                        badge = new PlaceholderDrawable(iconSize);
                    } else {
                        android.content.pm.ShortcutInfo shortcut = (android.content.pm.ShortcutInfo)resolvedItem;
                        IconFactory factory = IconFactory.obtain(appContext);
                        Bitmap iconBitmap = factory.createShortcutIcon(shortcut, appState.iconCache).iconBitmap;
                        factory.recycle();
                        // The shortcut icon is shrunk to leave room for a profile badge: scale is
                        // (iconSize - badgeSize) / iconSize on both axes. For example, 192 and 48
                        // give 0.75.
                        float badgeSize = viewContext.getResources().getDimension(R.dimen.profile_badge_size);
                        float size = iconSize;
                        float scale = (size - badgeSize) / size;
                        IconShapes.ensureReady();
                        badge = IconUtils.scaleDrawable(new FastBitmapDrawable(iconBitmap, 0), scale, scale);
                    }
                } else if (badgeItemType == 2) {
                    FolderInfo folderInfo = (FolderInfo)item;
                    // A mask folder draws a mask icon from the masked item's bitmap only when
                    // showMaskIcon is set, passing whether the folder's container is -100.
                    // Otherwise it gets a placeholder.
                    if (folderInfo.isMask) {
                        if (folderInfo.showMaskIcon) {
                            IconFactory factory = IconFactory.obtain(appContext);
                            Bitmap bitmap = factory.createMaskIcon(folderInfo.maskInfo.getItemInfo().iconBitmap,
                                    item.container == -100, folderInfo.showMaskIcon, true);
                            factory.recycle();
                            badge = new FastBitmapDrawable(bitmap, 0);
                        } else {
                            badge = new PlaceholderDrawable(iconSize);
                        }
                    } else {
                        // A plain folder asks the FolderAdaptiveIcon kept in resolved[0] for its
                        // badge; that object is stored only when createFolderIcon returned one.
                        badge = ((FolderAdaptiveIcon)resolvedItem).getBadge();
                    }
                } else {
                    // Other types get the package manager's user-badged version of an icon-sized
                    // placeholder for the item's user.
                    badge = viewContext.getPackageManager().getUserBadgedIcon(new PlaceholderDrawable(iconSize), item.user);
                }
                view.badge = badge;
                ((DragShadowView)this.payload).badge.setBounds(badgeBounds);
                IconFactory factory = IconFactory.obtain(((DragShadowView)this.payload).launcher);
                // rect is scaled by the factor the icon normalizer reports for this drawable. For
                // example, a factor of 0.9 turns a 112px square into about 101px.
                ContextUtils.scaleRect(rect, factory.getNormalizer().getScale(drawable, null, null, null));
                factory.recycle();
                // Adaptive icons on Oreo or later take this branch. IconDrawableCompat icons go
                // through the same steps below.
                if (ContextUtils.ATLEAST_OREO && AndroidApiHelper.isAdaptiveIcon(drawable)) {
                    AdaptiveIconDrawable adaptiveIcon = AndroidApiHelper.asAdaptiveIcon(drawable);
                    // The mask path comes from a copy of rect scaled to 0.98, so it sits slightly
                    // inside the layer bounds.
                    Rect maskBounds = new Rect(rect);
                    ContextUtils.scaleRect(maskBounds, 0.98F);
                    AndroidApiHelper.setIconBounds(adaptiveIcon, maskBounds);
                    Path path = AndroidApiHelper.getIconMask(adaptiveIcon);
                    DragShadowView springView = (DragShadowView)this.payload;
                    // The spring offsets are the platform's extra inset fraction of the drag
                    // bitmap's width and height.
                    float springX = AndroidApiHelper.getExtraInsetFraction() * width;
                    springView.springX = new AnimatedOffset(springView, springX);
                    float springY = AndroidApiHelper.getExtraInsetFraction() * height;
                    springView.springY = new AnimatedOffset(springView, springY);
                    // The negative insets grow rect outward on each side by the same fraction of
                    // its own size, so the layers overhang the mask. With fraction 0.25, a 100px
                    // wide rect is inset by -25 and becomes 150px wide.
                    float negativeWidth = -rect.width();
                    int insetX = (int)(AndroidApiHelper.getExtraInsetFraction() * negativeWidth);
                    float negativeHeight = -rect.height();
                    rect.inset(insetX, (int)(AndroidApiHelper.getExtraInsetFraction() * negativeHeight));
                    ((DragShadowView)this.payload).bgDrawable = AndroidApiHelper.getAdaptiveBackground(adaptiveIcon);
                    // A missing background or foreground layer is replaced with a transparent
                    // ColorDrawable, so both layer fields are non-null before their bounds are
                    // set.
                    if (((DragShadowView)this.payload).bgDrawable == null) {
                        ((DragShadowView)this.payload).bgDrawable = new ColorDrawable(0);
                    }
                    ((DragShadowView)this.payload).bgDrawable.setBounds(rect);
                    ((DragShadowView)this.payload).fgDrawable = AndroidApiHelper.readForeground(adaptiveIcon);
                    if (((DragShadowView)this.payload).fgDrawable == null) {
                        ((DragShadowView)this.payload).fgDrawable = new ColorDrawable(0);
                    }
                    ((DragShadowView)this.payload).fgDrawable.setBounds(rect);
                    Handler handler = new Handler(Looper.getMainLooper());
                    ItemInfo postedItem = (ItemInfo)this.target;
                    // The last step runs as a DragViewIconApplier posted to the main looper,
                    // carrying this task, the mask path and the item.
                    handler.post(new DragViewIconApplier(this, path, postedItem, 2));
                    return;
                }
                // IconDrawableCompat icons follow the same steps with a fixed fraction of 0.25 in
                // place of the platform fraction. The background and foreground come from layer
                // children 0 and 1.
                IconDrawableCompat compatIcon = (IconDrawableCompat)drawable;
                Rect maskBounds = new Rect(rect);
                ContextUtils.scaleRect(maskBounds, 0.98F);
                compatIcon.setBounds(maskBounds);
                Path path = compatIcon.getIconMask();
                DragShadowView springView = (DragShadowView)this.payload;
                Method method = IconDrawableCompat.reflectedMethod;
                // Example: a 120 by 120 drag bitmap gives spring offsets of 30 each, and a 100px
                // rect grows to 150px after the -25 inset.
                springView.springX = new AnimatedOffset(springView, width * 0.25F);
                springView.springY = new AnimatedOffset(springView, height * 0.25F);
                rect.inset((int)(-rect.width() * 0.25F), (int)(-rect.height() * 0.25F));
                ((DragShadowView)this.payload).bgDrawable = compatIcon.layerState.children[0].drawable;
                if (((DragShadowView)this.payload).bgDrawable == null) {
                    ((DragShadowView)this.payload).bgDrawable = new ColorDrawable(0);
                }
                ((DragShadowView)this.payload).bgDrawable.setBounds(rect);
                ((DragShadowView)this.payload).fgDrawable = compatIcon.layerState.children[1].drawable;
                if (((DragShadowView)this.payload).fgDrawable == null) {
                    ((DragShadowView)this.payload).fgDrawable = new ColorDrawable(0);
                }
                ((DragShadowView)this.payload).fgDrawable.setBounds(rect);
                Handler handler = new Handler(Looper.getMainLooper());
                ItemInfo postedItem = (ItemInfo)this.target;
                // Unlike the adaptive branch, DragViewMaskApplier also receives the drawable
                // itself.
                handler.post(new DragViewMaskApplier(this, path, drawable, postedItem, 0));
                return;
            }
            // Rebinds a moved item with bindItems(..., true), then announces the item_moved string
            // through the drag layer for accessibility services.
            case 18: {
                ArrayList list = new ArrayList<>();
                list.add((ItemInfo)this.target);
                ((ItemMoveAction)this.payload).launcher.bindItems(list, true);
                Launcher launcher = ((ItemMoveAction)this.payload).launcher;
                Resources resources = launcher.getResources();
                String announcement = resources.getString(R.string.item_moved);
                launcher.dragLayer.announceForAccessibility(announcement);
                return;
            }
            case 17: {
                AnimatorSet current = ((StateManager)this.payload).tracker.animatorSet;
                AnimatorSet animatorSet = (AnimatorSet)this.target;
                // The AnimatorSet in target starts only if the state manager's tracker still holds
                // that same set; a set the tracker no longer holds is skipped.
                if (current != animatorSet) return;
                animatorSet.start();
                return;
            }
            // Detaches the update listener in payload from the animator in target.
            case 16: {
                ((ValueAnimator)this.target).removeUpdateListener((AnimatorUpdateHandler)this.payload);
                return;
            }
            // Forwards a billing result to the purchases listener with a null purchase list. With
            // no listener set, only a warning is logged and the result is dropped.
            case 15: {
                BillingDispatch dispatch = (BillingDispatch)this.target;
                BillingResult response = (BillingResult)this.payload;
                PurchasesUpdatedListener listener = ((BillingReceiver)dispatch.manager.receiver).listener;
                BillingBroadcastManager manager = dispatch.manager;
                if (listener != null) {
                    ((PurchasesUpdatedListener)((BillingReceiver)manager.receiver).listener).onPurchasesUpdated(response, null);
                    return;
                }
                BillingReceiver receiver = (BillingReceiver)manager.receiver;
                int state = BillingReceiver.registrationState;
                receiver.getClass();
                BillingLogger.warn("BillingClient", "No valid listener is set in BroadcastManager");
                return;
            }
            // Timeout guard for an async billing call. If the future in target has not finished,
            // it is cancelled with interruption allowed. The fallback Runnable in payload, when
            // present, then runs on this thread.
            case 14: {
                Future future = (Future)this.target;
                Runnable runnable = (Runnable)this.payload;
                // A future that already completed or was cancelled makes this a no-op, and the
                // fallback does not run.
                if (future.isDone() || future.isCancelled()) return;
                future.cancel(true);
                BillingLogger.warn("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable == null) return;
                runnable.run();
                return;
            }
            case 13: {
                this.updateNotification();
                return;
            }
            // Runs one queued Runnable for a serial executor. scheduleNext is called in finally
            // under the executor's lock, so it runs even when the task throws; the exception still
            // propagates out of run().
            case 12: {
                try {
                    ((Runnable)this.payload).run();
                } finally {
                    synchronized (((SerialTaskExecutor)this.target).lock) {
                        ((SerialTaskExecutor)this.target).scheduleNext();
                    }
                }
                return;
            }
            case 11: {
                this.registerWork();
                return;
            }
            // Logs the spec id, then hands the WorkSpec in target to the scheduler wrapped by the
            // DelayedScheduler in payload.
            case 10: {
                DebugLog.getInstance().debug(DelayedScheduler.TAG, "Scheduling work " + ((WorkSpec)this.target).id);
                ((DelayedScheduler)this.payload).scheduler.schedule((WorkSpec)this.target);
                return;
            }
            // Id 8 starts the worker and links resultFuture to it, and id 9 waits on that same
            // resultFuture. Both read the WorkRunner in payload.
            case 9: {
                this.resolveWorkResult();
                return;
            }
            case 8: {
                this.startWork();
                return;
            }
            case 7: {
                this.failExpeditedWork();
                return;
            }
            // Ids 6 and 5 each make one call on the object in target.
            case 6: {
                ((ScheduledCallback)this.target).fire();
                return;
            }
            case 5: {
                ((DeferredAction)this.target).perform();
                return;
            }
            // Any id not listed above lands here and runs the full measurement start-up, with a
            // Measurement as payload and InitParams in target. It builds the lifecycle, identity,
            // storage and service components, runs the once-only setup of utils, prefs and
            // identity, applies consent, records first open, checks upload readiness and sets
            // startedFlag last.
            default: {
                Measurement holder = (Measurement)this.payload;
                InitParams params = (InitParams)this.target;
                MeasurementWorker worker = holder.worker;
                Measurement.checkInitialized(worker);
                worker.checkOnWorkerThread();
                // Each new component is assigned to the holder only after its start or initialize
                // call returns. Identity starts with resetTime 0, no cached id and the creation
                // time from the params.
                LifecycleTracker lifecycle = new LifecycleTracker(holder);
                lifecycle.start();
                holder.lifecycle = lifecycle;
                long creationTime = params.creationTime;
                IdentityComponent identity = new IdentityComponent(holder);
                identity.resetTime = 0L;
                identity.cachedId = null;
                identity.creationTime = creationTime;
                identity.initialize();
                holder.identity = identity;
                StorageComponent storage = new StorageComponent(holder);
                storage.initialize();
                holder.storage = storage;
                ServiceComponent service = new ServiceComponent(holder);
                service.initialize();
                holder.service = service;
                MeasurementUtils utils = holder.utils;
                // utils, prefs and identity each refuse a second setup by throwing
                // IllegalStateException when their initialized flag is already set. Each setup
                // that succeeds adds one to its owner's initializedCount.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.setUp();
                utils.owner.initializedCount.incrementAndGet();
                utils.initialized = true;
                MeasurementPrefs prefs = holder.prefs;
                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.openPreferences();
                prefs.owner.initializedCount.incrementAndGet();
                prefs.initialized = true;
                IdentityComponent holderIdentity = holder.identity;
                if (holderIdentity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                holderIdentity.loadIdentity();
                holderIdentity.owner.initializedCount.incrementAndGet();
                holderIdentity.initialized = true;
                MeasurementLog log = holder.log;
                Measurement.checkInitialized(log);
                // This version number is only logged.
                Long version = 82001L;
                LogChannel info = log.info;
                info.logWith("App measurement initialized, version", version);
                Measurement.checkInitialized(log);
                info.logMessage("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appPackage = identity.getAppPackage();
                // The debug-mode hint is logged only when no appIdOverride is set. An empty
                // package, or a debug.firebase.analytics.app property naming something else, gives
                // the enable hint; a match gives the disable hint.
                if (TextUtils.isEmpty(holder.appIdOverride)) {
                    String message;
                    if (TextUtils.isEmpty(appPackage) || !utils.getProperties()
                            .read("debug.firebase.analytics.app").equals(appPackage)) {
                        Measurement.checkInitialized(log);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + appPackage;
                    } else {
                        Measurement.checkInitialized(log);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    }
                    info.logMessage(message);
                }
                Measurement.checkInitialized(log);
                log.verbose.logMessage("Debug-level message logging enabled");
                int componentCount = holder.componentCount;
                AtomicInteger initializedCount = holder.initializedCount;
                // If fewer or more components reported setup than the holder expects, only a
                // warning is logged. Start-up continues, and the holder is marked initialized
                // either way.
                if (componentCount != initializedCount.get()) {
                    Measurement.checkInitialized(log);
                    Integer expected = holder.componentCount;
                    Integer actual = initializedCount.get();
                    log.warning.logWithPair(expected, actual, "Not all components initialized");
                }
                holder.initialized = true;
                Measurement measurement = (Measurement)this.payload;
                InitData initData = ((InitParams)this.target).initData;
                MeasurementWorker measurementWorker = measurement.worker;
                Measurement.checkInitialized(measurementWorker);
                measurementWorker.checkOnWorkerThread();
                // Second phase, on the same Measurement: it runs on the worker thread after the
                // flags are loaded.
                FlagsLoader.ensureLoaded();
                Flag triggersFlag = MeasurementFlags.TRIGGERS;
                MeasurementConfig config = measurement.config;
                boolean triggersEnabled = config.isEnabled(null, triggersFlag);
                MeasurementUtils measurementUtils = measurement.utils;
                if (triggersEnabled) {
                    Measurement.checkLifecycle(measurementUtils);
                    measurementUtils.checkOnWorkerThread();
                    // The triggers receiver is registered only with the triggers flag on and a
                    // service version of 1. The registration call depends on SDK level: 33 and up,
                    // 26 and up, or the plain Context method below 26, all with the same receiver
                    // and filter.
                    if (measurementUtils.getServiceVersion() == 1L) {
                        measurementUtils.checkOnWorkerThread();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        Measurement owner = measurementUtils.owner;
                        TriggersReceiver receiver = new TriggersReceiver(owner);
                        Context context = measurementUtils.getContext();
                        Object lock = ReceiverRegistry.lock;
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 33) {
                            ReceiverApi33.register(context, receiver, filter, null, null, 2);
                        } else if (sdk >= 26) {
                            ReceiverApi26.register(context, receiver, filter, null, null, 2);
                        } else {
                            context.registerReceiver(receiver, filter, null, null);
                        }
                        measurementUtils.getLog().verbose.logMessage("Registered app receiver");
                    }
                }
                // Consent starts as the stored value. Only a non-null newConsent replaces it; the
                // empty reset for app-id apps is recorded directly and leaves newConsent null.
                MeasurementPrefs measurementPrefs = measurement.prefs;
                Measurement.checkLifecycle(measurementPrefs);
                ConsentState consent = measurementPrefs.getConsent();
                Boolean adStorage = config.readBoolean("google_analytics_default_allow_ad_storage");
                Boolean analyticsStorage = config.readBoolean("google_analytics_default_allow_analytics_storage");
                long startTime = measurement.startTime;
                EventRecorder events = measurement.events;
                ConsentState newConsent;
                resolveConsent: {
                    // Manifest defaults are used only when at least one of the two default
                    // booleans is present and the stored consent allows an override at level -10.
                    // Otherwise the app-id and bundle checks below run.
                    if (adStorage == null && analyticsStorage == null || !measurementPrefs.canOverride(-10)) {
                        checkDefaults: {
                            if (!TextUtils.isEmpty(measurement.getIdentity().getAppId())) {
                                int source = consent.source;
                                // With an app id set and a stored source of 0, 10, 30 or 40, an
                                // empty consent at source -10 is recorded at once, and nothing
                                // else is applied from this block.
                                if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                                    Measurement.checkActive(events);
                                    events.setConsent(new ConsentState(null, null, -10), startTime);
                                    break checkDefaults;
                                }
                            }
                            // Without an app id, consent may come from the init bundle at level
                            // 30, if the stored consent allows that level.
                            if (TextUtils.isEmpty(measurement.getIdentity().getAppId()) && initData != null) {
                                Bundle bundle = initData.extras;
                                if (bundle != null && measurementPrefs.canOverride(30)) {
                                    newConsent = ConsentState.fromBundle(30, bundle);
                                    Iterator iterator = newConsent.values.values().iterator();
                                    // The loop stops at the first non-null value. If every value
                                    // is null, or there are none, the bundle is ignored and
                                    // newConsent becomes null. For example, values {null, true}
                                    // keep the bundle consent, while {null, null} drop it.
                                    do {
                                        if (!iterator.hasNext()) {
                                            break checkDefaults;
                                        }
                                    } while ((Boolean)iterator.next() == null);
                                    break resolveConsent;
                                }
                            }
                        }
                        newConsent = null;
                    } else {
                        // Example: ad storage true with analytics absent gives ConsentState(true,
                        // null, -10).
                        newConsent = new ConsentState(adStorage, analyticsStorage, -10);
                    }
                }
                if (newConsent != null) {
                    Measurement.checkActive(events);
                    events.setConsent(newConsent, startTime);
                    consent = newConsent;
                }
                // applyConsent receives the effective consent: the new one when set, otherwise the
                // one read from prefs.
                Measurement.checkActive(events);
                events.applyConsent(consent);
                ConsentFlags.ensureLoaded();
                // With the DMA flag on, a manifest ad-user-data default wins when dmaSource is -10
                // or higher. Failing that, an app with an id and a stored source of 0 or 30 gets
                // an empty DmaConsent at -10. Every other case reads the bundle only when there is
                // no app id.
                if (config.isEnabled(null, MeasurementFlags.DMA_CONSENT)) {
                    measurementPrefs.checkOnWorkerThread();
                    int dmaSource = DmaConsent.parse(measurementPrefs.getPreferences()
                            .getString("dma_consent_settings", null)).source;
                    Boolean adUserData = config.readBoolean("google_analytics_default_allow_ad_user_data");
                    DmaConsent dmaConsent;
                    if (adUserData != null && -10 <= dmaSource) {
                        Measurement.checkActive(events);
                        dmaConsent = new DmaConsent(adUserData, -10, null, null);
                        events.setDmaConsent(dmaConsent);
                    } else if (TextUtils.isEmpty(measurement.getIdentity().getAppId())
                            || dmaSource != 0 && dmaSource != 30) {
                        checkBundle: {
                            if (TextUtils.isEmpty(measurement.getIdentity().getAppId()) && initData != null) {
                                Bundle bundle = initData.extras;
                                // Bundle DMA values apply when the stored source is 30 or higher
                                // and at least one value is non-null, using the same
                                // stop-at-first-non-null loop as the consent block.
                                if (bundle != null && 30 <= dmaSource) {
                                    DmaConsent bundleConsent = DmaConsent.fromBundle(30, bundle);
                                    Iterator iterator = bundleConsent.values.values().iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break checkBundle;
                                        }
                                    } while ((Boolean)iterator.next() == null);
                                    Measurement.checkActive(events);
                                    events.setDmaConsent(bundleConsent);
                                }
                            }
                        }
                        if (TextUtils.isEmpty(measurement.getIdentity().getAppId()) && initData != null) {
                            BaseBundle bundle = initData.extras;
                            // allow_personalized_ads is set from the bundle's ad_personalization
                            // entry only when prefs hold no stored value and the entry parses to a
                            // Boolean.
                            if (bundle != null && measurementPrefs.adPersonalization.read() == null) {
                                Boolean personalization = ConsentState.parseFlag(bundle.getString("ad_personalization"));
                                if (personalization != null) {
                                    Measurement.checkActive(events);
                                    String value = personalization.toString();
                                    events.setUserProperty(initData.origin, "allow_personalized_ads", value, false);
                                }
                            }
                        }
                    } else {
                        Measurement.checkActive(events);
                        dmaConsent = new DmaConsent((Boolean)null, -10, (Boolean)null, (String)null);
                        events.setDmaConsent(dmaConsent);
                    }
                }
                LongPreference firstOpen = measurementPrefs.firstOpenTime;
                long firstOpenTime = firstOpen.get();
                MeasurementLog measurementLog = measurement.log;
                // First open is persisted only while the stored value is 0, so the earliest
                // start-up keeps its startTime. The app-id reset below is the only other place
                // that rewrites it.
                if (firstOpenTime == 0L) {
                    Measurement.checkInitialized(measurementLog);
                    Long time = startTime;
                    measurementLog.debug.logWith("Persisting first open", time);
                    firstOpen.set(startTime);
                }
                Measurement.checkActive(events);
                TriggerUriChecker triggerChecker = events.triggerChecker;
                // When trigger URIs are supported and enabled, the last stored trigger is cleared
                // on each start-up.
                if (triggerChecker.isSupported() && triggerChecker.isEnabled()) {
                    MeasurementPrefs checkerPrefs = triggerChecker.holder.prefs;
                    Measurement.checkLifecycle(checkerPrefs);
                    checkerPrefs.lastTrigger.set(null);
                }
                upload: {
                    // When uploading is not possible but measurement is enabled, missing
                    // permissions and disabled receiver or service components are logged as hints
                    // before the final warning. The component checks are skipped for instant apps
                    // and service-side configs.
                    if (!measurement.isUploadPossible()) {
                        if (measurement.isMeasurementEnabled()) {
                            Measurement.checkLifecycle(measurementUtils);
                            if (!measurementUtils.hasPermission("android.permission.INTERNET")) {
                                Measurement.checkInitialized(measurementLog);
                                measurementLog.warning.logMessage("App is missing INTERNET permission");
                            }
                            if (!measurementUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                Measurement.checkInitialized(measurementLog);
                                measurementLog.warning.logMessage("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context = measurement.context;
                            if (!PackageInfoHelper.forContext(context).isInstantApp() && !config.isServiceSide()) {
                                if (!MeasurementUtils.isReceiverEnabled(context)) {
                                    Measurement.checkInitialized(measurementLog);
                                    measurementLog.warning.logMessage("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!MeasurementUtils.isServiceEnabled(context)) {
                                    Measurement.checkInitialized(measurementLog);
                                    measurementLog.warning.logMessage("AppMeasurementService not registered/enabled");
                                }
                            }
                            Measurement.checkInitialized(measurementLog);
                            measurementLog.warning.logMessage("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noAppId = TextUtils.isEmpty(measurement.getIdentity().getAppId());
                        StringPreference appInstanceId = measurementPrefs.appInstanceId;
                        // App ids are stored only when a GMP or an AdMob app id exists. If they
                        // differ from the stored pair, prefs are wiped except measurement_enabled,
                        // and storage, service, first open time and app instance id are reset
                        // before the new ids are saved.
                        storeAppIds: {
                            if (noAppId) {
                                IdentityComponent adMobIdentity = measurement.getIdentity();
                                adMobIdentity.ensureInitialized();
                                if (TextUtils.isEmpty(adMobIdentity.adMobAppId)) {
                                    break storeAppIds;
                                }
                            }
                            measurement.verifyInitialized();
                            String appId = measurement.getIdentity().getAppId();
                            measurementPrefs.checkOnWorkerThread();
                            String storedAppId = measurementPrefs.getPreferences().getString("gmp_app_id", null);
                            IdentityComponent currentIdentity = measurement.getIdentity();
                            currentIdentity.ensureInitialized();
                            String adMobAppId = currentIdentity.adMobAppId;
                            measurementPrefs.checkOnWorkerThread();
                            if (MeasurementUtils.appIdChanged(appId, storedAppId, adMobAppId,
                                    measurementPrefs.getPreferences().getString("admob_app_id", null))) {
                                Measurement.checkInitialized(measurementLog);
                                measurementLog.info.logMessage("Rechecking which service to use due to a GMP App Id change");
                                measurementPrefs.checkOnWorkerThread();
                                measurementPrefs.checkOnWorkerThread();
                                Boolean measurementEnabled;
                                if (measurementPrefs.getPreferences().contains("measurement_enabled")) {
                                    measurementEnabled = measurementPrefs.getPreferences()
                                            .getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                // The wipe and the re-put are separate apply() calls. The saved
                                // measurement_enabled value is written back only when the key
                                // existed, so an absent key stays absent.
                                SharedPreferences.Editor clearEditor = measurementPrefs.getPreferences().edit();
                                clearEditor.clear();
                                clearEditor.apply();
                                if (measurementEnabled != null) {
                                    measurementPrefs.checkOnWorkerThread();
                                    SharedPreferences.Editor enabledEditor = measurementPrefs.getPreferences().edit();
                                    enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                                    enabledEditor.apply();
                                }
                                Measurement.checkActive(measurement.storage);
                                measurement.storage.resetData();
                                measurement.service.clear();
                                measurement.service.reconnect();
                                firstOpen.set(startTime);
                                appInstanceId.set(null);
                            }
                            String newAppId = measurement.getIdentity().getAppId();
                            measurementPrefs.checkOnWorkerThread();
                            SharedPreferences.Editor editor = measurementPrefs.getPreferences().edit();
                            editor.putString("gmp_app_id", newAppId);
                            editor.apply();
                            IdentityComponent newIdentity = measurement.getIdentity();
                            newIdentity.ensureInitialized();
                            String newAdMobAppId = newIdentity.adMobAppId;
                            measurementPrefs.checkOnWorkerThread();
                            SharedPreferences.Editor adMobEditor = measurementPrefs.getPreferences().edit();
                            adMobEditor.putString("admob_app_id", newAdMobAppId);
                            adMobEditor.apply();
                        }
                        // The app instance id is dropped unless analytics storage consent is
                        // granted. Whatever remains, possibly null, is passed to the event
                        // recorder.
                        if (!measurementPrefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            appInstanceId.set(null);
                        }
                        Measurement.checkActive(events);
                        events.setInstanceId(appInstanceId.get());
                        RolloutFlagsProvider.supplier.get().getClass();
                        if (config.isEnabled(null, MeasurementFlags.ROLLOUTS)) {
                            Measurement.checkLifecycle(measurementUtils);
                            // The class lookup only tests whether the remote config library is
                            // present. When it is missing, any stored rollout state is cleared
                            // with a notice.
                            try {
                                measurementUtils.getContext().getClassLoader()
                                        .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            } catch (ClassNotFoundException classNotFoundException) {
                                StringPreference rolloutState = measurementPrefs.rolloutState;
                                if (!TextUtils.isEmpty(rolloutState.get())) {
                                    Measurement.checkInitialized(measurementLog);
                                    measurementLog.notice.logMessage("Remote config removed with active feature rollouts");
                                    rolloutState.set(null);
                                }
                            }
                        }
                        // Without either app id, the rest of the upload setup is skipped: no
                        // deferred-collection default, no collection start, no session timer and
                        // no service call.
                        if (TextUtils.isEmpty(measurement.getIdentity().getAppId())) {
                            IdentityComponent fallbackIdentity = measurement.getIdentity();
                            fallbackIdentity.ensureInitialized();
                            if (TextUtils.isEmpty(fallbackIdentity.adMobAppId)) {
                                break upload;
                            }
                        }
                        boolean collectionEnabled = measurement.isMeasurementEnabled();
                        SharedPreferences basePrefs = measurementPrefs.basePrefs;
                        // The deferred-collection flag is written only when it is not already
                        // stored and the manifest has not deactivated collection. It is the
                        // inverse of measurement being enabled, so enabled true stores false.
                        if (basePrefs == null || !basePrefs.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.readBoolean("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated) {
                                measurementPrefs.setDeferredCollection(!collectionEnabled);
                            }
                        }
                        if (collectionEnabled) {
                            Measurement.checkActive(events);
                            events.startCollection();
                        }
                        SessionComponent sessions = measurement.sessions;
                        Measurement.checkActive(sessions);
                        sessions.timer.start();
                        // The service is asked for the app instance id into a fresh
                        // AtomicReference that is not read here. A ServiceCall carrying the
                        // current session info and the stored consent parameters is then queued.
                        measurement.getService().requestAppInstanceId(new AtomicReference<>());
                        ServiceComponent measurementService = measurement.getService();
                        Bundle consentBundle = measurementPrefs.consentParams.toBundle();
                        measurementService.checkOnWorkerThread();
                        measurementService.ensureInitialized();
                        SessionInfo sessionInfo = measurementService.getSessionInfo(false);
                        measurementService.enqueue(new ServiceCall(measurementService, sessionInfo, consentBundle, 20));
                    }
                }
                FlagsLoader.ensureLoaded();
                if (config.isEnabled(null, MeasurementFlags.TRIGGERS)) {
                    Measurement.checkLifecycle(measurementUtils);
                    measurementUtils.checkOnWorkerThread();
                    // Trigger fetching runs on a new thread, under the same flag and
                    // service-version-1 conditions as the receiver registration earlier.
                    if (measurementUtils.getServiceVersion() == 1L) {
                        Measurement.checkActive(events);
                        TriggerFetchTask fetchTask = new TriggerFetchTask(events, 0);
                        new Thread(fetchTask).start();
                    }
                }
                // startedFlag is set last, after the upload block, including when uploading was
                // not possible.
                measurementPrefs.startedFlag.set(true);
                return;
            }
            // Hands the ArrayList in target to CallbackDispatcher, with 4 as the first argument.
            case 4: {
                CallbackDispatcher.dispatch(4, (ArrayList)this.target);
                return;
            }
            case 3: {
                this.stopActivityReflectively();
                return;
            }
            case 2: {
                this.unregisterCallbacks();
                return;
            }
            case 1: {
                this.assignResult();
                return;
            }
            // Case 0 is the only case that leaves the switch without returning. attachView below
            // therefore runs for taskId 0 alone; every other id, default included, returns inside
            // its own branch.
            case 0: 
        }
        this.attachView();
    }

    /**
     * Clears the weak callback reference only if it still points at the given callback, returning
     * true when it does. It returns false without clearing when the reference holds another
     * callback or nothing. The compare and the clear happen under this task's monitor, so they act
     * as one step against other releaseIfSame callers.
     */
    public final boolean releaseIfSame(LauncherCallback callback) {
        synchronized (this) {
            if (((WeakReference)this.target).get() != callback) {
                return false;
            }
            ((WeakReference)this.target).clear();
        }
        return true;
    }

}
