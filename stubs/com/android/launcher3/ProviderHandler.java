// Stand-in for the Firebase component runtime's handler that waits for a provider's value.
package com.android.launcher3;

public interface ProviderHandler {
    void provideTo(ValueSupplier supplier);
}
