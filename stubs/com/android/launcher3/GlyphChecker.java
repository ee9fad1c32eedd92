// Stand-in for the emoji library's check of whether the platform draws an emoji, which its processor is given.
package com.android.launcher3;

public final class GlyphChecker {
}
