// Stand-in for the measurement library's consent: granted, denied or unset for each kind, and where
// it came from (its source).
package com.android.launcher3;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentState {
    public final EnumMap<ConsentType, Boolean> values = new EnumMap<>(ConsentType.class);
    public final int source;

    public ConsentState(Boolean adStorage, Boolean analyticsStorage, int source) {
        values.put(ConsentType.AD_STORAGE, adStorage);
        values.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
        this.source = source;
    }

    public static ConsentState fromBundle(int source, Bundle bundle) {
        return new ConsentState(parseFlag(bundle.getString(ConsentType.AD_STORAGE.key)),
                parseFlag(bundle.getString(ConsentType.ANALYTICS_STORAGE.key)), source);
    }

    /** "granted" is yes, "denied" is no, anything else is unset. */
    public static Boolean parseFlag(String value) {
        if ("granted".equals(value)) return Boolean.TRUE;
        if ("denied".equals(value)) return Boolean.FALSE;
        return null;
    }

    /** Unset counts as granted. */
    public boolean isGranted(ConsentType type) {
        return values.get(type) != Boolean.FALSE;
    }
}
