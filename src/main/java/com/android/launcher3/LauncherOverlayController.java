/*
 * Forwards launcher scroll events to an overlay service over Binder and keeps a small set of
 * persistent flags in device preferences. onStartScroll, onScroll and onEndScroll each read the
 * service from serviceHolder. When a service is present, they write the interface token into a
 * parcel, adding the progress float for onScroll, and send one-way transaction 1, 2 or 3. When no
 * service is present the call does nothing, and a RemoteException is dropped.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import projekt.launcher.ProjektLauncher;

public final class LauncherOverlayController implements LauncherOverlayInterface {
  public final Launcher context;
  public OverlayServiceHolder serviceHolder;
  public OverlayCallbackInterface callback;
  public boolean flagsChanged = false;
  public boolean overlayShown = false;
  /**
   * Loaded at construction from "pref_persistent_flags" with default 0; after a change it holds
   * only the bits kept by the mask in setPersistentFlags.
   */
  public int persistentFlags;
  public float scrollProgress;

  public LauncherOverlayController(ProjektLauncher launcherInstance) {
    this.context = launcherInstance;
    this.serviceHolder = new OverlayServiceHolder(launcherInstance);

    this.persistentFlags = launcherInstance.getSharedPreferences("projekt.launcher.device.prefs", Context.MODE_PRIVATE).getInt("pref_persistent_flags", 0);
  }

  @Override
  public final void onStartScroll() {
    OverlayService service = serviceHolder.service;
    if (service != null) {
      try {
        OverlayServiceProxy proxy = (OverlayServiceProxy) service;
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
          // Transaction 1 is scroll start; the call is one-way, so no reply parcel is
          // needed.
          proxy.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
          // Recycling in finally returns the parcel to the pool even when transact throws.
          data.recycle();
        }
      } catch (RemoteException ignored) {
      }
    }
  }

  @Override
  public final void onEndScroll() {
    OverlayService service = serviceHolder.service;
    if (service != null) {
      try {
        OverlayServiceProxy proxy = (OverlayServiceProxy) service;
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
          // Transaction 3 ends the scroll, sent one-way like the start call.
          proxy.remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
        } finally {
          data.recycle();
        }
      } catch (RemoteException ignored) {
      }
    }
  }

  @Override
  public final void setCallback(OverlayCallbackInterface callback) {
    this.callback = callback;
  }

  public final void setPersistentFlags(int flags) {
    // Mask 24 keeps only bits 8 and 16; for example, flags 31 becomes 24 and flags 7 becomes 0.
    // Nothing is written when the masked value equals the current one, and apply() saves the new
    // value without blocking.
    int newFlags = flags & 24;
    if (newFlags != this.persistentFlags) {
      this.flagsChanged = true;
      this.persistentFlags = newFlags;
      SharedPreferences.Editor edit = ContextUtils.getDevicePrefs(this.context).edit();
      edit.putInt("pref_persistent_flags", newFlags).apply();
    }
  }

  @Override
  public final void onScroll(float progress) {
    OverlayService service = serviceHolder.service;
    if (service != null) {
      try {
        OverlayServiceProxy proxy = (OverlayServiceProxy) service;
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
          // The progress float follows the token, so the receiver reads it in that order for
          // transaction 2.
          data.writeFloat(progress);
          proxy.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
          data.recycle();
        }
      } catch (RemoteException ignored) {
      }
    }
  }
}
