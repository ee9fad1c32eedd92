/*
 * Coroutine body that reads the current set from a StateFlow and passes each item to the scope's
 * remember call, unless the item is already in the scope's pending list or in the excluded set.
 * create builds a fresh instance with the same flow, scope and set for each new completion, and
 * invoke runs that instance at once with Unit.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SelectionSyncContinuation extends SuspendLambda implements Function2 {
    public final StateFlow flowSource;
    public final ComposerScope scope;
    public final ExcludedSet excludedSet;

    public SelectionSyncContinuation(StateFlow flowSource, ComposerScope scope, ExcludedSet excludedSet, Continuation completion) {
        super(2, completion);
        this.flowSource = flowSource;
        this.scope = scope;
        this.excludedSet = excludedSet;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SelectionSyncContinuation) create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resumed result carries a failure, before any item is read.
        Coroutines.throwOnFailure($result);
        Set<SelectionItem> items = (Set<SelectionItem>)this.flowSource.getValue();
        Scope localScope = scope;
        Iterator<SelectionItem> iterator = items.iterator();
        SelectionItem item;
        while(iterator.hasNext()){
            item = iterator.next();
            // An item is remembered only when it is in neither the pending list nor excludedSet;
            // with an empty flow value nothing is called.
            if(!((List)localScope.dispatchRememberEvents().deactivations.pending.getValue()).contains(item)){
                if(!excludedSet.contains(item)){
                    localScope.dispatchRememberEvents().remember(item);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ComposerScope scope = this.scope;
        ExcludedSet excludedSet = this.excludedSet;
        Continuation continuation = new SelectionSyncContinuation(flowSource, scope, excludedSet, completion);
        return continuation;
    }
}
