/*
 * Holds the parameters of one sync request, wrapping extras in read-only sets and substituting
 * SyncPolicy.DEFAULT when no policy is given.
 */
package com.android.launcher3;

import android.accounts.Account;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SyncRequest {
    public final Set extras;
    public final String tag;
    public final Set unmodifiableExtras;
    public Integer maxAttempts;
    public final Account account;
    public final String authority;
    public final SyncPolicy policy;

    public SyncRequest(Account account, SyncExtras extras, String authority, String tag,
                       SyncPolicy policy) {
        this.account = account;
        // A null extras becomes an empty set; otherwise this is a read-only view, so later changes
        // to the passed extras still show through it.
        this.extras = extras == null ? Collections.emptySet() : Collections.unmodifiableSet(extras);
        Map map = Collections.emptyMap();
        this.authority = authority;
        this.tag = tag;
        this.policy = policy == null ? SyncPolicy.DEFAULT : policy;
        Set allExtras = new HashSet(this.extras);
        // The map is always empty, so this branch never runs.
        Iterator iterator = map.values().iterator();
        if (iterator.hasNext()) {
            TypeChecks.checkValue(iterator.next());
            throw null;
        }
        // Wraps a HashSet copy, so unlike extras this set does not follow later changes to the
        // source.
        this.unmodifiableExtras = Collections.unmodifiableSet(allExtras);
    }
}
