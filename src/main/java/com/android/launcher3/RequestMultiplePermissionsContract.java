/*
 * Implements the multiple-permission request as an activity-result contract. createIntent packs
 * the permission names under the PERMISSIONS extra. parseResult reads that extra back, along with
 * the grant codes, and turns them into a permission-to-boolean map. getSynchronousResult lets a
 * launch be skipped when nothing needs asking.
 */
package com.android.launcher3;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMultiplePermissionsContract extends ResultContract {
    @Override
    public final ImmediateResult getSynchronousResult(androidx.activity.ComponentActivity context, Object obj) {
        String[] strArr = (String[]) obj;
        RuntimeChecks.checkNotNullParameter("context", context);
        RuntimeChecks.checkNotNullParameter("input", strArr);
        // An empty request returns an empty map immediately, so no permission dialog is started.
        if (strArr.length != 0) {
            for (String str : strArr) {
                // A code other than 0 (PERMISSION_GRANTED) for any permission returns null, so the
                // request has to go through the intent; only an all-granted request is answered
                // here.
                if (ContextCompat.checkSelfPermission(context, str) != 0) {
                    return null;
                }
            }
            int mapCapacity = RuntimeChecks.mapCapacity(strArr.length);
            // The capacity is never below 16, so a two-permission request still allocates 16
            // slots.
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            // LinkedHashMap keeps the request order, and a name repeated in the input collapses
            // into one entry.
            Map linkedHashMap = new LinkedHashMap(mapCapacity);
            for (String str2 : strArr) {
                linkedHashMap.put(str2, Boolean.TRUE);
            }
            return new ImmediateResult(linkedHashMap);
        }
        return new ImmediateResult(EmptyMapHolder.INSTANCE);
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        Map result = EmptyMapHolder.INSTANCE;
        // -1 is Activity.RESULT_OK; a cancelled result or a null intent gives an empty map.
        if (i == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                ArrayList arrayList = new ArrayList(intArrayExtra.length);
                // Each grant code maps to true only when it equals 0, so the codes [0, -1] become
                // [true, false].
                for (int i2 : intArrayExtra) {
                    arrayList.add(Boolean.valueOf(i2 == 0));
                }
                ArrayList arrayList2 = new ArrayList();
                // Null names are dropped before the pairing with the boolean list.
                for (String str : stringArrayExtra) {
                    if (str != null) {
                        arrayList2.add(str);
                    }
                }
                result = MapHelpers.toMap(ListHelpers.zip(arrayList2, arrayList));
            }
        }
        return result;
    }

    @Override
    public final Intent createIntent(androidx.activity.ComponentActivity context, Object obj) {
        String[] strArr = (String[]) obj;
        RuntimeChecks.checkNotNullParameter("context", context);
        RuntimeChecks.checkNotNullParameter("input", strArr);
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
        RuntimeChecks.checkNotNullExpressionValue("Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)", putExtra);
        return putExtra;
    }
}
