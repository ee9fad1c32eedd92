/*
 * Acts as a two-argument callback in one of three modes, fixed by the constructor used. Kinds 0
 * and 1 treat the arguments as two floats and launch a drag coroutine on the stored scope. Kind 2
 * treats them as a composer plus change flags and composes the settings home screen. target, flag
 * and extra hold different types for each kind, so the casts in invoke and computeOffset depend on
 * kind matching the constructor that set it.
 */
package com.android.launcher3;

import projekt.launcher.activities.SettingsActivity;

final public class SettingsComposeLambda extends LambdaBase implements TwoArgFunction
{

    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object extra;

    public SettingsComposeLambda(Scope scope, boolean flag, Callback callback)
    {
        super(2);

        this.kind = 0;
        this.target = scope;
        this.flag = flag;
        this.extra = callback;
    }

    public SettingsComposeLambda(SettingsActivity activity, ScreenState state, boolean flag)
    {
        super(2);

        this.kind = 2;
        this.target = activity;
        this.extra = state;
        this.flag = flag;
    }

    public SettingsComposeLambda(boolean flag, Scope scope, Dispatcher dispatcher)
    {
        super(2);

        this.kind = 1;
        this.flag = flag;
        this.target = scope;
        this.extra = dispatcher;
    }

    @Override
    final public Object invoke(Object p1, Object p2)
    {
        // Kinds 0 and 1 both go to computeOffset, which tells them apart again by kind.
        switch (kind) {
            case 0:
                return this.computeOffset((float) ((Number) p1).floatValue(), (float) ((Number) p2).floatValue());
            case 1:
                return this.computeOffset((float) ((Number) p1).floatValue(), (float) ((Number) p2).floatValue());
            default:
                ComposeContext composable = (ComposeContext) p1;
                ComposerImpl composer;

                // When the masked flags equal 2 and the composer reports skipping, the whole body
                // is skipped.
                if ((((Number) p2).intValue() & 0xb) == 2 && (composer = (ComposerImpl) composable).skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer = (ComposerImpl) composable;
                    // Each startReplaceableGroup in this branch is paired with a later end(false).
                    // The outer group opened before the state check closes whether or not the
                    // inner branch runs.
                    composer.startReplaceableGroup(-2060984345);

                    SettingsActivity activity = (SettingsActivity) this.target;
                    boolean changed = composer.changed(activity);
                    Object e = composer.rememberedValue();

                    // The click handler is rebuilt only when the activity differs from the last
                    // composition or nothing has been remembered yet.
                    if (changed || e == EMPTY.VALUE) {
                        e = new ClickHandler(13, activity);
                        composer.updateRememberedValue(e);
                    }

                    Action entry = (Action) e;
                    composer.end(false);
                    Coroutines.composeBlock(entry, (ScreenState) this.extra, "home", composer, 448, 0);
                    composer.startReplaceableGroup(-492369756);
                    Object e2 = composer.rememberedValue();
                    if (e2 == EMPTY.VALUE) {
                        // Created only on the first composition, so flag seeds the state once and
                        // later values of flag do not reset it.
                        e2 = Remembered.remember(flag, Stub.EMPTY);
                        composer.updateRememberedValue(e2);
                    }
                    composer.end(false);
                    MutableStateHolder state = (MutableStateHolder) e2;
                    composer.startReplaceableGroup(1386825623);

                    // Content is composed only while the remembered state holds true.
                    if ((Boolean) state.getValue()) {
                        composer.startReplaceableGroup(-2060984009);

                        boolean changed2 = composer.changed(state);
                        Object e3 = composer.rememberedValue();
                        // The remembered value is reused unless the state object changed or
                        // nothing has been remembered yet.
                        Action function = (Action) (changed2 || e3 == EMPTY.VALUE
                                ? StateFactory.create(state, 0, composer) : e3);
                        composer.end(false);
                        ComposeRuntime.composeContent(function, composer, 0);
                    }
                    composer.end(false);
                    ComposeRuntime.settingsContentEnd(composer, 0);
                }
                return VoidValue.INSTANCE;
        }
    }

    public final Boolean computeOffset(float f, float f2) {
        switch (kind) {
            case 0:
                Scope scope = (Scope) target;
                // The drag handler receives the two floats in swapped order, the second before the
                // first.
                DragGestureHandler dragGestureHandler = new DragGestureHandler(flag, (Callback) extra, f2, f, null);
                Coroutines.launch(scope, null, 0, dragGestureHandler, 3);
                return Boolean.TRUE;
            default:
                // Kind 1 picks the second float when flag is set and the first otherwise; for
                // example, flag true with (3, 7) gives 7.
                float f3 = flag ? f2 : f;
                Coroutines.launch((Scope) target, null, 0, new DragAnimator((Dispatcher) extra, f3, null), 3);
                return Boolean.TRUE;
        }
    }
}
