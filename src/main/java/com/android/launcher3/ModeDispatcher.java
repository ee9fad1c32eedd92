/*
 * One-argument callback that reads its argument as a Boolean and routes it by a fixed mode. A true
 * value writes to the target MutableValue, and a false value calls the fallback with TRUE. Modes
 * 0, 1 and any other value write Boolean.TRUE, while mode 2 writes the string "wallpaper". Every
 * path returns Unit.
 */
package com.android.launcher3;

public final class ModeDispatcher extends Lambda implements Function1 {

    public final int mode;
    public final MutableValue target;
    public final Function1 fallback;
    /**
     * The mode is fixed here, and values other than 0, 1 and 2 take the default branch in both
     * switches.
     */
    public ModeDispatcher(MutableValue target, Function1 fallback, int mode)
    {
        super(1);
        this.mode = mode;
        this.target = target;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object arg)
    {
        // Every case makes the same dispatch call. A non-Boolean argument throws
        // ClassCastException, and null throws NullPointerException on unboxing.
        switch(mode)
        {
            default:
                dispatch(((Boolean)arg).booleanValue());
                return Unit.INSTANCE;

            case 0:
                dispatch(((Boolean)arg).booleanValue());
                return Unit.INSTANCE;

            case 1:
                dispatch(((Boolean)arg).booleanValue());
                return Unit.INSTANCE;

            case 2:
                dispatch(((Boolean)arg).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }

    public final void dispatch(boolean value)
    {
        int currentMode = mode;
        Function1 fallback = this.fallback;
        MutableValue target = this.target;
        switch(currentMode)
        {
            case 0:
                if(value)
                {
                    target.set(Boolean.TRUE);
                } else
                {
                    // The fallback always receives TRUE rather than the false value that led here;
                    // the same holds in every branch.
                    fallback.invoke(Boolean.TRUE);
                }
                return;

            case 1:
                if(value)
                {
                    target.set(Boolean.TRUE);
                } else
                {
                    fallback.invoke(Boolean.TRUE);
                }
                return;

            // Example: with mode 2, true sets the target to "wallpaper", while false still calls
            // fallback.invoke(TRUE).
            case 2:
                if(value)
                {
                    target.set("wallpaper");
                } else
                {
                    fallback.invoke(Boolean.TRUE);
                }
                return;

            default:
                if(value)
                {
                    target.set(Boolean.TRUE);
                } else
                {
                    fallback.invoke(Boolean.TRUE);
                }
                return;
        }
    }

}
