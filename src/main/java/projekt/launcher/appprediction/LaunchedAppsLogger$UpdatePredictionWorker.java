package projekt.launcher.appprediction;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.android.launcher3.ComposeRuntime;
import com.android.launcher3.Continuation;
import com.android.launcher3.CoroutineDispatcher;
import com.android.launcher3.Coroutines;
import com.android.launcher3.IoDispatcherTargets;
import com.android.launcher3.UpdatePredictionContinuation;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * {@link LaunchedAppsLogger}'s worker, which WorkManager runs after launches: it ranks the launched
 * apps again, off its own thread, and stores the ranking for the drawer's top row. Its body is a
 * suspend function of the launcher's coroutine runtime, which {@link UpdatePredictionContinuation}
 * resumes.
 */
public final class LaunchedAppsLogger$UpdatePredictionWorker extends CoroutineWorker {
    public LaunchedAppsLogger$UpdatePredictionWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /** WorkManager's call: the body runs on the launcher's runtime, and its end resumes WorkManager's coroutine. */
    @Override
    public Object doWork(kotlin.coroutines.Continuation<? super Result> completion) {
        // Bridges the two runtimes: the launcher's continuation resumes WorkManager's, turning the
        // runtime's Failure into a Kotlin failure result.
        Object result = doWork(new Continuation() {
            @Override
            public CoroutineDispatcher getContext() {
                return null;
            }

            @Override
            public void resumeWith(Object outcome) {
                completion.resumeWith(outcome instanceof Coroutines.Failure
                        ? ResultKt.createFailure(((Coroutines.Failure) outcome).exception) : outcome);
            }
        });
        // The runtime's suspend marker maps to Kotlin's, so WorkManager waits for resumeWith
        // instead of taking the marker as the result.
        return result == Coroutines.COROUTINE_SUSPENDED ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
    }

    @SuppressWarnings("unchecked")
    public final Object doWork(Continuation continuation) {
        UpdatePredictionContinuation frame;
        // A frame whose label has its top bit set is this method's own frame being resumed: the
        // bit is cleared and the work goes on. Any other continuation gets a new frame.
        if (continuation instanceof UpdatePredictionContinuation
                && (((UpdatePredictionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (UpdatePredictionContinuation) continuation;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new UpdatePredictionContinuation(this, continuation);
        }
        Object ranked;
        // Label 0 means the first entry. Label 1 is set before the call, so a resumed frame takes
        // the else branch.
        if (frame.label == 0) {
            LaunchedAppsLogger logger = new LaunchedAppsLogger(getApplicationContext());
            frame.predictionWorker = this;
            // The logger is kept in the frame, so the resumed call stores through the same one.
            frame.continuationState = logger;
            frame.label = 1;
            // Ranking reads the settings and the package manager: it waits on the IO dispatcher
            ranked = ComposeRuntime.runSuspend(IoDispatcherTargets.IO, (scope, c) -> logger.predictApps(), frame);
            // Suspended: the marker goes back now, and the frame later resumes this method with
            // the ranking in its result.
            if (ranked == Coroutines.COROUTINE_SUSPENDED) return ranked;
        } else {
            ranked = frame.result;
            // A failed ranking is rethrown here, and nothing is stored.
            Coroutines.throwOnFailure(ranked);
        }
        ((LaunchedAppsLogger) frame.continuationState).setPredictedApps((List<String>) ranked);
        return Result.success();
    }
}
