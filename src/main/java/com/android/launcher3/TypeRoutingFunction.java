/*
 * A one-argument function that casts its input to Frame and routes it by runtime type to one of
 * three optional handlers: success, failure or cancel. A null handler means frames of that kind
 * are dropped. A frame matching none of the three types is ignored. It returns VoidResult.INSTANCE
 * in every case.
 */
package com.android.launcher3;

public final class TypeRoutingFunction extends LambdaBase implements SingleArgFunction {
    public final SingleArgFunction successHandler;
    public final SingleArgFunction failureHandler;
    public final SingleArgFunction cancelHandler;

    public TypeRoutingFunction(SingleArgFunction successHandler, SingleArgFunction failureHandler, SingleArgFunction cancelHandler) {
        super(1);
        this.successHandler = successHandler;
        this.failureHandler = failureHandler;
        this.cancelHandler = cancelHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Frame argument fails here with ClassCastException; a null passes the cast, matches
        // no instanceof test and is ignored.
        Frame frame = (Frame) obj;
        if (frame instanceof SuccessFrame) {
            SingleArgFunction handler = this.successHandler;
            if (handler != null) {
                handler.invoke(frame);
            }
        } else if (frame instanceof FailureFrame) {
            SingleArgFunction handler2 = this.failureHandler;
            if (handler2 != null) {
                handler2.invoke(frame);
            }
        } else if (!(frame instanceof CancelFrame)) {
        } else {
            SingleArgFunction handler3 = this.cancelHandler;
            if (handler3 != null) {
                handler3.invoke(frame);
            }
        }
        return VoidResult.INSTANCE;
    }
}
