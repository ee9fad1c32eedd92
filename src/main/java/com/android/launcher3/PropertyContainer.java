package com.android.launcher3;

import java.util.ArrayList;
import java.util.Iterator;

/** A script object's named properties, and the methods called on it by name. */
public interface PropertyContainer {
    void putProperty(String name, ScriptValue value);

    Iterator getPropertyIds();

    ScriptValue getProperty(String name);

    boolean hasProperty(String name);

    /**
     * Calls the named method with the arguments in the given script context and gives back a
     * script value.
     */
    ScriptValue callMethod(String name, ScriptContext context, ArrayList arguments);

    String getClassName();
}
