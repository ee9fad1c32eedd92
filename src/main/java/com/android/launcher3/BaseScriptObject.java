/*
 * Gives script objects a name-keyed property table and a class name, and the class name alone
 * decides equality and hash. Properties live in a HashMap: storing null deletes a key, and reading
 * an absent key yields ScriptValue.UNDEFINED rather than null. Method calls answer "toString" with
 * the class name and pass every other name to ScriptMethods.invokeMethod, while subclasses supply
 * callFunction.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class BaseScriptObject implements PropertyContainer, ScriptValue {

    public final HashMap<String, ScriptValue> properties;

    public final String className;

    public BaseScriptObject(String className) {
        this.properties = new HashMap();
        this.className = className;
    }

    @Override
    public final void putProperty(final String p0, final ScriptValue p1) {
        // Removing the entry means hasProperty then reports false and getProperty falls back to
        // UNDEFINED, so a null value is never stored.
        if (p1 == null) {
            this.properties.remove(p0);
            return;
        }
        this.properties.put(p0, p1);
    }

    @Override
    public final Iterator getPropertyIds() {
        return new KeyIterator(this.properties.keySet().iterator());
    }

    @Override
    public final ScriptValue getProperty(final String p0) {
        if (this.properties.containsKey(p0)) {
            return this.properties.get(p0);
        }
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final boolean hasProperty(final String p0) {
        return this.properties.containsKey(p0);
    }

    public abstract ScriptValue callFunction(ScriptContext p0, List p1);

    @Override
    public final ScriptValue callMethod(final String s, final ScriptContext context, final ArrayList list) {
        // Handled here so "toString" never reaches ScriptMethods.invokeMethod, whatever properties
        // the object holds.
        if ("toString".equals(s)) {
            return new ScriptString(this.className);
        }
        return ScriptMethods.invokeMethod(this, new ScriptString(s), context, list);
    }

    @Override
    public final String getClassName() {
        return this.className;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseScriptObject)) {
            return false;
        }
        final BaseScriptObject baseScriptObject = (BaseScriptObject)o;
        // Properties are ignored, so two objects with the same non-null className are equal. An
        // object whose className is null equals only itself, through the identity check above.
        return this.className != null && this.className.equals(baseScriptObject.className);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        if (this.className != null) {
            hashCode = this.className.hashCode();
        } else {
            hashCode = 0;
        }
        return hashCode;
    }

    /**
     * Every instance is truthy and converts to NaN as a number, whatever its properties.
     */
    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public ScriptValue unwrap() {
        return this;
    }
}
