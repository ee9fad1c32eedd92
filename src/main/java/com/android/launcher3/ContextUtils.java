/*
 * Static helpers used across the launcher, with no instance state. They cover package and device
 * queries, view geometry and unit conversion, and a restart path in which scheduleRestart sets an
 * alarm for the home activity and then calls restartProcess, which saves a flag and kills the
 * process. Drawer folders and tabs are stored as JSON settings: they are parsed with Gson and
 * custom adapters, and each item gets a launch intent rebuilt from its stored component string.
 * The API-level flags, the background executor and the debug-build flag are set once when the
 * class loads. convertCoordinates reuses the shared temp point and matrices.
 */
package com.android.launcher3;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.Process;
import android.os.SystemClock;
import android.os.TransactionTooLargeException;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Interpolator;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ninja.sesame.lib.bridge.v1.SesameFrontend;

import projekt.launcher.App;
import projekt.launcher.providers.DrawerFolderInfo;

@SuppressWarnings("ConstantConditions")
public abstract class ContextUtils {

  public static float getAppFloatSetting() {
    return App.getSettings().getFloatSetting();
  }

  public static int getAppIntSetting() {
    return App.getSettings().getIntSetting();
  }

  /**
   * True only when three things hold: the feature option is on in preferences, LauncherStateUtils
   * does not report the launcher as restricted, and isFeatureEnabled reports no active controller.
   */
  public static boolean isFeatureAllowed(Launcher launcher) {
    return PrefsProvider.getPrefsManager().isFeatureOptionEnabled()
        && !LauncherStateUtils.isRestricted(launcher)
        && !isFeatureEnabled();
  }

  public static boolean isFeatureEnabled() {
    // Walks holder, session and controller, and returns false as soon as any of them is null.
    LauncherInstanceHolder holder = LauncherInstanceHolder.getInstance();
    if (holder != null) {
      LauncherSession session = holder.session;
      if (session != null) {
        SessionController controller = session.controller;
        if (controller != null) {
          return controller.isActive();
        }
      }
    }
    return false;
  }

  public static boolean isDockEnabled(Context context) {
    return isPackageEnabled(context.getPackageManager(), "projekt.hyperion.dock");
  }

  public static int getHyperionDockVersion(Context context) {
    // Defaults to 1 when the dock package is not installed, because NameNotFoundException is
    // swallowed.
    int dockVersion = 1;
    try {
      PackageManager pm = context.getPackageManager();
      String id = "projekt.hyperion.dock";
      PackageInfo pi = pm.getPackageInfo(id, 0);
      dockVersion = pi.versionCode;
    } catch (PackageManager.NameNotFoundException ignored) {
    }
    return dockVersion;
  }

  public static boolean isPackageEnabled(PackageManager pm, String packageName) {
    try {
      // Differs from isPackageInstalled: a package that is installed but disabled gives false
      // here.
      return pm.getApplicationInfo(packageName, 0).enabled;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public static void scheduleRestart(Context context) {
    // The one-shot, immutable pending intent reopens this package's home activity in a new task,
    // and FLAG_CANCEL_CURRENT drops any pending intent built earlier with the same request code.
    PendingIntent intent = PendingIntent.getActivity(context, 42,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            .setPackage(context.getPackageName())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT
            | PendingIntent.FLAG_IMMUTABLE);
    AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    // The alarm has to be set before the kill below, since nothing runs after it; it fires 50 ms
    // later on the elapsed-realtime clock.
    manager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 50, intent);
    restartProcess();
  }

  public static void restartProcess() {
    // commit() writes synchronously, so the flag is on disk before the process dies, where apply()
    // could lose it.
    PrefsProvider.getSharedPrefs().edit()
        .putBoolean("reset_after_restart", true).commit();
    Process.killProcess(Process.myPid());
  }

  public static boolean isTouchWithinView(View view, float x, float y, float tolerance) {
    // The view's bounds are widened by tolerance on every side, in view-local coordinates; for a
    // 100x50 view and tolerance 10, x must be in [-10, 110) and y in [-10, 60).
    float negTol = -tolerance;
    return x >= negTol && y >= negTol
        && x < view.getWidth() + tolerance && y < view.getHeight() + tolerance;
  }

  public static boolean isNullOrEmpty(Set set) {
    return set == null || set.isEmpty();
  }

  public static boolean isDeviceLockedOrSleeping(Context context) {
    // True if the keyguard is restricting input or the screen is not interactive.
    boolean isDeviceLocked = ((KeyguardManager)
        context.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode();
    PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    return isDeviceLocked || !pm.isInteractive();
  }

  public static String buildInClause(String columnName, AbstractCollection collection) {
    // Values go in through their toString() with no quoting or escaping, so column _id with [1, 2,
    // 3] gives "_id IN (1, 2, 3)"; string values must be quoted by the caller, and an empty
    // collection gives "IN ()".
    return String.format(Locale.ENGLISH, "%s IN (%s)",
        columnName, TextUtils.join(", ", collection));
  }

  public static boolean isPlainLauncherIntent(Intent intent) {
    // Matches only an ACTION_MAIN intent with an explicit component, exactly one category
    // (CATEGORY_LAUNCHER), no data and no extras; any added category or extra makes it false.
    return intent != null
        && Intent.ACTION_MAIN.equals(intent.getAction())
        && intent.getComponent() != null
        && intent.getCategories() != null && intent.getCategories().size() == 1
        && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
        && TextUtils.isEmpty(intent.getDataString())
        && (intent.getExtras() == null || intent.getExtras().keySet().isEmpty());
  }

  /**
   * toRoot must be fromChild itself or one of its ancestors, because the loop follows getParent()
   * until it reaches it. The method uses the shared static temp point and matrices, so calls must
   * not overlap across threads.
   */
  public static void convertCoordinates(View fromChild, View toRoot, int[] fromToCoords) {
    float[] mPoint = tempPoint;
    Matrix mMatrix = tempMatrix;
    Matrix mMatrixInverse = tempInverseMatrix;

    View v = fromChild;
    mMatrix.reset();
    // Each step maps a point from v's coordinates into its parent's: it removes v's scroll,
    // applies v's transform matrix, then adds v's left/top position. The product maps fromChild
    // coordinates into toRoot coordinates.
    while (v != toRoot) {
      mMatrix.postTranslate(-v.getScrollX(), -v.getScrollY());
      mMatrix.postConcat(v.getMatrix());
      mMatrix.postTranslate(v.getLeft(), v.getTop());
      v = (View) v.getParent();
    }
    mMatrix.postTranslate(-v.getScrollX(), -v.getScrollY());
    // Because the inverse is applied, the array is read as a point in toRoot's space and rewritten
    // in fromChild's local space, rounded to whole pixels.
    mMatrix.invert(mMatrixInverse);

    mPoint[0] = fromToCoords[0];
    mPoint[1] = fromToCoords[1];
    mMatrixInverse.mapPoints(mPoint);
    fromToCoords[0] = Math.round(mPoint[0]);
    fromToCoords[1] = Math.round(mPoint[1]);
  }

  public static void sendRunnable(Handler handler, Runnable runnable) {
    // Message.obtain with a Runnable makes the runnable the message callback, so the handler runs
    // it directly without calling handleMessage.
    Message msg = Message.obtain(handler, runnable);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      MessageHelper.setAsync(msg);
    }
    handler.sendMessage(msg);
  }

  public static String getBootCompletedProperty() {
    // Every failure path gives "1": a missing class or method, an invoke error, or an empty
    // property value. isBootCompleted therefore reports true when the property cannot be read.
    String result = "1";
    try {
      Class<?> classType;
      classType = Class.forName("android.os.SystemProperties");
      Class[] typeArgs = new Class[] {String.class};
      Method method = classType.getDeclaredMethod("get", typeArgs);
      Object[] valueArgs = new Object[] {"sys.boot_completed"};
      result = (String) method.invoke(null, valueArgs);
      if (TextUtils.isEmpty(result)) {
        return "1";
      }
    } catch (Exception ignored) {
    }
    return result;
  }

  public static boolean isWallpaperAllowed(Context context) {
    if (isApi24OrHigher) {
      // Looked up reflectively; any failure counts as allowed.
      try {
        WallpaperManager manager = (WallpaperManager) WallpaperHelper.getManager(context);
        return (Boolean) manager.getClass().getDeclaredMethod("isSetWallpaperAllowed")
            .invoke(manager);
      } catch (Exception e) {
        return true;
      }
    }
    // Below API 24 the check is skipped and wallpaper changes count as allowed.
    return true;
  }

  public static void scaleRect(Rect r, float scale) {
    scaleRectAboutCenter(r, scale);
  }

  public static ArrayList getLauncherActivities(Context context) {
    return getActivityListExcludingSelf(context);
  }

  public static boolean isPackageInstalled(PackageManager pm, String packageName) {
    try {
      pm.getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public static boolean isAccessibilityActive(Context context) {
    AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
    return manager != null && manager.isEnabled();
  }

  public static byte[] bitmapToPngBytes(Bitmap bitmap) {
    return flattenBitmap(bitmap);
  }

  /**
   * Returns null only if the stream throws IOException; the quality value of 100 has no effect on
   * lossless PNG output.
   */
  public static byte[] flattenBitmap(Bitmap bitmap) {
    // Sized for uncompressed ARGB data; the PNG output is usually smaller.
    int size = bitmap.getWidth() * bitmap.getHeight() * 4;
    ByteArrayOutputStream out = new ByteArrayOutputStream(size);
    try {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      out.flush();
      out.close();
      return out.toByteArray();
    } catch (IOException e) {
      return null;
    }
  }

  public static final boolean isMinSdkSupported = true;

  public static final boolean isApi34OrHigher =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;

  public static final boolean isApi33OrHigher =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;

  /** API 32, the one level the list above lacks. */
  public static final boolean enabled =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2;

  public static final boolean isApi31OrHigher =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

  public static final boolean isApi30OrHigher =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;

  public static final boolean isApi29OrHigher =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

  public static final boolean isApi28OrHigher =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

  public static final boolean isApi27OrHigher =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;

  public static final boolean isApi26OrHigher =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

  /**
   * Alias of isApi26OrHigher, kept under a second name for callers that use it.
   */
  public static final boolean ATLEAST_OREO = isApi26OrHigher;

  public static final boolean isApi25OrHigher =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;

  public static final boolean isApi24OrHigher =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

  public static final boolean isApi23OrHigher =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

  public static final boolean isApi22OrHigher =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;

  public static boolean isBinderFailure(Exception e) {
    // Checks only the direct cause, so a TransactionTooLargeException or DeadObjectException
    // passed in as e itself, or nested deeper, gives false.
    return (e.getCause() instanceof TransactionTooLargeException) ||
        (e.getCause() instanceof DeadObjectException);
  }

  public static boolean isBootCompleted() {
    return "1".equals(getBootCompletedProperty());
  }

  public static SharedPreferences getDevicePrefs(Context context) {
    // A private preferences file separate from the launcher preferences that getLauncherPrefs
    // returns.
    return context.getSharedPreferences("projekt.launcher.device.prefs",
        Context.MODE_PRIVATE);
  }

  public static SharedPreferences getLauncherPrefs() {
    return PrefsProvider.getSharedPrefs();
  }

  /**
   * Scales each edge about the center; the int cast truncates toward zero. Example: (0,0,100,50)
   * at 0.5 has center (50,25), is shifted to (-50,-25,50,25), is scaled to (-24,-12,25,13) and is
   * shifted back to (26,13,75,38).
   */
  public static void scaleRectAboutCenter(Rect r, float scale) {
    if (scale != 1.0f) {
      int cx = r.centerX();
      int cy = r.centerY();
      r.offset(-cx, -cy);
      if (scale != 1.0f) {
        r.left = (int) (r.left * scale + 0.5f);
        r.top = (int) (r.top * scale + 0.5f);
        r.right = (int) (r.right * scale + 0.5f);
        r.bottom = (int) (r.bottom * scale + 0.5f);
      }
      r.offset(cx, cy);
    }
  }

  public static int compareLongs(long c1, long c2) {
    // Same ordering as Long.compare: -1, 0 or 1.
    return c1 < c2 ? -1 : c1 == c2 ? 0 : 1;
  }

  /**
   * Shrinks the rect on each axis by the excess of that axis's scale over the smaller scale,
   * capped at 1, and returns that scale. Example: sx 0.8, sy 1.0 on a 100x50 rect gives 0.8, dx 0
   * and dy (1.0-0.8)*50*0.5 = 5, so top and bottom each move in by 5. With both scales at 1 or
   * above the rect is unchanged.
   */
  public static float insetRectByScale(Rect rect, float sx, float sy) {
    float scaleFactor = Math.min(sx, sy);
    scaleFactor = Math.min(scaleFactor, 1.0f);
    if (scaleFactor < 1.0f) {
      int dx = (int) ((sx - scaleFactor) * rect.width() * 0.5f);
      rect.left += dx;
      rect.right -= dx;
      int dy = (int) ((sy - scaleFactor) * rect.height() * 0.5f);
      rect.top += dy;
      rect.bottom -= dy;
    }
    return scaleFactor;
  }

  public static boolean isRtl(Resources res) {
    return (res.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
  }

  public static int getTextHeight(float cellHeight) {
    Paint p = new Paint();
    p.setTextSize(cellHeight);
    Paint.FontMetrics fm = p.getFontMetrics();
    // The line height of a default Paint at the given text size, from font top to bottom, rounded
    // up to a whole pixel.
    return (int) Math.ceil(fm.bottom - fm.top);
  }

  public static ArrayList getActivityListExcludingSelf(Context c) {
    LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(c);
    ArrayList<LauncherActivityInfo> results = new ArrayList<>();

    String appPackage = "projekt.launcher";
    UserHandle myUserHandle = Process.myUserHandle();
    // Only activities for the current user are listed; every entry from the launcher's own package
    // is skipped.
    for (LauncherActivityInfo info :
        launcherApps.getActivityList(null, myUserHandle)) {
      if (appPackage.equals(info.getComponentName().getPackageName())) continue;
      results.add(info);
    }
    return results;
  }

  public static Pair findPackageWithReceiver(PackageManager pm, String text) {
    // Returns the package name and Resources of the first system app with a receiver for the
    // action text. Non-system matches, and packages whose resources can't be loaded, are skipped;
    // null means none qualified.
    List<ResolveInfo> list = pm.queryBroadcastReceivers(new Intent(text), 0);
    for (ResolveInfo resolveInfo : list) {
      ActivityInfo activityInfo = resolveInfo.activityInfo;
      //noinspection ConstantConditions
      boolean isSystemApp = activityInfo != null && (activityInfo.applicationInfo.flags &
          ApplicationInfo.FLAG_SYSTEM) != 0;
      if (isSystemApp) {
        String packageName = activityInfo.packageName;
        try {
          return Pair.create(packageName, pm.getResourcesForApplication(packageName));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
      }
    }
    return null;
  }

  public static float interpolateValue(float value, float v1, float v2, float k, float k2,
      Interpolator interpolator) {
    if (v1 == v2 || k == k2) {
      return k;
    }
    float t = Math.abs(value - v1) / Math.abs(v2 - v1);
    float interpolatedT = interpolator.getInterpolation(t);
    return MathHelper.mapRange(k2, k, interpolatedT, k);
  }

  @SuppressWarnings("SameParameterValue")
  public static float pxToDp(int px, DisplayMetrics metrics) {
    return px / (metrics.densityDpi / 160.0f);
  }

  public static int dpToPx(float dp, DisplayMetrics metrics) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
  }

  public static int spToPx(float sp, DisplayMetrics metrics) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics));
  }

  public static int clamp(int index, int min, int max) {
    return Math.max(min, Math.min(index, max));
  }

  public static float clampFloat(float index, float min, float max) {
    return Math.max(min, Math.min(index, max));
  }

  public static ArrayList getActivitiesForReceiverActions(Context context) {
    ArrayList<ResolveInfo> rInfos = new ArrayList<>();
    ArrayList<ResolveInfo> glInfos = new ArrayList<>();

    String[] actionsList = ActionConstants.QUERY_ACTIONS;
    // First gathers the package names of every activity that handles any of the query actions.
    for (String action : actionsList) {
      List<ResolveInfo> list =
          context.getPackageManager().queryIntentActivities(new Intent(action),
              PackageManager.GET_META_DATA);
      rInfos.addAll(list);
    }

    ArrayList<String> rList = new ArrayList<>();
    for (ResolveInfo rInfo : rInfos) {
      rList.add(rInfo.activityInfo.packageName);
    }

    Intent launchIntent = new Intent(Intent.ACTION_MAIN);
    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
    List<ResolveInfo> list =
        context.getPackageManager().queryIntentActivities(launchIntent,
            PackageManager.GET_META_DATA);

    // Then keeps only the launcher-category activities whose package was gathered above, so the
    // result holds the entry points of those packages rather than the activities matching the
    // actions.
    for (ResolveInfo glInfo : list) {
      if (rList.contains(glInfo.activityInfo.packageName)) {
        glInfos.add(glInfo);
      }
    }

    return glInfos;
  }

  public static List loadDrawerFolders() {
    String contentFolders = App.getSettings().getDrawerFoldersJson();
    if (TextUtils.isEmpty(contentFolders)) {
      return new ArrayList<>();
    }

    GsonBuilder db = new GsonBuilder();
    // Both loaders use the same deserializer class; folders pass 0 and tabs pass 1.
    db.registerTypeAdapter(DrawerFolderInfo.class, new DrawerFolderDeserializer(0));
    Gson gson = db.create();

    List<DrawerFolderInfo> list;
    try {
      list = (List<DrawerFolderInfo>) gson.fromJson(contentFolders,
          new DrawerFoldersTypeToken().getType());
    } catch (Exception ignored) {
      // Stored folders can't be parsed, so they are cleared
      App.getSettings().setDrawerFoldersJson("");
      return new ArrayList<>();
    }

    // Gson yields null for JSON text such as "null", so both null and empty end as a new empty
    // list.
    if (list == null || list.isEmpty()) {
      return new ArrayList<>();
    }

    // Rebuilds each item's launch intent from its flattened component string; an item with no
    // string, or one unflattenFromString can't parse, keeps its current intent.
    for (DrawerFolderInfo drawerFolderInfo : list) {
      for (ShortcutInfo info : drawerFolderInfo.contents) {
        if (info.componentName != null) {
          ComponentName cn = ComponentName.unflattenFromString(info.componentName);
          if (cn != null) {
            info.intent = AppInfo.makeLaunchIntent(cn);
          }
        }
      }
    }

    return list;
  }

  /**
   * Writes through PrefsProvider's manager, while loadDrawerFolders reads through
   * App.getSettings().
   */
  public static void saveDrawerFolders(List list) {
    GsonBuilder db = new GsonBuilder();
    db.registerTypeAdapter(DrawerFolderInfo.class, new DrawerFolderSerializer());
    Gson gson = db.create();
    String json = gson.toJson(list);
    PrefsProvider.getPrefsManager().setDrawerFoldersJson(json);
  }

  public static List loadDrawerTabs() {
    String contentTabs = App.getSettings().getDrawerTabsJson();
    if (TextUtils.isEmpty(contentTabs)) {
      return new ArrayList<>();
    }

    GsonBuilder db = new GsonBuilder();
    db.registerTypeAdapter(DrawerFolderInfo.class, new DrawerFolderDeserializer(1));
    Gson gson = db.create();

    List<DrawerFolderInfo> list;
    try {
      list = (List<DrawerFolderInfo>) gson.fromJson(contentTabs,
          new DrawerTabsTypeToken().getType());
    } catch (Exception ignored) {
      // Stored tabs can't be parsed, so they are cleared
      App.getSettings().setDrawerTabsJson("");
      return new ArrayList<>();
    }

    if (list == null || list.isEmpty()) {
      return new ArrayList<>();
    }

    // Tabs are sorted before their intents are rebuilt, so callers get them in comparator order.
    Collections.sort(list, new DrawerTabComparator(0));

    for (DrawerFolderInfo drawerFolderInfo : list) {
      for (ShortcutInfo info : drawerFolderInfo.contents) {
        if (info.componentName != null) {
          ComponentName cn = ComponentName.unflattenFromString(info.componentName);
          if (cn != null) {
            info.intent = AppInfo.makeLaunchIntent(cn);
          }
        }
      }
    }

    return list;
  }

  public static boolean isSystemApp(Context context, Intent intent) {
    PackageManager pm = context.getPackageManager();
    // The package comes from the intent's explicit component if it has one, else from the activity
    // it resolves to, or from this app when the intent is null. An unresolvable intent leaves it
    // null.
    String packageName = null;
    if (intent != null) {
      ComponentName cn = intent.getComponent();
      if (cn == null) {
        ResolveInfo info = pm.resolveActivity(intent,
            PackageManager.MATCH_DEFAULT_ONLY);
        //noinspection ConstantConditions
        if ((info != null) && (info.activityInfo != null)) {
          packageName = info.activityInfo.packageName;
        }
      } else {
        packageName = cn.getPackageName();
      }
    } else {
      packageName = context.getPackageName();
    }

    boolean isSystem = false;
    try {
      ApplicationInfo packageInfo = pm.getApplicationInfo(packageName, 0);
      // An updated system app counts as a system app too; a package that isn't found gives false.
      int mask = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
      isSystem = (packageInfo.flags & mask) != 0;
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    return isSystem;
  }

  public static boolean isSmartSpaceConnected() {
    PrefsManager prefsManager = PrefsProvider.getPrefsManager();
    // Requires a live Sesame connection and at least one of the search, shortcut or suggestion
    // options to be on.
    return SesameFrontend.isConnected()
        && (prefsManager.isSesameSearchEnabled()
          || prefsManager.isSesameShortcutsEnabled()
          || prefsManager.isSesameSuggestionsEnabled());
  }

  public static String trimText(CharSequence originalText) {
    String cleanedText = null;
    if (originalText != null) {
      Matcher m = trimPattern.matcher(originalText);
      // Keeps only the lazily matched middle group, which strips leading and trailing whitespace
      // and Unicode space characters and leaves inner spacing as it is; null input returns null.
      cleanedText = m.replaceAll("$1");
    }
    return cleanedText;
  }

  /**
   * A null closeable is ignored, and an IOException from close() is swallowed.
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * Compiled once and shared by trimText.
   */
  public static final Pattern trimPattern = Pattern.compile(
      "^[\\s|\\p{javaSpaceChar}]*(.*?)[\\s|\\p{javaSpaceChar}]*$");

  /**
   * Scratch storage for convertCoordinates, shared by every call.
   */
  public static final float[] tempPoint = new float[2];

  public static final Matrix tempMatrix = new Matrix();

  public static final Matrix tempInverseMatrix = new Matrix();

  // Shared background thread pool.
  public static final ThreadPoolExecutor backgroundExecutor;

  static {
    int numCores = Runtime.getRuntime().availableProcessors();
    // Core size is cores + 1 and the maximum is 2 * cores + 1; with 4 cores that is 5 and 9. The
    // 1-second keep-alive applies to threads above the core size, and tasks that find every core
    // thread busy wait in the unbounded queue.
    backgroundExecutor = new ThreadPoolExecutor(numCores + 1, 2 * numCores + 1,
        1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
  }

  public static final boolean isDebugBuild;

  static {
    String buildType = Build.TYPE.toLowerCase(Locale.ROOT);
    // Build.TYPE "userdebug" contains "debug" and "eng" matches exactly, so both give true; "user"
    // gives false.
    isDebugBuild = buildType.contains("debug") || buildType.equals("eng");
  }

  /** The context of a coroutine launched in {@code scope}: {@code context}, or else the scope's dispatcher, or the default one. */
  public static JobContext newContext(CoroutineScope scope, JobContext context) {
    if (context != null) return context;
    CoroutineDispatcher dispatcher = scope.getCoroutineContext();
    return dispatcher != null ? dispatcher : DefaultDispatcher.INSTANCE;
  }
}
