/*
 * Coroutine body that switches the IconPackModel to groupKey and then refreshes the icon of each
 * launcher activity. invoke builds a fresh copy through create, bound to the given continuation,
 * and runs it with Unit. invokeSuspend does all the work in one pass and never suspends.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;

import java.util.ArrayList;

public final class LauncherAppsLoader extends SuspendLambdaBase implements BinaryFunction {
    public final Context context;
    public final String groupKey;
    public final IconPackModel model;

    public LauncherAppsLoader(Context context, String groupKey2, CoroutineContinuation continuation, IconPackModel model2) {
        super(2, continuation);
        this.model = model2;
        this.groupKey = groupKey2;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LauncherAppsLoader) create((CoroutineScopeRef) p1, (CoroutineContinuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in result is rethrown before the model is touched.
        ResultUtils.throwOnFailure(result);
        model.setIconPack(this.groupKey, true);
        for (LauncherActivityInfo info: (ArrayList<LauncherActivityInfo>) ContextUtils.getLauncherActivities(this.context)) {
            ComponentName componentName = info.getComponentName();
            // Activities without a component name are skipped.
            if (componentName != null) model.updateIcon(componentName);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // The copy carries the same context, key and model, so each invoke starts from a clean
        // state.
        LauncherAppsLoader s = new LauncherAppsLoader(this.context, this.groupKey, completion, this.model);
        return s;
    }
}
