package com.android.launcher3;

/** A part of an {@link Measurement}: for the measurement library, its log, a channel for each level. */
public abstract class MeasurementLog {
    /**
     * One public channel for each level. A field that is never set stays null, so a caller must
     * set it before logging on it.
     */
    public LogChannel verbose;
    public LogChannel debug;
    public LogChannel info;
    public LogChannel notice;
    public LogChannel warning;
    public LogChannel levelOne;
    public LogChannel levelTwoPrimary;
    public LogChannel levelTwoDefault;
    public LogChannel levelTwoSecondary;
    public LogChannel levelThreePrimary;
    public LogChannel levelThreeDefault;
    public LogChannel levelThreeSecondary;
    public LogChannel levelFour;
    public LogChannel otherLevel;
}
