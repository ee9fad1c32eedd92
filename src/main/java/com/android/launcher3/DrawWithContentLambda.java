/*
 * Holds one of two single-argument callbacks, chosen by kind, which is set by whichever
 * constructor is used. The text variant commits the incoming text through the edit session when
 * there is one. Without a session it splices the text over the current selection and reports the
 * new value. It returns TRUE only when not reversed and atEnd. The drawing variant draws the
 * content, then draws the border edge, inside a saved and transformed canvas when direction and
 * atEnd call for it.
 */
package com.android.launcher3;

import kotlin.collections.CollectionsKt;

public final class DrawWithContentLambda extends LambdaBase implements SingleArgFunction {
    /**
     * 0 selects the text-commit branch and 1 selects the drawing branch; primary, secondary and
     * tertiary hold different types in each, so the casts in invoke rely on this value.
     */
    public final int kind;
    public final boolean reversed;
    public final Object primary;
    public final boolean atEnd;
    public final Object secondary;
    public final Object tertiary;

    public DrawWithContentLambda(boolean reversed, LayoutDir direction, boolean atEnd,
            PaintSource borderColor, EdgePuller puller) {
        super(1);
        this.kind = 1;
        this.reversed = reversed;
        this.primary = direction;
        this.atEnd = atEnd;
        this.secondary = borderColor;
        this.tertiary = puller;
    }

    public DrawWithContentLambda(boolean reversed, boolean atEnd, TextInputState editText,
            TextLayout layout, EditValue value) {
        super(1);
        this.kind = 0;
        this.reversed = reversed;
        this.atEnd = atEnd;
        this.primary = editText;
        this.secondary = layout;
        this.tertiary = value;
    }

    @Override
    public final Object invoke(Object arg) {
        UnitValue unit = UnitValue.INSTANCE;

        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter("text", (StyledText) arg);

                // When reversed, or not at the end, nothing is committed and the caller gets
                // FALSE.
                if (reversed || !atEnd) {
                    return Boolean.FALSE;
                }

                TextInputState editText = (TextInputState) primary;
                InputSession session = editText.session;
                ValueChangeHandler onValueChange = editText.onValueChange;

                // With a session, the commands finish any composition and then commit the text;
                // without one, unit is cleared so that the fallback below runs.
                if (session != null) {
                    EditCommands.apply(
                            CollectionsKt.listOf(new EditCommand[]{
                                    new FinishComposingCommand(),
                                    new CommitTextCommand(((StyledText) arg), 1)
                            }),
                            editText.editProcessor, onValueChange, session);
                } else {
                    unit = null;
                }

                // Without an active session, insert the text directly into the current value
                if (unit == null) {
                    EditValue currentValue = (EditValue) tertiary;
                    String text = currentValue.styledText.text;

                    long selection = currentValue.selection;
                    // The selection packs its start in the high 32 bits and its end in the low 32
                    // bits.
                    int selStart = (int) (selection >> 32);
                    int selEnd = (int) (selection & 0xFFFFFFFFL);

                    Intrinsics.checkNotNullParameter("<this>", text);
                    // A selection made backwards ends before it starts; the span between its two
                    // ends is replaced all the same.
                    if (selEnd < selStart) {
                        int start = selEnd;
                        selEnd = selStart;
                        selStart = start;
                    }

                    StringBuilder newText = new StringBuilder();
                    // Example: text "abcdefg", selection 2..5 and arg "XY" give "ab" + "XY" + "fg"
                    // = "abXYfg".
                    newText.append(text, 0, selStart);
                    newText.append((StyledText) arg);
                    newText.append(text, selEnd, text.length());

                    // The cursor collapses right after the inserted text; in the example above, 2
                    // + 2 = 4, packed as (4, 4).
                    int cursor = selStart + ((StyledText) arg).text.length();
                    long newSelection = RangePacking.pack(cursor, cursor);

                    EditValue newValue = new EditValue(
                            newText.toString(), newSelection, 4);
                    onValueChange.invoke(newValue);
                }

                return Boolean.TRUE;
            }

            default: {
                DrawContentScope drawScope = (DrawContentScope) arg;
                Intrinsics.checkNotNullParameter("$this$onDrawWithContent", drawScope);
                // The content is drawn first so that the edge is drawn on top of it.
                drawScope.drawContent();

                LayoutDir direction = (LayoutDir) primary;
                LayoutDir rtlDir = LayoutDir.Rtl;
                LayoutDir ltrDir = LayoutDir.Ltr;
                boolean isRtl;
                // When reversed, the flag is set for Ltr with atEnd false or for Rtl with atEnd
                // true; when not reversed, it is set for Ltr with atEnd true or for Rtl with atEnd
                // false.
                if (reversed) {
                    Intrinsics.checkNotNullParameter("direction", direction);
                    isRtl = (direction == ltrDir && !atEnd) || (direction == rtlDir && atEnd);
                } else {
                    Intrinsics.checkNotNullParameter("direction", direction);
                    isRtl = (direction != ltrDir || atEnd) && (direction != rtlDir || !atEnd);
                }

                PaintSource borderColor = (PaintSource) secondary;
                EdgePuller puller = (EdgePuller) tertiary;

                if (isRtl) {
                    DrawingContext drawContext = drawScope.drawContext;
                    long size = drawContext.getSize();
                    CanvasState canvasState = drawContext.canvasState;
                    long savedSize = canvasState.getSize();

                    // The canvas is saved before the transform and restored after drawing, and the
                    // state's size is put back, so later drawing in this scope sees neither
                    // change.
                    canvasState.getCanvas().save();
                    canvasState.transform.apply(size);

                    EdgeDrawing.draw(drawScope, borderColor, puller);

                    canvasState.getCanvas().restore();
                    canvasState.setSize(savedSize);
                } else {
                    EdgeDrawing.draw(drawScope, borderColor, puller);
                }

                return unit;
            }
        }
    }
}
