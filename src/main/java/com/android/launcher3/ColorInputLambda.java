/*
 * Backs several colour-editor callbacks in one class, with caseIndex choosing the job. For indices
 * 0 to 4, invoke takes the text of an input field, stores it in the MutableStateHolder and, when
 * it parses, sends an ArgbColor built from argbColor to the ColorSink receiver. Index 0 reads a
 * six-digit hex code, and 1 to 4 each read one 0–255 channel. The second constructor fixes the
 * index at 5: the argument is then a PlacementScope, and the lambda measures through the
 * LayoutScope and places a node. Every call returns UnitValue.INSTANCE.
 */
package com.android.launcher3;

public final class ColorInputLambda extends BaseLambda implements ColorSink {

    /**
     * Picks the branch in invoke and onValueChanged; any value outside 0 to 4 takes the layout
     * branch in invoke.
     */
    public final int caseIndex;

    /**
     * A ColorSink in the text cases or a LayoutScope in the layout case, cast back in each branch.
     */
    public final Object receiver;

    /**
     * The base colour handed to ArgbColor.copy in the text cases and to MeasureBlock in the layout
     * case.
     */
    public final long argbColor;

    /**
     * The field's MutableStateHolder in the text cases, or the PlaceableNode to place in the
     * layout case.
     */
    public final Object stateHolder;

    public ColorInputLambda(ColorSink receiver, long argbColor, MutableStateHolder stateHolder, int caseIndex) {
        super(1);

        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argbColor = argbColor;
        this.stateHolder = stateHolder;
    }

    public ColorInputLambda(LayoutScope receiver, PlaceableNode stateHolder, long argbColor) {
        super(1);

        // Fixing the index at 5 sends every call to invoke's default branch.
        this.caseIndex = 5;
        this.receiver = receiver;
        this.stateHolder = stateHolder;
        this.argbColor = argbColor;
    }

    @Override
    public final Object invoke(Object o) {
        UnitValue unit = UnitValue.INSTANCE;

        switch (caseIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // These indices need a String argument, because anything else fails the cast with
                // a ClassCastException.
                onValueChanged((String) o);
                break;
            default:
                LayoutScope layoutScope = (LayoutScope) receiver;

                PlacementScope scope = (PlacementScope) o;
                Intrinsics.checkParameter("$this$layout", scope);

                Measurer measurer = layoutScope.measurer;

                MeasureBlock block = new MeasureBlock(layoutScope, argbColor, 1);

                // The value is obtained under layoutScope.measureKey with block as its producer,
                // and its PlaceableHolder position is where the node is placed.
                Measured measured = measurer.obtain(layoutScope.measureKey, block);
                PlacementScope.place(scope, (PlaceableNode) stateHolder, ((PlaceableHolder) measured.getValue()).position);
        }
        return unit;
    }

    public final void onValueChanged(String s) {
        try {
            int caseIndex = this.caseIndex;
            Object o = receiver;
            Object stateHolder = this.stateHolder;

            switch (caseIndex) {
                case 0 -> {
                    Intrinsics.checkParameter("newValue", s);
                    MutableStateHolder holder = (MutableStateHolder) stateHolder;
                    String trimmed = FieldTextUtils.normalize(6, s);

                    StringBuilder builder = new StringBuilder();

                    int length = trimmed.length();

                    // keep only hex digits
                    for (int i = 0; i < length; ++i) {
                        char charAt = trimmed.charAt(i);
                        // normalize has upper-cased the letters; all other characters are
                        // dropped, so "ff00zz" keeps "FF00".
                        if (StringChecks.containsChar("1234567890ABCDEF", charAt)) {
                            builder.append(charAt);
                        }
                    }

                    String filtered = builder.toString();
                    Intrinsics.checkExpression("toString(...)", filtered);

                    // The filtered text is stored before the length test, so the held text
                    // contains only hex digits even while it is shorter than six.
                    holder.setValue(filtered);

                    // A colour is sent only at exactly six digits. Six hex digits stay below
                    // 0x1000000, so parseInt cannot overflow; for example, "FF8000" gives
                    // 16744448.
                    if (((String) holder.getValue()).length() == 6) {
                        ColorSink sink = (ColorSink) o;
                        String value = (String) holder.getValue();
                        PreviewRenderer.checkRadix(16);
                        // Here argbColor gives only its colour space; the channels come from the
                        // parsed code.
                        long colorFromArgb = ArgbColor.copy(
                                androidx.compose.ui.graphics.ColorKt.Color(Integer.parseInt(value, 16)), ArgbColor.toColorSpace(argbColor), 0.0f, 0.0f, 0.0f, 14);
                        sink.invoke(new ArgbColor(colorFromArgb));
                    }
                }
                case 1 -> {
                    Intrinsics.checkParameter("newValue", s);
                    MutableStateHolder holder = (MutableStateHolder) stateHolder;
                    // The raw text is stored first, so the field keeps what was typed even when
                    // parsing below fails.
                    holder.setValue(s);
                    // Empty text is stored without emitting a color, as is text that isn't a
                    // number (see the catch below).
                    if (!StringChecks.isNullOrEmpty((String) holder.getValue())) {
                        ColorSink sink = (ColorSink) o;
                        // The 0–255 text is scaled to 0–1 as the second float; for example, "128"
                        // gives 128/255 ≈ 0.502.
                        long colorFromArgb = ArgbColor.copy(argbColor, 0.0f, Float.parseFloat((String) holder.getValue()) / 255.0f, 0.0f, 0.0f, 13);
                        sink.invoke(new ArgbColor(colorFromArgb));
                    }
                }
                case 2 -> {
                    Intrinsics.checkParameter("newValue", s);
                    MutableStateHolder holder = (MutableStateHolder) stateHolder;
                    holder.setValue(s);
                    if (!StringChecks.isNullOrEmpty((String) holder.getValue())) {
                        ColorSink sink = (ColorSink) o;
                        // As in case 1, but the value goes in the third float, and case 3 puts it
                        // in the fourth.
                        long colorFromArgb = ArgbColor.copy(argbColor, 0.0f, 0.0f, Float.parseFloat((String) holder.getValue()) / 255.0f, 0.0f, 11);
                        sink.invoke(new ArgbColor(colorFromArgb));
                    }
                }
                case 3 -> {
                    Intrinsics.checkParameter("newValue", s);
                    MutableStateHolder holder = (MutableStateHolder) stateHolder;
                    holder.setValue(s);
                    if (!StringChecks.isNullOrEmpty((String) holder.getValue())) {
                        ColorSink sink = (ColorSink) o;
                        long colorFromArgb = ArgbColor.copy(argbColor, 0.0f, 0.0f, 0.0f, Float.parseFloat((String) holder.getValue()) / 255.0f, 7);
                        sink.invoke(new ArgbColor(colorFromArgb));
                    }
                }
                default -> {
                    Intrinsics.checkParameter("newValue", s);
                    MutableStateHolder holder = (MutableStateHolder) stateHolder;
                    holder.setValue(s);
                    if (!StringChecks.isNullOrEmpty((String) holder.getValue())) {
                        ColorSink sink = (ColorSink) o;
                        // Reached with index 4; the scaled value goes in the first float.
                        long colorFromArgb = ArgbColor.copy(argbColor, Float.parseFloat((String) holder.getValue()) / 255.0f, 0.0f, 0.0f, 0.0f, 14);
                        sink.invoke(new ArgbColor(colorFromArgb));
                    }

                }
            }
        }
        catch (NumberFormatException notANumber) {
            // A channel's text that isn't a number, such as a lone "-", stays in its field and
            // emits no colour.
        }
        catch (Throwable thrown) {
            // Any other failure, such as a mismatched cast, is passed on unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, leave without being declared or
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
