package com.android.launcher3;

/** The unit of the weather's temperature. */
public enum TemperatureUnit {
    CELSIUS, FAHRENHEIT, KELVIN
}
