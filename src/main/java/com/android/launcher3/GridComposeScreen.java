/*
 * Renders a screen whose body depends on three int settings read from ScreenSettings.
 * RenderContent collects the primary, secondary and tertiary flows as composition state. It passes
 * each current value, with the Android Context, into produceState through that setting's own
 * producer. It then hands the three resulting states to GridScreenContent inside a padded screen
 * layout. Each produceState call sits in its own replace group, so the three slots stay distinct,
 * and the restart scope re-invokes the function with the same changed flags when it is
 * invalidated.
 */
package com.android.launcher3;

import android.content.Context;

public abstract class GridComposeScreen {
    public static final long DEFAULT_DURATION_MS = ComposeRuntime.toLong(19);
    public static final float DEFAULT_SCALE;

    static {
        DEFAULT_SCALE = 3;
    }

    public static final void RenderContent(UiComposer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1661400897);
        // Nothing changed and recomposition may be skipped.
        if (changed == 0 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(557786128);
            CompositionLocal contextKey = AndroidLocals.localContext;
            Context context = (Context) composerImpl.consume(contextKey);
            CompositionLocal settingsKey = SettingsLocals.localSettings;
            ValueState firstState = StateProducers.produceState(null,
                    ((Number) FlowStates.collectAsState(((ScreenSettings) composerImpl.consume(settingsKey)).primaryFlow,
                    composerImpl).getValue()).intValue(), new PrimaryValueProducer(context, null), composerImpl);
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-957287294);
            Context context1 = (Context) composerImpl.consume(contextKey);
            ValueState secondState = StateProducers.produceState(null,
                    ((Number) FlowStates.collectAsState(((ScreenSettings) composerImpl.consume(settingsKey)).secondaryFlow,
                    composerImpl).getValue()).intValue(), new SecondaryValueProducer(context1, null), composerImpl);
            composerImpl.end(false);
            composerImpl.startReplaceGroup(199996091);
            Context context2 = (Context) composerImpl.consume(contextKey);
            ValueState thirdState = StateProducers.produceState(null,
                    ((Number) FlowStates.collectAsState(((ScreenSettings) composerImpl.consume(settingsKey)).tertiaryFlow,
                    composerImpl).getValue()).intValue(), new TertiaryValueProducer(context2, null), composerImpl);
            composerImpl.end(false);
            // Padding of 16 horizontally and 8 vertically on an empty modifier wraps the whole
            // layout.
            UiModifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(UiModifiers.EMPTY,
                    16, 8);
            ScreenLayouts.screenLayout(modifier, null, null, null, null,
                    ComposeRuntime.rememberLambda(composerImpl, -1924592499, new GridScreenContent(firstState, secondState, thirdState, 1)), composerImpl, 196614,
                    30);
        }
        // endRestartGroup returns null when nothing read in this group can trigger a restart, and
        // then no restarter is registered.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderContentRestarter(changed, 1));
        }
    }
}
