// Stand-in for the measurement library's consent under the Digital Markets Act: ad user data, from
// a source, stored as "source;value".
package com.android.launcher3;

import android.os.Bundle;

import java.util.HashMap;

public final class DmaConsent {
    public final HashMap<String, Boolean> values = new HashMap<>();
    public final int source;
    public final Boolean adPersonalization;
    public final String cause;

    public DmaConsent(Boolean adUserData, int source, Boolean adPersonalization, String cause) {
        values.put("ad_user_data", adUserData);
        this.source = source;
        this.adPersonalization = adPersonalization;
        this.cause = cause;
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent(ConsentState.parseFlag(bundle.getString("ad_user_data")), source,
                ConsentState.parseFlag(bundle.getString("ad_personalization")), null);
    }

    /** The stored form back; unset (source 100) when there is none or it can't be read. */
    public static DmaConsent parse(String stored) {
        if (stored != null) {
            String[] parts = stored.split(";", 2);
            try {
                return new DmaConsent(parts.length > 1 ? ConsentState.parseFlag(parts[1]) : null, Integer.parseInt(parts[0]), null, null);
            } catch (NumberFormatException e) {
                // Unreadable: unset
            }
        }
        return new DmaConsent(null, 100, null, null);
    }
}
