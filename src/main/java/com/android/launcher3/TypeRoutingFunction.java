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
        Frame frame = (Frame) obj;
        boolean isSuccess = frame instanceof SuccessFrame;
        if (isSuccess) {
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
            boolean isPending = frame instanceof PendingFrame;
        } else {
            SingleArgFunction handler3 = this.cancelHandler;
            if (handler3 != null) {
                handler3.invoke(frame);
            }
        }
        return VoidResult.INSTANCE;
    }
}
