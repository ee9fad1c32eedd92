/*
 * Runs as a coroutine body that refreshes the edit sheet's icon pack list. It reloads the sheet's
 * icon pack model, maps each pack key to its label text, sorts the resulting pairs, and stores the
 * list in the given state. invoke builds a fresh instance through create and runs it with Unit as
 * the resume value.
 */
package com.android.launcher3;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import projekt.launcher.views.EditBottomSheet;

public final class IconPackLoader extends SuspendLambda implements Function2 {

    public final ValueState iconPacksState;
    public final EditBottomSheet sheet;

    public IconPackLoader(ValueState iconPacksState, EditBottomSheet sheet, Continuation completion) {
        super(2, completion);
        this.iconPacksState = iconPacksState;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IconPackLoader)create((Scope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before any work is done.
        Results.throwOnFailure(result);
        IconPackModel iconPacks = sheet.iconPacks;
        // Reload must come before reading the map so the list reflects the current packs.
        iconPacks.reload();
        HashMap map = iconPacks.iconPacks;
        Intrinsics.checkNotNullExpressionValue("getIconPacks(...)", map);
        // Sized from the source map so every entry fits; the order is discarded later by the sort.
        LinkedHashMap linkedHashMap = new LinkedHashMap(Intrinsics.mapCapacity(map.size()));
       Set<Map.Entry> entrySet = map.entrySet();
       Iterator<Map.Entry> iterator = entrySet.iterator();
       while (iterator.hasNext()) {
          Map.Entry mapEntry = iterator.next();
          linkedHashMap.put(mapEntry.getKey(), ((IconPackInfo) mapEntry.getValue()).label.toString());
       }
        // Converts the map to key and label pairs, then sorts them with the comparator built from
        // 24 before publishing.
        iconPacksState.setValue(CollectionsKt.sortedWith((Iterable)MapsKt.toList(linkedHashMap), new SortComparator(24)));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance carrying the same state and sheet but a new
        // continuation.
        return (Continuation)(new IconPackLoader(iconPacksState, sheet, continuation));
    }
}
