// Stand-in for Android 16's WallpaperDescription, which SDK 35 lacks: Robolectric 4.18.1's
// WallpaperManager shadow names it in its methods, so WallpaperManager can't load without it.
package android.app.wallpaper;

/**
 * Needs no members: the shadow only names the type.
 */
public final class WallpaperDescription {
}
