package com.android.launcher3;

import android.location.Location;

import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * Runs when a location task completes. Kind 24, the one the files make, asks for the weather at
 * the task's location; a task with no location asks for nothing.
 */
public final class TaskLambda extends LambdaBase implements Function1 {
    public final PendingLocationTask task;
    public final int kind;
    public final SmartspaceView view;

    public TaskLambda(PendingLocationTask task, int kind, SmartspaceView view) {
        // Arity 1 is for the completed task, which invoke ignores in favour of the held task.
        super(1);
        this.task = task;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object completed) {
        // getResult is read only after success. A successful task with a null location also asks
        // for nothing.
        Location location = task.isSuccessful() ? (Location) task.getResult() : null;
        if (location != null) {
            view.weatherProvider.requestWeather(new Coordinate(location.getLatitude(), location.getLongitude()),
                    view.weatherListener);
        }
        return Unit.INSTANCE;
    }
}
