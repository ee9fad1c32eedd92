package com.android.launcher3;

/** The block of the theme's first source: it emits the wallpaper's colours as the observer has them, and each change. */
public final class InitialThemeBlock extends SuspendLambda implements Function2 {
    FlowReceiver collector;
    int label;

    public InitialThemeBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        // Each call makes a fresh block, so every collection starts at label 0.
        return ((InitialThemeBlock) create(collector, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Object collector, Continuation completion) {
        InitialThemeBlock block = new InitialThemeBlock(arity, completion);
        block.collector = (FlowReceiver) collector;
        return block;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume rethrows here before any step runs.
        Coroutines.throwOnFailure(result);
        // The first resume starts collecting and returns what collect returns. Any later resume
        // ends with Unit.
        if (label++ == 0) return SystemThemeObserver.colors.collect(collector, this);
        return UnitValue.INSTANCE;
    }
}
