package com.android.launcher3;

/**
 * Stands for the app's hidden strings. It decodes nothing: each number gets its own stable,
 * opaque string, so that what is stored under one number is read back under the same number.
 */
public final class StringDecoder {
    public static String decode(long key) {
        // Hex keeps the mapping one to one. For example, 255 gives "kff", and -1 gives "k"
        // followed by sixteen f's.
        return "k" + Long.toHexString(key);
    }

    /** The coroutine scope of the controller's model (a name that the files share with the decoder). */
    public static CoroutineScope decode(ItemController controller) {
        return controller.scope;
    }

    /** The values of a setting: the one it holds now, then each new one. */
    public static ThemeInput toSource(StringPref pref) {
        return new ReadonlyShared(pref.values);
    }

    /** A setting's value as state of the composition, remembered at this place: a change recomposes what read it. */
    public static PrefState collectAsState(StringPref pref, ComposerImpl composer) {
        // The state and the first read of pref are made once per place, and later recompositions
        // keep them.
        Object state = composer.rememberedValue();
        if (state == EMPTY.VALUE) {
            state = new PrefState(toSource(pref), pref.get());
            composer.updateRememberedValue(state);
        }
        return (PrefState) state;
    }
}
