/*
 * Handles the result of a weather request. On success it stores the requested location and a fetch
 * time in the provider's preferences, saves the returned city name and main condition, and passes
 * a formatted temperature and a condition description to the listener. The mode set at
 * construction decides how the payload is read: 0 reads it as a city name string, and any other
 * value reads it as a Coordinate. Failures never reach the listener. In the non-zero mode, an
 * unsuccessful status is sent to onFailure, while in mode 0 it is dropped.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.models.weather.WeatherResponse;
import projekt.launcher.utils.weather.OwmWeatherProvider;

public final class WeatherUpdateHandler
    implements ResultCallback {

  /**
   * Only 0 is tested; every other value takes the coordinate branch in both callbacks.
   */
  public final int mode;
  public final OwmWeatherProvider weatherProvider;
  /**
   * Cast in onSuccess according to mode, so a payload of the wrong type throws ClassCastException
   * there.
   */
  public final Object payload;
  public final DataListener listener;

  public WeatherUpdateHandler(OwmWeatherProvider weatherProvider, Object payload,
      DataListener listener, int mode) {
    this.mode = mode;
    this.weatherProvider = weatherProvider;
    this.payload = payload;
    this.listener = listener;
  }

  /**
   * Both branches only null-check the arguments and the listener, then return; getClass() throws
   * NullPointerException if listener is null.
   */
  @Override
  public void onFailure(ApiRequest emitter, Throwable throwable) {
    switch (mode) {
      case 0:
        Intrinsics.checkNotNullParameter(StringDecoder.decode(-167954674037129L), emitter);
        Intrinsics.checkNotNullParameter(StringDecoder.decode(-168010508611977L), throwable);
        // Failures are not reported to the listener; it is only null-checked.
        listener.getClass();
        return;
      default:
        Intrinsics.checkNotNullParameter(StringDecoder.decode(-168117882794377L), emitter);
        Intrinsics.checkNotNullParameter(StringDecoder.decode(-168104997892489L), throwable);
        listener.getClass();
    }

  }

  @Override
  public void onSuccess(ApiRequest emitter, ResponseResult result) {
    Double temperature;
    String city;
    switch (mode) {
      case 0: {
        // Payload is a city name.
        Intrinsics.checkNotNullParameter(StringDecoder.decode(-167894544494985L), emitter);
        Intrinsics.checkNotNullParameter(StringDecoder.decode(-167950379069833L), result);
        // A failed status or a null `data` ends silently.
        WeatherResponse weatherRes = (WeatherResponse) result.data;
        if (weatherRes != null && result.status.isSuccess()) {
          city = (String) payload;
          SharedPreferences preferences = weatherProvider.getPreferences();
          Intrinsics.checkNotNullExpressionValue(StringDecoder.decode(-166408485810569L), preferences);
          SharedPreferences.Editor editor = preferences.edit();
          // The requested name is written and two other keys are cleared in one commit; the fetch
          // time goes in a second, separate commit.
          editor.putString(StringDecoder.decode(-166528744894857L), city);
          editor.remove(StringDecoder.decode(-166571694567817L));
          editor.remove(StringDecoder.decode(-166610349273481L));
          // commit() writes synchronously on the calling thread.
          editor.commit();
          long now = System.currentTimeMillis();
          SharedPreferences timePreferences = weatherProvider.getPreferences();
          Intrinsics.checkNotNullExpressionValue(StringDecoder.decode(-166288226726281L), timePreferences);
          SharedPreferences.Editor timeEditor = timePreferences.edit();
          timeEditor.putLong(StringDecoder.decode(-166339766333833L),
              now);
          timeEditor.commit();
          // city is reused here and now holds the name from the response, which may differ from
          // the requested name stored above.
          city = weatherRes.getCity().getName();
          OwmWeatherProvider.saveCity(weatherProvider, city);
          // get(0) expects at least one weather entry; an empty list throws
          // IndexOutOfBoundsException.
          String condition = weatherRes.getWeather().get(0).getMain();
          OwmWeatherProvider.saveCondition(weatherProvider, condition);
          // The temperature is read back from the provider, not from the response; checkNotNull
          // throws if the provider returns null.
          temperature = weatherProvider.getTemperature();
          Intrinsics.checkNotNull(temperature);
          double temperatureValue = temperature;
          String temp = PreviewRenderer.format(weatherProvider.context, temperatureValue);
          Integer code = weatherProvider.getConditionCode();
          Intrinsics.checkNotNull(code);
          listener.onData(temp, weatherProvider.getDescription(code));
        }

        return;
      }
      default:
        // Payload is a Coordinate.
        Intrinsics.checkNotNullParameter(StringDecoder.decode(-168019098546569L), emitter);
        Intrinsics.checkNotNullParameter(StringDecoder.decode(-168040573383049L), result);
        ResultStatus status = result.status;
        // Unlike mode 0, a failed status here is turned into an exception and sent to onFailure.
        if (status.isSuccess()) {
          WeatherResponse weatherRes = (WeatherResponse) result.data;
          if (weatherRes != null) {
            Coordinate coordinate = (Coordinate) payload;
            SharedPreferences preferences = weatherProvider.getPreferences();
            Intrinsics.checkNotNullExpressionValue(StringDecoder.decode(-166734903325065L), preferences);
            SharedPreferences.Editor editor = preferences.edit();
            // The raw bits keep each double exact inside a long preference; for example, 0.0 is
            // stored as 0L, and reading it back needs Double.longBitsToDouble.
            editor.putLong(StringDecoder.decode(-166786442932617L),
                Double.doubleToRawLongBits(coordinate.getLatitude()));
            editor.putLong(StringDecoder.decode(-166825097638281L),
                Double.doubleToRawLongBits(coordinate.getLongitude()));
            // Only one key is cleared here, while the city branch clears two.
            editor.remove(StringDecoder.decode(-166868047311241L));
            editor.commit();
            long now = System.currentTimeMillis();
            SharedPreferences timePreferences = weatherProvider.getPreferences();
            Intrinsics.checkNotNullExpressionValue(StringDecoder.decode(-166288226726281L), timePreferences);
            SharedPreferences.Editor timeEditor = timePreferences.edit();
            timeEditor.putLong(StringDecoder.decode(-166339766333833L),
                now);
            timeEditor.commit();
            city = weatherRes.getCity().getName();
            OwmWeatherProvider.saveCity(weatherProvider, city);
            String condition = weatherRes.getWeather().get(0).getMain();
            OwmWeatherProvider.saveCondition(weatherProvider, condition);
            temperature = weatherProvider.getTemperature();
            Intrinsics.checkNotNull(temperature);
            double temperatureValue = temperature;
            String temp = PreviewRenderer.format(weatherProvider.context, temperatureValue);
            Integer conditionCode = weatherProvider.getConditionCode();
            Intrinsics.checkNotNull(conditionCode);
            listener
                .onData(temp, weatherProvider.getDescription(conditionCode));
          }
        } else {
          // The message is a decoded prefix, then the status message, a space, and the data's
          // string form; a status message "timeout" with null data ends in "timeout null".
          Object data = result.data;
          // onFailure only null-checks its arguments, so this path ends without any listener
          // callback.
          onFailure(emitter, new Exception(
              StringDecoder.decode(-168079228088713L) + status.message + " "
                  + data));
        }
    }
  }

}
