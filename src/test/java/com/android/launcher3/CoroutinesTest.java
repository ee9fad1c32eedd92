/*
 * Runs hand-built suspend bodies on the launcher's coroutine runtime. AwaitingBody records the
 * thread it first runs on, then waits on DefaultDispatcher for an inner function and returns
 * "thread:value". Coroutines.launch starts it, and the test polls the returned job until it
 * completes, then reads its result or its Failure.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;

public class CoroutinesTest {
    /**
     * One named thread, so a recorded thread name proves that a step ran on NAMED.
     */
    static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> new Thread(r, "test-worker"));

    /** Runs its steps on the thread named test-worker. */
    static final CoroutineDispatcher NAMED = new CoroutineDispatcher() {
        @Override
        public void dispatch(Runnable block) {
            WORKER.execute(block);
        }
    };

    /** A body that waits for {@code inner} on another dispatcher, then returns what it gave. */
    static final class AwaitingBody extends SuspendLambda implements Function2 {
        final Function2 inner;
        /**
         * 0 before the first step and 1 once inner has been started; a resume with label 1 skips
         * straight to checking the result.
         */
        int label;
        String thread;

        AwaitingBody(Function2 inner, Continuation completion) {
            super(2, completion);
            this.inner = inner;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((AwaitingBody) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Continuation create(Object scope, Continuation completion) {
            return new AwaitingBody(inner, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (label == 0) {
                thread = Thread.currentThread().getName();
                label = 1;
                // This body is passed as inner's continuation, so a suspended inner later resumes
                // invokeSuspend with label 1 and its value.
                Object value = ComposeRuntime.runSuspend(DefaultDispatcher.INSTANCE, inner, this);
                if (value == Coroutines.COROUTINE_SUSPENDED) return value;
                result = value;
            }
            // A Failure from inner is thrown here instead of being formatted into the result
            // string.
            Results.throwOnFailure(result);
            return thread + ":" + result;
        }
    }

    static LaunchedJob launchAndWait(CoroutineScope scope, CoroutineDispatcher dispatcher, int defaults, Function2 inner) throws InterruptedException {
        LaunchedJob job = Coroutines.launch(scope, dispatcher, 0, new AwaitingBody(inner, null), defaults);
        // Polls for at most 500 × 10 ms, five seconds, before the assertion gives up.
        for (int i = 0; i < 500 && !job.completed; i++) Thread.sleep(10);
        assertTrue(job.completed);
        return job;
    }

    @Test
    public void launchRunsTheBodyOnItsDispatcherAndResumesItWithTheAwaitedValue() throws Exception {
        LaunchedJob job = launchAndWait(GlobalCoroutineScope.INSTANCE, NAMED, 0, (scope, k) -> 42);
        assertEquals("test-worker:42", job.result);

        // With defaults 1 the dispatcher argument is ignored and the scope's is used, so the body
        // still records test-worker although DefaultDispatcher is passed.
        CoroutineScope namedScope = () -> NAMED;
        job = launchAndWait(namedScope, DefaultDispatcher.INSTANCE, 1, (scope, k) -> "scope's");
        assertEquals("test-worker:scope's", job.result);
    }

    @Test
    public void aFailureInTheAwaitedBodyIsRethrownToTheCaller() throws Exception {
        IllegalStateException boom = new IllegalStateException("boom");
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        // The failure escapes on a worker thread; a silent handler keeps it from being reported
        // there, and the old handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        try {
            LaunchedJob job = launchAndWait(GlobalCoroutineScope.INSTANCE, NAMED, 0, (scope, k) -> {
                throw boom;
            });
            // The job keeps the very exception thrown, wrapped in Coroutines.Failure.
            assertSame(boom, ((Coroutines.Failure) job.result).exception);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
    }

    @Test
    public void nullChecksNameWhatTheyChecked() {
        // Each null check must name the parameter it rejected in its message.
        TrustManagerChainCleaner cleaner = new TrustManagerChainCleaner(null, null);
        try {
            cleaner.clean(null, Collections.emptyList());
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("hostname"));
        }
        try {
            NullChecks.checkNotNullParameter("launcher", null);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("launcher"));
        }
    }
}
