/*
 * Feeds typed text straight into ColorInputLambda, with one fresh lambda and one empty text holder
 * per call. It records each color the lambda emits through the sink, so each test can check both
 * the text the field keeps and the colors it emits.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The rules of ColorInputLambda's fields: the hex field's filtering, and one channel per channel field. */
public class ColorFieldsTest {
    /**
     * All four channels are 0x80, so each emitted color shows which single channel its field
     * changed.
     */
    static final long GREY = androidx.compose.ui.graphics.ColorKt.Color(0x80808080);

    final List<Integer> emitted = new ArrayList<>();
    final ColorSink sink = new ColorSink() {
        @Override
        public Object invoke(Object color) {
            // The ARGB int sits in the upper 32 bits of the packed color, so the unsigned shift
            // recovers it.
            emitted.add((int) (((ArgbColor) color).value >>> 32));
            return Unit.INSTANCE;
        }
    };

    /**
     * caseIndex picks the field: 0 is hex, and 1 to 4 are red, green, blue and alpha, as the
     * expected colors below show.
     */
    MutableState type(int caseIndex, String text) {
        MutableState holder = Remembered.mutableStateOf("", Stub.EMPTY);
        new ColorInputLambda(sink, GREY, holder, caseIndex).invoke(text);
        return holder;
    }

    @Test
    public void theHexFieldKeepsHexDigitsOfTheFirstSixCharactersAndEmitsOnlyAtSix() {
        // Only "g1a2b3" is looked at; dropping g leaves five hex digits, upper-cased, and five
        // digits emit nothing.
        assertEquals("1A2B3", type(0, "g1a2b3c").getValue());
        assertTrue(emitted.isEmpty());

        // The first six characters make a full color, and GREY's 0x80 alpha is kept.
        assertEquals("1A2B3C", type(0, "1a2b3c4d").getValue());
        assertEquals(List.of(0x801A2B3C), emitted);
    }

    @Test
    public void eachChannelFieldSetsItsOwnChannelOnAScaleOf255() {
        type(1, "255");
        type(2, "0");
        type(3, "16");
        type(4, "255");
        // Decimal 16 becomes 0x10 in the blue byte, and alpha 255 becomes FF.
        assertEquals(List.of(0x80FF8080, 0x80800080, 0x80808010, 0xFF808080), emitted);

        // Empty text is kept as typed and emits no color.
        assertEquals("", type(1, "").getValue());
        assertEquals(4, emitted.size());
    }
}
