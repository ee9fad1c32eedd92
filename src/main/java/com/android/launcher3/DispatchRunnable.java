/*
 * Wraps a receiver, an argument and a kind code in one Runnable, so that many unrelated deferred
 * actions can be posted to executors, handlers and queues through a single class. The constructors
 * store the three values. run() switches on kind, casts receiver and argument to the types that
 * case expects, and performs one action: running a task and then advancing a serial executor,
 * settling a future, notifying observers, finishing a job, or performing a gesture action. Four
 * cases delegate to private helpers that do the same casting. All fields are final, so an instance
 * performs the same action every time it runs.
 */
package com.android.launcher3;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.SQLException;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.android.launcher3.popup.PopupContainerWithArrow;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;


public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Any value without its own case, including 19, falls through to
     * the default two-finger double-tap branch.
     */
    public final int kind;
    /**
     * Must have the runtime type that kind's branch casts it to, or run() throws
     * ClassCastException.
     */
    public final Object receiver;
    public final Object argument;

    /**
     * The caller must pair kind with a receiver and an argument of matching types, because nothing
     * here checks them until run().
     */
    public DispatchRunnable(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Fixes kind at 6, so run() executes the runnable and then calls scheduleNext on the executor
     * in a finally block.
     */
    public DispatchRunnable(SerialTaskExecutor serialExecutor, Runnable runnable) {
        kind = 6;
        argument = runnable;
        receiver = serialExecutor;
    }

    /**
     * The worker's lock makes reading areConstraintsUnmet and completing its future a single step
     * for any other code that takes the same lock. When the constraints are unmet, the future
     * fails with a CancellationMarker. Otherwise it is set to follow the inner future.
     */
    private final void resolveFuture() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) receiver;
        ExecutingFuture executingFuture = (ExecutingFuture) argument;
        Intrinsics.checkParameter("this$0", constraintTrackingWorker);
        Intrinsics.checkParameter("$innerFuture", executingFuture);
        synchronized (constraintTrackingWorker.lock) {
            if (constraintTrackingWorker.areConstraintsUnmet) {
                ResultFuture resultFuture = constraintTrackingWorker.future;
                Intrinsics.checkLocal("future", resultFuture);
                resultFuture.setFailure(new CancellationMarker());
            } else {
                constraintTrackingWorker.future.setFrom(executingFuture);
            }
        }
    }

    private final void provideOnce() {
        OnceProvider onceProvider = (OnceProvider) receiver;
        ValueSupplier valueSupplier = (ValueSupplier) argument;
        // The state is checked before the lock is taken, so a second call throws here. Once state
        // holds the supplier, it no longer equals UNINITIALIZED.
        if (onceProvider.state != OnceProvider.UNINITIALIZED) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ProviderHandler handler;
        synchronized (onceProvider) {
            handler = onceProvider.holder;
            // Taking the holder and nulling it in the same lock hands the handler over once and
            // drops the provider's reference to it.
            onceProvider.holder = null;
            onceProvider.state = valueSupplier;
        }
        // Runs after the monitor is released, so provideTo executes without holding the provider's
        // lock.
        handler.provideTo(valueSupplier);
    }

    private final void addValue() {
        PendingValues pendingValues = (PendingValues) receiver;
        ValueSupplier valueSupplier = (ValueSupplier) argument;
        Object value = valueSupplier;
        synchronized (pendingValues) {
            Set set;
            // With no lazyValues set, the supplier itself is stored in values. When lazyValues
            // exists, the supplier is resolved through get() and its result is stored there
            // instead. Either way, an element already present is not added twice, per the Set
            // contract.
            if (pendingValues.lazyValues == null) {
                set = pendingValues.values;
            } else {
                set = pendingValues.lazyValues;
                value = valueSupplier.get();
            }
            set.add(value);
        }
    }

    private final void notifyObservers() {
        TableObserverRegistry tableObserverRegistry = (TableObserverRegistry) receiver;
        String[] tables = (String[]) argument;
        Intrinsics.checkParameter("this$0", tableObserverRegistry);
        Intrinsics.checkParameter("$tables", tables);
        ObserverRegistry observerRegistry = tableObserverRegistry.registry;
        // Each observer is handed this copy, not the caller's array.
        String[] tablesCopy = Arrays.copyOf(tables, tables.length);
        observerRegistry.getClass();
        Intrinsics.checkParameter("tables", tablesCopy);
        // Iterating inside a block synchronized on observerMap keeps other code that locks the
        // same map from changing it mid-loop.
        synchronized (observerRegistry.observerMap) {
            Iterator iterator = observerRegistry.observerMap.iterator();
            // Each registered observer's wrapper tells it which of the tables it watches changed.
            while (true) {
                SafeMapIterator mapIterator = (SafeMapIterator) iterator;
                // The method ends only when the iterator is exhausted; an empty map returns on the
                // first pass.
                if (!mapIterator.hasNext()) {
                    return;
                }
                Map.Entry entry = (Map.Entry) mapIterator.next();
                Intrinsics.checkLocal("(observer, wrapper)", entry);
                TableObserver observer = (TableObserver) entry.getKey();
                ObserverWrapper observerWrapper = (ObserverWrapper) entry.getValue();
                // getClass() on a null key throws NullPointerException before any notification
                // reaches that wrapper.
                observer.getClass();
                observerWrapper.notifyByTableNames(tablesCopy);
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            // The finally block calls scheduleNext even when the task throws, so the serial
            // executor keeps moving to its next task.
            case 0:
                SerialTaskExecutor serialExecutor = (SerialTaskExecutor) receiver;
                Runnable runnable = (Runnable) argument;
                serialExecutor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 1:
                ListenerHost listenerHost = (ListenerHost) receiver;
                ItemListener itemListener = (ItemListener) argument;
                LiveDataHolder liveDataHolder = listenerHost.state;
                // The listener set is created lazily on the first registration. Later
                // registrations reuse it.
                if (liveDataHolder.itemListeners == null) {
                    liveDataHolder.itemListeners = new ListenerSet();
                }
                liveDataHolder.itemListeners.add(itemListener);
                return;
            case 2:
                ((TypefaceConsumer) receiver).applyTypeface((Typeface) argument);
                return;
            case 3:
                QueueHost queueHost = (QueueHost) receiver;
                Runnable runnable2 = (Runnable) argument;
                Intrinsics.checkParameter("this$0", queueHost);
                Intrinsics.checkParameter("$runnable", runnable2);
                // A runnable is drained only after offer accepts it. A refused offer throws
                // instead, so the task is never silently dropped.
                if (queueHost.queue.offer(runnable2)) {
                    queueHost.drain();
                    return;
                }
                throw new IllegalStateException("cannot enqueue any more runnables");
            case 4:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) receiver;
                Context context = (Context) argument;
                profileInstallerInitializer.getClass();
                // From API 28, the handler is built through AsyncHandlers.createAsync on the main
                // looper. On older releases it is a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? AsyncHandlers.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999. Adding 5000 gives a delay
                // between 5000 and 5999 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new DelayedInstaller(context, 1), nextInt + 5000);
                return;
            case 5:
                notifyObservers();
                return;
            case 6:
                Runnable runnable3 = (Runnable) argument;
                SerialTaskExecutor serialExecutor2 = (SerialTaskExecutor) receiver;
                Intrinsics.checkParameter("$command", runnable3);
                Intrinsics.checkParameter("this$0", serialExecutor2);
                try {
                    runnable3.run();
                    return;
                } finally {
                    serialExecutor2.scheduleNext();
                }
            case 7:
                WorkRunner cancelHost = (WorkRunner) receiver;
                Future executingFuture = (ExecutingFuture) argument;
                // Cancels the inner future, interrupting it if running, only when the worker's
                // result future holds a DeferredResult. In every other case nothing happens.
                if (cancelHost.resultFuture.value instanceof DeferredResult) {
                    executingFuture.cancel(true);
                    return;
                }
                return;
            case 8:
                List list = (List) receiver;
                ConstraintTracker tracker = (ConstraintTracker) argument;
                Intrinsics.checkParameter("$listenersList", list);
                Intrinsics.checkParameter("this$0", tracker);
                // Visits controllers in list order. Each first stores the tracker's current target
                // and then notifies its listener with that stored value.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ConstraintController listenerEntry = (ConstraintController) iterator.next();
                    listenerEntry.value = tracker.target;
                    listenerEntry.notifyListener(listenerEntry.listener, listenerEntry.value);
                }
                return;
            case 9:
                ForegroundUpdateTask resultHandler = (ForegroundUpdateTask) receiver;
                ResultFuture resultFuture = (ResultFuture) argument;
                // If the handler's future already holds a DeferredResult, the given future is
                // cancelled. Otherwise it follows the worker's foreground-info future.
                if (resultHandler.future.value instanceof DeferredResult) {
                    resultFuture.cancel(true);
                    return;
                }
                resultFuture.setFrom(resultHandler.worker.getForegroundInfoAsync());
                return;
            case 10:
                resolveFuture();
                return;
            case 11:
                ButtonDropTarget buttonDropTarget = (ButtonDropTarget) receiver;
                DropEvent dropEvent = (DropEvent) argument;
                // The drop is handled first. The drag state is cleared afterwards and the launcher
                // returns to NORMAL, so onDrop still sees the drag in progress.
                buttonDropTarget.onDrop(dropEvent);
                buttonDropTarget.launcher.clearDragState();
                buttonDropTarget.launcher.stateManager.setState(LauncherState.NORMAL);
                return;
            case 12:
                ModelWriter modelWriter = (ModelWriter) receiver;
                FolderInfo folderInfo = (FolderInfo) argument;
                modelWriter.getClass();
                // Cases 12 and 13 build a completion callback for the writer and run a LoadTask on
                // the writer's executor. They differ only in the argument, a folder or an
                // iterable, and the code passed to LoadTask.
                CompletionCallback callback = new CompletionCallback(modelWriter);
                modelWriter.executor.execute(new LoadTask(modelWriter, folderInfo, callback, 5));
                return;
            case 13:
                ModelWriter modelWriter2 = (ModelWriter) receiver;
                Iterable iterable = (Iterable) argument;
                modelWriter2.getClass();
                CompletionCallback callback2 = new CompletionCallback(modelWriter2);
                modelWriter2.executor.execute(new LoadTask(modelWriter2, iterable, callback2, 6));
                return;
            case 14:
                PopupContainerWithArrow popupContainerWithArrow = (PopupContainerWithArrow) receiver;
                List list2 = (List) argument;
                popupContainerWithArrow.itemHolder.setItems(list2);
                return;
            case 15:
                Launcher launcher = (Launcher) receiver;
                // The item is wrapped as an owner and posted to the launcher's event queue, not
                // acted on directly.
                ItemOwner owner = ItemOwner.of((ItemInfo) argument);
                EventQueue eventQueue = launcher.queue;
                eventQueue.getClass();
                eventQueue.post(new EventTask(owner, 1));
                return;
            case 16:
                JobService jobService = (JobInfoSchedulerService) receiver;
                JobParameters jobParameters = (JobParameters) argument;
                // Passing false to jobFinished tells the job scheduler not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                return;
            case 17:
                provideOnce();
                return;
            case 18:
                addValue();
                return;
            case 20:
                PriorityHost priorityHost = (PriorityHost) receiver;
                Runnable runnable4 = (Runnable) argument;
                // Sets the priority of whichever thread runs this, then applies the thread policy
                // when one is present, and only then runs the task. Neither setting is restored
                // after the task returns.
                android.os.Process.setThreadPriority(priorityHost.priority);
                StrictMode.ThreadPolicy threadPolicy = priorityHost.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable4.run();
                return;
            case 21:
                Callable callable = (Callable) receiver;
                CallTarget callTarget = (CallTarget) argument;
                try {
                    // The callable's return value completes the TaskCompletionSource held in the
                    // target's receiver. Any Exception completes it exceptionally instead, while
                    // an Error is not caught and propagates.
                    Object call = callable.call();
                    TaskCompletionSource sink = (TaskCompletionSource) callTarget.receiver;
                    sink.setResult(call);
                    return;
                } catch (Exception e) {
                    TaskCompletionSource sink = (TaskCompletionSource) callTarget.receiver;
                    sink.setException(e);
                    return;
                }
            case 22:
                ForcedSenderHost forcedSenderHost = (ForcedSenderHost) receiver;
                CountDownLatch countDownLatch = (CountDownLatch) argument;
                forcedSenderHost.getClass();
                try {
                    Object transport = forcedSenderHost.transport;
                    Priority priority = Priority.HIGHEST;
                    // Only a DefaultTransport is uploaded, with its context raised to HIGHEST
                    // priority. Any other object only produces a warning, logged when the tag is
                    // loggable at level 5, which is Log.WARN.
                    if (transport instanceof DefaultTransport) {
                        TransportContext event = ((DefaultTransport) transport).transportContext.withPriority(priority);
                        TransportRuntime.getInstance().getUploader().logAndUpdateState(event, 1);
                    } else {
                        String tag = ParcelWriter.tagOf("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException e) {
                }
                // Counted down after the try block, so a waiting thread is released whether the
                // upload ran, was skipped, or threw SQLException.
                countDownLatch.countDown();
                return;
            case 23:
                // Reports a disconnect for the component held as the first item of the pair
                // argument.
                ServiceConnectionHelper.onDisconnected((ServiceConnection) receiver, (ComponentName) ((ComponentPair) argument).first);
                return;
            case 24:
                Pair objectPair = (ObjectPair) receiver;
                ServiceConnection serviceConnection = (ServiceConnection) argument;
                // Notifies the connection that the component stored in the entry's pair has
                // disconnected.
                serviceConnection.onServiceDisconnected((ComponentName) ((ConnectionEntry) objectPair.first).pair.first);
                return;
            case 25:
                View animatedView = (AnimatedView) receiver;
                Workspace workspace = (Workspace) argument;
                Intrinsics.checkNotNull(animatedView);
                // 8 is View.GONE. The view is hidden before the workspace's animating flag is
                // cleared.
                animatedView.setVisibility(8);
                workspace.animating = false;
                return;
            case 26:
                Context context2 = (Context) receiver;
                Intent intent = (Intent) argument;
                Intrinsics.checkParameter("$context", context2);
                Intrinsics.checkParameter("$intent", intent);
                context2.startActivity(intent);
                return;
            case 27:
                TouchHandler touchHandler = (TouchHandler) receiver;
                PointF pointF = (PointF) argument;
                Launcher launcher2 = ((TouchController) touchHandler.controller).launcher;
                Intrinsics.checkParameter("context", launcher2);
                Intrinsics.checkParameter("touchPoint", pointF);
                // Reads the configured double-tap action from preferences, defaulting to the empty
                // string when unset. The branch below differs only in its preference key and in
                // how it reaches the launcher.
                String action = PrefsHolder.get().prefs.getString("pref_double_tap_action", "");
                Intrinsics.checkNotNull(action);
                GestureAction.perform(launcher2, action, false, pointF, false, 20);
                return;
            default:
                // Reached for kind 19 and any value with no other case. It performs the configured
                // two-finger double-tap action at the touch point.
                DoubleTapHandler doubleTapHandler = (DoubleTapHandler) receiver;
                PointF pointF2 = (PointF) argument;
                Launcher launcher3 = doubleTapHandler.controller.launcher;
                Intrinsics.checkParameter("context", launcher3);
                Intrinsics.checkParameter("touchPoint", pointF2);
                String action2 = PrefsHolder.get().prefs.getString("pref_two_finger_double_tap_action", "");
                Intrinsics.checkNotNull(action2);
                GestureAction.perform(launcher3, action2, false, pointF2, false, 20);
                return;
        }
    }
}
