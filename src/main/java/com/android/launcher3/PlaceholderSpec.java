/*
 * An IdentityProvider subclass that declares no members of its own.
 */
package com.android.launcher3;

public final class PlaceholderSpec extends IdentityProvider {
}
