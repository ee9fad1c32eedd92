package com.android.launcher3;

import java.util.Map;

/**
 * The screen-off action of the gestures. Its suspend {@link #execute} turns the screen off by the
 * sleep method that settings give: with root, the bound sleep service is asked, off the main
 * thread. It gives the request's {@link SleepState}.
 */
public class ScreenOffAction {
    /**
     * The suspend body; {@link ExecuteContinuation} is its frame. {@code arguments} are the
     * gesture's; on a resume they come from the frame.
     */
    public static Object execute(ScreenOffAction owner, Map arguments, Continuation continuation) {
        ExecuteContinuation frame;
        // The sign bit marks a resumed frame, and clearing it lets the stored label step run.
        if (continuation instanceof ExecuteContinuation && (((ExecuteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ExecuteContinuation) continuation;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new ExecuteContinuation(owner, continuation);
        }
        if (frame.label == 0) {
            SleepState state = new SleepState(SleepSettings.getInstance().getSleepMethod());
            // Sleep methods other than root need no service, so the state comes back without
            // suspending.
            if (state.method != SleepMethod.ROOT) return state;
            // Saved in the frame so that a resume can carry on with them.
            frame.arguments = arguments;
            frame.context = owner;
            frame.state = state;
            frame.label = 1;
            Object result = ComposeRuntime.runSuspend(Dispatchers.ioDispatcher, (scope, c) -> {
                SleepRootProcess service = SleepServiceConnection.sleepService;
                // A missing service or a failed remote call gives false instead of throwing.
                if (service == null) return false;
                try {
                    service.goToSleep();
                } catch (android.os.RemoteException e) {
                    return false;
                }
                return true;
            }, frame);
            // If the call suspended, the marker goes up and the frame resumes later with the IO
            // result.
            if (result == Coroutines.COROUTINE_SUSPENDED) return result;
            frame.result = result;
        }
        Coroutines.throwOnFailure(frame.result);
        // sent records whether the service took the sleep request.
        frame.state.sent = (Boolean) frame.result;
        return frame.state;
    }
}
