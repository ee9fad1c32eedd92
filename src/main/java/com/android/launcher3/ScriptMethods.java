package com.android.launcher3;

import java.util.ArrayList;

/** Calls a script object's method: the function stored under the method's name. */
public final class ScriptMethods {
    public static ScriptValue invokeMethod(PropertyContainer target, ScriptString name, ScriptContext context, ArrayList arguments) {
        // The property is unwrapped first. Anything that isn't a BaseScriptObject, UNDEFINED
        // included, throws instead of being called.
        ScriptValue method = target.getProperty(name.value).unwrap();
        if (!(method instanceof BaseScriptObject)) {
            throw new IllegalArgumentException(target.getClassName() + "." + name.value + " is not a function");
        }
        return ((BaseScriptObject) method).callFunction(context, arguments);
    }
}
