package com.android.launcher3;

import java.lang.reflect.Method;
import java.util.Comparator;


public final class ComposeRuntime {
    /** Orders an app's deep shortcuts: those of its manifest first, then the others, each by rank. */
    public static final Comparator<ShortcutCandidate> comparator = (a, b) -> {
        boolean aManifest = a.shortcutId.isDeclaredInManifest();
        // A shortcut declared in the manifest comes before one that is not, whatever their ranks.
        if (aManifest != b.shortcutId.isDeclaredInManifest()) return aManifest ? -1 : 1;
        // Lower rank comes first. Equal ranks compare as 0, so their order is left to the sort.
        return Integer.compare(a.shortcutId.getRank(), b.shortcutId.getRank());
    };

    public static long toLong(int value) {
        // Widening keeps the sign: -1 stays -1L.
        return value;
    }

    /** The smartspace settings' dialog, while this place is composed; closing it runs onDismiss (see SmartspaceDialog). */
    public static void composeContent(Action onDismiss, ComposerImpl composer, int changed) {
        Object remembered = composer.rememberedValue();
        // The dialog is made only once for this place. Later compositions reuse it and only hand
        // it the latest onDismiss.
        if (remembered == EMPTY.VALUE) {
            remembered = new SmartspaceDialog(composer.host.getContext());
            composer.updateRememberedValue(remembered);
        }
        ((SmartspaceDialog) remembered).onDismiss = onDismiss;
    }

    /**
     * A composable of no arguments that the settings' content ends with. Its callers tell nothing
     * of what it shows, so it composes nothing.
     */
    public static void settingsContentEnd(ComposerImpl composer, int changed) {
    }

    /** The composable lambda of block that this place keeps under key (see ComposableLambdas). */
    public static ComposableLambda rememberLambda(ComposerImpl composer, int key, Object block) {
        return ComposableLambdas.composableLambda(composer, key, block);
    }

    /** The flow that {@code block} emits: see {@link ThemeSource}. */
    public static ThemeSource buildSource(Function2 block) {
        return new ThemeSource(block);
    }

    /** How {@code upstream} is shared: as it is, with no buffer beyond the replay, in the scope's context. */
    public static SharingConfig sharingConfig(ThemeInput upstream) {
        // Replay 0 means a new collector sees only the values emitted after it starts collecting.
        return new SharingConfig(upstream, 0, OverflowMode.SUSPEND, null);
    }

    /**
     * Runs {@code block} on {@code dispatcher} and suspends the caller until it is done; the
     * caller then goes on with the block's result. {@link ResumeContinuation} is the frame.
     */
    public static Object runSuspend(CoroutineDispatcher dispatcher, Function2 block, Continuation continuation) {
        ResumeContinuation frame;
        // The sign bit of label marks a frame coming back to this call. That frame is reused
        // instead of wrapping it again.
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            // Clears the mark and keeps the step number.
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new ResumeContinuation(continuation);
        }
        // Label 0 is the first entry, which starts the block. Any other label means the frame has
        // returned with the block's result.
        if (frame.label == 0) {
            frame.dispatcher = dispatcher;
            frame.job = block;
            frame.label = 1;
            dispatcher.dispatch(() -> {
                Object result;
                try {
                    result = block.invoke(frame.scope, frame);
                    // A block that suspends resumes the frame itself later, so nothing is passed
                    // on here.
                    if (result == Coroutines.COROUTINE_SUSPENDED) return;
                } catch (Throwable e) {
                    // A throw becomes a Failure, which is rethrown in the caller when the frame
                    // returns.
                    result = new Coroutines.Failure(e);
                }
                frame.resumeWith(result);
            });
            // The caller always suspends on first entry, even if the block finishes at once.
            return Coroutines.COROUTINE_SUSPENDED;
        }
        Coroutines.throwOnFailure(frame.result);
        return frame.result;
    }

    /** The error for a bad argument of an HTTP service method: the message names the method and the parameter. */
    public static IllegalArgumentException illegalParameter(Method method, int parameterIndex, String message) {
        // parameterIndex counts from zero, but the message counts from one: index 0 reads
        // "parameter #1".
        return new IllegalArgumentException(message + " (parameter #" + (parameterIndex + 1) + ")\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }

    /** True for the AssertionError that Android throws when getsockname fails on a closed socket. */
    public static boolean isExpectedError(AssertionError error) {
        // True only when the error has a cause and its message contains "getsockname failed".
        return error.getCause() != null && error.getMessage() != null && error.getMessage().contains("getsockname failed");
    }
}
