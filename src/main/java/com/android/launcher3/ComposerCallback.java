/*
 * Holds the arguments of one render call and replays that call when invoked with a composer handle
 * and a number. Each of the three constructors fixes variant to 0, 1 or 2 and stores its arguments
 * in the shared primaryArg to fourthArg slots, each in its own order. apply must therefore cast
 * each slot back to the type that its variant's constructor stored there. Every replay passes the
 * captured changed flags with the lowest bit set, and passes defaults unchanged.
 */
package com.android.launcher3;

/**
 * Restart callback that re-invokes one of three composable functions with the arguments it captured;
 * {@code variant} selects which one.
 */
public final class ComposerCallback extends FunctionAdapterBase implements TwoArgFunction {
    /**
     * Set to 0, 1 or 2 by the constructors; apply's default branch treats any value other than 0
     * or 1 like 2.
     */
    public final int variant;
    public final Object primaryArg;
    public final Object secondaryArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final boolean flag;
    /**
     * Passed on as Checks.updateChangedFlags(changed | 1) on every replay, so for example a
     * captured 6 enters that call as 7.
     */
    public final int changed;
    public final ContentSpec spec;
    public final int defaults;

    public ComposerCallback(UiModifier modifier, ContentSpec contentSpec, boolean z, ContentOptions contentOptions, ContentStyle contentStyle, TwoArgFunction content, int i2, int i3) {
        super(2);
        this.variant = 2;
        this.primaryArg = modifier;
        this.spec = contentSpec;
        this.flag = z;
        this.secondaryArg = contentOptions;
        this.thirdArg = contentStyle;
        this.fourthArg = content;
        this.changed = i2;
        this.defaults = i3;
    }

    public ComposerCallback(ContentScope contentScope, UiModifier modifier, ContentSpec contentSpec, boolean z, ItemConfig itemConfig, ContentStyle contentStyle, int i2, int i3) {
        super(2);
        this.variant = 1;
        this.primaryArg = contentScope;
        this.secondaryArg = modifier;
        this.spec = contentSpec;
        this.flag = z;
        this.thirdArg = itemConfig;
        this.fourthArg = contentStyle;
        this.changed = i2;
        this.defaults = i3;
    }

    public ComposerCallback(boolean z, ContentSpec contentSpec, ItemSource itemSource, ItemStyle itemStyle, String str, ItemOptions itemOptions, int i2, int i3) {
        super(2);
        this.variant = 0;
        this.flag = z;
        this.spec = contentSpec;
        this.primaryArg = itemSource;
        this.secondaryArg = itemStyle;
        this.thirdArg = str;
        this.fourthArg = itemOptions;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                apply((ComposerHandle) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                apply((ComposerHandle) obj, ((Number) obj2).intValue());
                return unit;
            default:
                apply((ComposerHandle) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void apply(ComposerHandle composer, int i2) {
        switch (variant) {
            case 0:
                // Variant 0 slots: primaryArg is the ItemSource, secondaryArg the ItemStyle,
                // thirdArg the String and fourthArg the ItemOptions.
                Remembered.renderItem(this.flag, this.spec, (ItemSource) primaryArg, (ItemStyle) secondaryArg, (String) thirdArg, (ItemOptions) fourthArg, composer, Checks.updateChangedFlags(changed | 1), this.defaults);
                return;
            case 1:
                // Variant 1 slots: primaryArg is the ContentScope, secondaryArg the UiModifier,
                // thirdArg the ItemConfig and fourthArg the ContentStyle.
                ScopedContent.renderScoped((ContentScope) primaryArg, (UiModifier) secondaryArg, this.spec, this.flag, (ItemConfig) thirdArg, (ContentStyle) fourthArg, composer, Checks.updateChangedFlags(changed | 1), this.defaults);
                return;
            default:
                // Variant 2 slots: primaryArg is the UiModifier, secondaryArg the ContentOptions,
                // thirdArg the ContentStyle and fourthArg the content function.
                ColorMatrixUtils.renderStyled((UiModifier) primaryArg, this.spec, this.flag, (ContentOptions) secondaryArg, (ContentStyle) thirdArg, (TwoArgFunction) fourthArg, composer, Checks.updateChangedFlags(changed | 1), this.defaults);
                return;
        }
    }
}
