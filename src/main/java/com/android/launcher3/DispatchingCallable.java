/*
 * Defers a call on target.delegate's Invoker until call() runs, for example on an executor. The
 * selector picks between invoke and invokeAsync, and key, value and extra are forwarded unchanged.
 */
package com.android.launcher3;

import java.util.concurrent.Callable;

public final class DispatchingCallable implements Callable {
    public final String extra;
    public final int selector;
    public final Holder target;
    public final String key;
    public final String value;

    /**
     * Parameter order differs from field order: holder comes first and selector last.
     */
    public DispatchingCallable(Holder holder, String key, String value, String extra, int selector) {
        this.selector = selector;
        target = holder;
        this.key = key;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object call() {
        // Each branch calls prepare() before reading provider, so the invoker is read only after
        // preparation; selectors 0 and 2 use invoke, while 1 and any other value use invokeAsync.
        switch (selector) {
            case 0:
                target.delegate.prepare();
                Invoker delegate1 = target.delegate.provider;
                NullChecks.check(delegate1);
                return delegate1.invoke(key, value, extra);
            case 1:
                target.delegate.prepare();
                Invoker delegate2 = target.delegate.provider;
                NullChecks.check(delegate2);
                return delegate2.invokeAsync(key, value, extra);
            case 2:
                target.delegate.prepare();
                Invoker delegate3 = target.delegate.provider;
                NullChecks.check(delegate3);
                return delegate3.invoke(key, value, extra);
            default:
                target.delegate.prepare();
                Invoker delegate4 = target.delegate.provider;
                NullChecks.check(delegate4);
                return delegate4.invokeAsync(key, value, extra);
        }
    }
}
