package com.android.launcher3;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

/** What an HTTP service's proxy needs from the platform it runs on. */
public abstract class InvocationHandlerBase {
    public abstract List getInterfaces();

    public abstract ProxyMode getProxyMode();

    /** Calls an interface's default method on the proxy {@code obj}. */
    public abstract Object invokeDefault(Method method, Class cls, Object obj, Object... objArr) throws Throwable;

    /**
     * Decides which calls go to invokeDefault instead of being handled by the proxy.
     */
    public abstract boolean isDefaultMethod(Method method);

    public abstract List getModules(Executor executor);
}
