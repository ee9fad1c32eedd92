package com.android.launcher3;

/** A value of the script engine: it converts to a boolean and a number, and unwraps to itself or what it wraps. */
public interface ScriptValue {
    /** The value of a property that isn't there: false, and not a number. */
    ScriptValue UNDEFINED = new ScriptValue() {
        @Override
        public Boolean toBoolean() {
            return Boolean.FALSE;
        }

        @Override
        public Double toNumber() {
            return Double.NaN;
        }

        @Override
        public ScriptValue unwrap() {
            return this;
        }
    };

    Boolean toBoolean();

    Double toNumber();

    /**
     * Callers unwrap before checking a value's type, as ScriptMethods does, so wrapped values
     * behave like what they wrap.
     */
    ScriptValue unwrap();
}
