/*
 * Returns its argument unchanged and exposes a shared PlaceholderSpec.
 */
package com.android.launcher3;

public abstract class IdentityProvider
{
    public static final PlaceholderSpec INSTANCE = new PlaceholderSpec();

    public int identity(int paramSender)
    {
        return paramSender;
    }
}
