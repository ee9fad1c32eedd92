/*
 * Each call to invoke launches a coroutine that runs a LaunchBlock for one item under its
 * controller, on the default dispatcher. The outer and inner switches on mode reach the same call
 * for every mode value, so mode does not change what is launched. invoke returns Unit right away
 * and does not wait for the coroutine.
 */
package com.android.launcher3;

public final class ItemLaunchTask extends LambdaBase implements Modifier {
    public final ItemController scope;
    public final ItemModel item;
    public final int mode;

    public ItemLaunchTask(ItemController scope, ItemModel item, int mode) {
        super(0);
        this.mode = mode;
        this.scope = scope;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ItemController scope = this.scope;
                ItemModel item = this.item;
                switch (this.mode) {
                    case 0:
                        // getClass here only forces a null check, so a null controller throws
                        // before anything is launched.
                        scope.getClass();
                        // The item is also checked before launch, so a null item never reaches
                        // LaunchBlock.
                        Intrinsics.requireNonNull("item", item);
                        // LaunchBlock receives the controller and the item, and its last argument
                        // is null.
                        Coroutines.launch(StringDecoder.decode(scope), CoroutineDefaults.defaultDispatcher, 0, new LaunchBlock(scope, item, null), 2);
                        break;
                    default:
                        scope.getClass();
                        Intrinsics.requireNonNull("item", item);
                        Coroutines.launch(StringDecoder.decode(scope), CoroutineDefaults.defaultDispatcher, 0, new LaunchBlock(scope, item, null), 2);
                        break;
                }
                break;
            default:
                ItemController scope2 = this.scope;
                ItemModel item2 = this.item;
                switch (this.mode) {
                    case 0:
                        scope2.getClass();
                        Intrinsics.requireNonNull("item", item2);
                        Coroutines.launch(StringDecoder.decode(scope2), CoroutineDefaults.defaultDispatcher, 0, new LaunchBlock(scope2, item2, null), 2);
                        break;
                    default:
                        scope2.getClass();
                        Intrinsics.requireNonNull("item", item2);
                        Coroutines.launch(StringDecoder.decode(scope2), CoroutineDefaults.defaultDispatcher, 0, new LaunchBlock(scope2, item2, null), 2);
                        break;
                }
        }
        return unit;
    }
}
