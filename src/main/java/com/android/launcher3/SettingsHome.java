package com.android.launcher3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * The settings' home route: the icon-preview row (its preview card), the button rows that lead to
 * the other screens, and the colour fields of the icons' text colour.
 */
public final class SettingsHome implements Function2 {
    static final String ICON_TEXT_COLOR_KEY = "pref_custom_icon_text_color";
    /**
     * The names and CHANNEL_SHIFTS share one order (red, green, blue, alpha), so field i uses
     * index i - 1 of both.
     */
    static final int[] CHANNEL_NAMES = {R.string.color_red, R.string.color_green, R.string.color_blue, R.string.color_alpha};
    /** The channels' shifts in an ARGB int, in the order of ColorInputLambda's cases 1 to 4. */
    static final int[] CHANNEL_SHIFTS = {16, 8, 0, 24};

    public final SettingsActivity activity;

    public SettingsHome(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ScreenLayouts.screenLayout(androidx.compose.foundation.layout.PaddingKt.padding(UiModifiers.EMPTY, 16, 8),
                null, null, null, null, ComposableLambdas.composableLambda(composerImpl, 1370395125, (Function2) this::rows),
                composerImpl, 0, 0);
        return Unit.INSTANCE;
    }

    Object rows(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        iconPreview(new IconPreviewPreference(PreviewType.ICON_PACK), composerImpl);
        NoArgFunction toGrid = new Route(ClickHandler.GRID);
        // Group keys must stay distinct and unchanged between compositions, since the composer
        // matches remembered state by them.
        composerImpl.startGroup(1370395126);
        new ButtonContentLambda(activity.getString(R.string.settings_grid), null, false, (Action) toGrid, null).invoke(composerImpl, 0);
        composerImpl.end(false);
        getPlus(composerImpl);
        colorFields(composerImpl);
        return Unit.INSTANCE;
    }

    /** The "get plus" row: its summary, the purchase through Play and the key app's store page. */
    void getPlus(ComposerImpl composer) {
        composer.startGroup(1370395129);
        Texts.text(activity.getString(R.string.home_category_get_plus_summary), 0, composer);
        new ButtonContentLambda(activity.getString(R.string.home_category_get_plus_title), null, false, (Action) new Purchase(0), null).invoke(composer, 0);
        composer.end(false);
        composer.startGroup(1370395130);
        new ButtonContentLambda(activity.getString(R.string.home_category_get_plus_key_title), null, false, (Action) new Purchase(1), null).invoke(composer, 0);
        composer.end(false);
    }

    /** The preview card of the icons: the icon pack in use, or the launcher's own icons. */
    void iconPreview(IconPreviewPreference preference, ComposerImpl composer) {
        // A hidden preference renders nothing and opens no group.
        if (!preference.isVisible()) return;
        String pack = App.getSettings().getIconPack();
        // An empty icon pack means the launcher's own package is shown.
        String packageName = pack.isEmpty() ? activity.getPackageName() : pack;
        PackageManager packageManager = activity.getPackageManager();
        Bitmap bitmap = null;
        // The package name stays the title when the lookup below fails.
        String title = packageName;
        try {
            // A package that isn't installed throws NameNotFoundException here. The card is then
            // still shown, with a null bitmap.
            title = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
            Drawable icon = packageManager.getApplicationIcon(packageName);
            // An icon without an intrinsic size reports -1, and createBitmap rejects a width or
            // height under 1, so both sides are at least 1.
            bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            icon.draw(new Canvas(bitmap));
        } catch (PackageManager.NameNotFoundException e) {
            // The pack is gone: the card shows its package without an icon.
        }
        composer.startGroup(1370395127);
        PreviewRenderer.render(bitmap, packageName, title, packageName, preference.getLabel(), preference.isEnabled(), true, pack,
                null, null, null, composer, 0, 0);
        composer.end(false);
    }

    /** The hex field and the channel fields of the icons' text colour, which they write to the store. */
    void colorFields(ComposerImpl composer) {
        composer.startGroup(1370395128);
        Texts.text(activity.getString(R.string.settings_icon_text_color), 0, composer);
        int stored = App.getSettings().getCustomIconTextColor();
        // The colour state packs the ARGB int into the upper 32 bits. For example, 0xFF112233
        // becomes 0xFF11223300000000. The initial value is used on the first composition only.
        MutableState color = remember(composer, ((long) stored) << 32);
        // This is read at composition time, so each ColorInputLambda gets the colour as it was
        // when composed.
        long argbColor = (Long) color.getValue();
        MutableState[] texts = new MutableState[5];
        // Remembered values are matched by their position: the colour first, then the five texts,
        // in the same order on every composition.
        for (int i = 0; i < 5; i++) texts[i] = remember(composer, fieldText(stored, i));
        ColorSink sink = new ColorSink() {
            @Override
            public Object invoke(Object value) {
                long newColor = ((ArgbColor) value).value;
                // The unsigned shift takes the ARGB int back from the upper 32 bits, the reverse
                // of the packing above.
                int argb = (int) (newColor >>> 32);
                color.setValue(newColor);
                // Every change is written to the store at once under ICON_TEXT_COLOR_KEY.
                App.getSettings().getPrefs().edit().putInt(ICON_TEXT_COLOR_KEY, argb).apply();
                // Every field follows the new colour.
                for (int i = 0; i < 5; i++) texts[i].setValue(fieldText(argb, i));
                return Unit.INSTANCE;
            }
        };
        // The hex field is keyed 1 and the channels 2 to 5. Field i gets ColorInputLambda case i,
        // and only the channels get the number keyboard.
        field(composer, 1, R.string.color_hex, texts[0], new ColorInputLambda(sink, argbColor, texts[0], 0), KeyboardOptions.DEFAULT);
        for (int i = 1; i < 5; i++) {
            field(composer, 1 + i, CHANNEL_NAMES[i - 1], texts[i], new ColorInputLambda(sink, argbColor, texts[i], i),
                    new KeyboardOptions(0, KeyboardTypeValues.NUMBER, 0, 9));
        }
        composer.end(false);
    }

    /** The text of field i of the colour argb: 0 is its six-digit hex, 1 to 4 its channels in CHANNEL_SHIFTS' order. */
    static String fieldText(int argb, int i) {
        // For example, argb 0x80FF4020 gives field 0 "FF4020" (alpha is left out), then 1 "255", 2
        // "64", 3 "32" and 4 "128". %06X pads to six digits, so 0x000A0B gives "000A0B".
        return i == 0 ? String.format("%06X", argb & 0xFFFFFF) : String.valueOf((argb >>> CHANNEL_SHIFTS[i - 1]) & 0xFF);
    }

    /** A text field of the text in holder, named by the string name, whose typing goes to onValueChange. */
    void field(ComposerImpl composer, int key, int name, MutableState holder, Function1 onValueChange, KeyboardOptions keyboardOptions) {
        composer.startGroup(key);
        String label = activity.getString(name);
        // The label is read once per composition of the field, and the lambda reuses that string.
        Function2 labelText = (c, flags) -> Texts.text(label, 0, (ComposerImpl) c);
        new TextFieldContent(UiModifiers.EMPTY, new TextFieldColors(CURSOR_COLOR, ERROR_COLOR), false, 0, 0,
                (String) holder.getValue(), onValueChange, true, false, null, keyboardOptions, null, true, 1, 1, null, null, 0,
                labelText, null, null, null, null, null, null, LocalShapes.SHAPES.extraSmall).invoke(composer, 0);
        composer.end(false);
    }

    /**
     * These are packed like the colour state, with the ARGB int in the upper 32 bits.
     */
    static final long CURSOR_COLOR = ((long) ButtonComposables.CONTAINER_COLOR) << 32;
    static final long ERROR_COLOR = ((long) 0xFFB00020) << 32;

    static MutableState remember(ComposerImpl composer, Object initial) {
        Object remembered = composer.rememberedValue();
        // The initial value is only used while the slot is empty. After that the same state comes
        // back and the argument is ignored.
        if (remembered == EMPTY.VALUE) {
            remembered = Remembered.mutableStateOf(initial, Stub.EMPTY);
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    /** Runs the purchase's action (0: through Play, else the key app's store page); it has nothing to do after. */
    final class Purchase implements Action, NoArgFunction {
        final int action;

        Purchase(int action) {
            this.action = action;
        }

        @Override
        public Object invoke() {
            return new PurchaseAction(activity, new NoArgFunction() {
                @Override
                public Object invoke() {
                    return Unit.INSTANCE;
                }
            }, action).invoke();
        }
    }

    /** Goes to a route of the settings, once on top of the back stack. */
    final class Route implements Action, NoArgFunction {
        final String route;

        Route(String route) {
            this.route = route;
        }

        @Override
        public Object invoke() {
            activity.screens.navigate(route, NavActionLambda.CASE_9);
            return Unit.INSTANCE;
        }
    }
}
