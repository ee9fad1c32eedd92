/*
 * Supplies the reflection pieces a proxy layer needs, chosen by mode 0, 1 or any other value. Most
 * methods return the same result in every mode, while getProxyMode and invokeDefault differ.
 * invokeDefault fills cachedMethod lazily on its first call and reuses it afterwards, so each
 * instance keeps state.
 */
package com.android.launcher3;

import android.os.Build;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DefaultMethodHandler extends InvocationHandlerBase {
    /**
     * Read on every call, so switching between modes 0/1 and any other value after invokeDefault
     * has run leaves cachedMethod holding the wrong kind of object, and the cast there throws
     * ClassCastException.
     */
    public int mode;
    /**
     * Holds a Constructor in modes 0 and 1 and a Method in any other mode; null until the first
     * invokeDefault call.
     */
    public Object cachedMethod;

    public DefaultMethodHandler(int mode) {
        this.mode = mode;
    }

    public DefaultMethodHandler(int mode, int i) {
        // Normalises mode to 0, 1 or 2 and ignores i; for example 1 stays 1, 2 stays 2, and 5 or
        // -1 becomes 0.
        this(mode != 1 ? mode != 2 ? 0 : 2 : 1);
    }


    @Override
    public final List getInterfaces() {
        switch (this.mode) {
            case 0:
                return Collections.singletonList(new ReflectionModule());
            case 1:
                return Collections.singletonList(new ReflectionModule());
            default:
                return Collections.singletonList(new ReflectionModule());
        }
    }

    @Override
    public final ProxyMode getProxyMode() {
        // Only mode 0 supplies a proxy mode; every other mode gets null.
        switch (this.mode) {
            case 0:
                return ProxyMode.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invokeDefault(Method method, Class cls, Object obj, Object... objArr) throws Throwable {
        switch (this.mode) {
            case 0: {
                // Mode 0 rejects SDK levels below 26 before any reflection runs; mode 1 runs the
                // same steps without this check.
                if (Build.VERSION.SDK_INT < 26) {
                    throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not supported");
                }
                Constructor constructor = (Constructor) this.cachedMethod;
                if (constructor == null) {
                    constructor = AndroidApiWrapper.lookupClass().getDeclaredConstructor(Class.class, int.class);
                    constructor.setAccessible(true);
                    this.cachedMethod = constructor;
                }
                // Makes a lookup from a fresh instance built with cls and -1, resolves method
                // against cls with unreflectSpecial, binds obj as receiver, then calls it with
                // objArr.
                return AndroidApiWrapper.invokeWithArguments(AndroidApiWrapper.bindHandle(AndroidApiWrapper.unreflectSpecial(
                        AndroidApiWrapper.toLookup(constructor.newInstance(cls, -1)), method, cls), obj), objArr);
            }
            case 1: {
                Constructor constructor = (Constructor) this.cachedMethod;
                if (constructor == null) {
                    constructor = AndroidApiWrapper.lookupClass().getDeclaredConstructor(Class.class, int.class);
                    constructor.setAccessible(true);
                    this.cachedMethod = constructor;
                }
                return AndroidApiWrapper.invokeWithArguments(AndroidApiWrapper.bindHandle(AndroidApiWrapper.unreflectSpecial(
                        AndroidApiWrapper.toLookup(constructor.newInstance(cls, -1)), method, cls), obj), objArr);
            }
            default: {
                Method method3 = (Method) this.cachedMethod;
                if (method3 == null) {
                    // InvocationHandler.invokeDefault is a static method that exists only from
                    // Java 16, so it is found reflectively; getMethod throws NoSuchMethodException
                    // where it is absent.
                    method3 = InvocationHandler.class.getMethod("invokeDefault", Object.class, Method.class, Object[].class);
                    this.cachedMethod = method3;
                }
                // A null receiver suits the static target; objArr is passed as its single Object[]
                // argument.
                return method3.invoke(null, obj, method, objArr);
            }
        }
    }

    @Override
    public final boolean isDefaultMethod(Method method) {
        switch (this.mode) {
            case 1:
                return PlatformApiWrappers.isDefaultMethod(method);
            case 2:
                return PlatformApiWrappers.isDefaultMethod(method);
            default:
                return PlatformApiWrappers.isDefaultMethod(method);
        }
    }

    @Override
    public final List getModules(Executor executor) {
        switch (this.mode) {
            case 0:
                return Arrays.asList(new ExtensionModule[]{new DefaultModule(), new ExecutorModule(executor)});
            case 1:
                return Arrays.asList(new ExtensionModule[]{new DefaultModule(), new ExecutorModule(executor)});
            default:
                return Arrays.asList(new ExtensionModule[]{new DefaultModule(), new ExecutorModule(executor)});
        }
    }
}
