package com.android.launcher3;

/** Launching coroutines, and the markers and failures that their bodies return. */
public class Coroutines {
    /** What a body returns when it waits: it goes on when its continuation is resumed. */
    public static final Object COROUTINE_SUSPENDED = new Object();

    /** The initial value of a shared flow that has none. */
    public static final EmptyMarker noValue = new EmptyMarker();

    /** The flows combined: see {@link CombinedInput}. */
    public static CombinedInput combine(ThemeInput[] sources) {
        // The array it emits follows the order of sources.
        return new CombinedInput(sources);
    }

    /** A shared flow that replays its last {@code replay} values to a new collector. */
    public static SharedBuffer createSharedBuffer(int replay, int capacity, OverflowMode overflow) {
        // A replay of 0 gives a late collector none of the earlier values.
        return new SharedBuffer(replay, capacity, overflow);
    }

    /** The result of a body that threw. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Rethrows the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            Throwable e = ((Failure) result).exception;
            // Unchecked throwables are rethrown as they are.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            if (e instanceof Error) throw (Error) e;
            // Checked exceptions are wrapped, since this method declares none.
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts {@code block} (a suspend lambda of a scope) on {@code dispatcher}. Bit 0 of
     * {@code defaults} leaves the dispatcher out; then the scope's dispatcher is used, or the
     * default one. {@code start} 0 starts the body at once, through the dispatcher.
     */
    public static LaunchedJob launch(CoroutineScope scope, CoroutineDispatcher dispatcher, int start, Function2 block, int defaults) {
        // With bit 0 set, the given dispatcher is ignored even if it is not null.
        if ((defaults & 1) != 0) dispatcher = null;
        if (dispatcher == null && scope != null) dispatcher = scope.getCoroutineContext();
        if (dispatcher == null) dispatcher = DefaultDispatcher.INSTANCE;
        LaunchedJob job = new LaunchedJob(dispatcher);
        // The job is returned before its body runs, because the body starts through dispatch.
        dispatcher.dispatch(() -> job.start(scope, block));
        return job;
    }

    /**
     * Runs {@code effect} once the composition keeps this place, and again when {@code key}
     * changes; the Runnable that it gives runs when the place is dropped or before the next run.
     */
    public static void runEffect(Object key, Function1 effect, ComposerImpl composer) {
        boolean changed = composer.changed(key);
        // The effect runs again only when key changed or when nothing is remembered here yet.
        if (composer.rememberedValue() != EMPTY.VALUE && !changed) return;
        // Replacing the remembered observer forgets the old one, so its dispose runs before the
        // new effect.
        composer.updateRememberedValue(new RememberObserver() {
            Runnable onDispose;

            @Override
            public void onRemembered() {
                // The effect must return a Runnable or null.
                onDispose = (Runnable) effect.invoke(composer);
            }

            @Override
            public void onForgotten() {
                // A null result means there is nothing to dispose.
                if (onDispose != null) onDispose.run();
            }

            @Override
            public void onAbandoned() {
            }
        });
    }

    /**
     * The navigation host: the first time, builds controller's graph with builder (a Function1 of
     * the graph) and starts it at startRoute; then composes the destination on top of the back stack.
     */
    public static void composeBlock(Action builder, ScreenState controller, String startRoute, ComposerImpl composer, int changed,
            int defaults) {
        // The graph is built only once. Later calls ignore builder and startRoute.
        if (controller.graph == null) {
            NavGraph graph = new NavGraph();
            ((Function1) builder).invoke(graph);
            // The start destination is known by the route's hashCode, not by its text.
            graph.startDestinationId = startRoute.hashCode();
            controller.setGraph(graph);
        }
        NavDestination destination = controller.getCurrentDestination();
        // The group is keyed by the destination id, so switching destinations starts a fresh group
        // with its own remembered state.
        composer.startGroup(destination.id);
        destination.content.invoke(composer, 0);
        composer.end(false);
    }
}
