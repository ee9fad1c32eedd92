/*
 * Turns a finished location task into a weather request for the smartspace view. A successful task
 * with a location sends its coordinates to the weather provider. Otherwise it asks for the current
 * location and attaches a callback, so the chain runs again once a location arrives.
 */
package com.android.launcher3;

import android.location.Location;

import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.views.smartspace.SmartspaceView;

public final class WeatherLocationCallback implements TaskCompleteListener
{
    public final SmartspaceView smartspaceView;

    public WeatherLocationCallback(SmartspaceView smartspaceView)
    {
        this.smartspaceView = smartspaceView;
    }

    @Override
    public final void onComplete(PendingLocationTask task)
    {
        SmartspaceView view = smartspaceView;
        Intrinsics.checkNotNullParameter("this$0", view);
        Intrinsics.checkNotNullParameter("task", task);
        // A failed task and a successful task with a null result both fall through to the new
        // request below.
        if (task.isSuccessful()) {
            Location location = (Location) task.getResult();
            if (location != null) {
                view.weatherProvider.requestWeather(new Coordinate(
                        location.getLatitude(), location.getLongitude()), view.weatherListener);
                return;
            }
        }
        // No usable location yet, so request the current one
        PendingLocationTask locationTask = view.locationClient.getCurrentLocation((LocationQuery) new LocationQueryBuilder(11).query);
        Intrinsics.checkNotNullExpressionValue("getCurrentLocation(...)", locationTask);
        // The callback is tied to both the new task and the view.
        TaskLambda callback = new TaskLambda(locationTask, 24, view);
        locationTask.addOnCompleteListener(new CompleteListenerAdapter(callback));
    }
}
