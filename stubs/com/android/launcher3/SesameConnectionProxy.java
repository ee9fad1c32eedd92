// Stand-in for the Sesame search app's client library, which no registry serves: the proxy of
// Sesame's service. Each call writes its arguments after ISesameConnect's token, sends its
// transaction (see SesameConnectStub) and reads the reply, rethrowing the service's exception.
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public class SesameConnectionProxy implements SesameConnection {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    static Parcel args() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(SesameConnectStub.DESCRIPTOR);
        return data;
    }

    /** Sends {@code data} and gives the reply, which the caller recycles. */
    Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    ArrayList<SesameShortcut> shortcuts(int code, Parcel data) throws RemoteException {
        Parcel reply = call(code, data);
        try {
            return reply.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            reply.recycle();
        }
    }

    public ArrayList<SesameShortcut> queryShortcutsFor(String packageName, int limit, String[] types) throws RemoteException {
        Parcel data = args();
        data.writeString(packageName);
        data.writeInt(limit);
        data.writeStringArray(types);
        return shortcuts(SesameConnectStub.QUERY_SHORTCUTS, data);
    }

    public ArrayList<SesameShortcut> queryShortcutsForComponent(ComponentName component, int limit, String[] types) throws RemoteException {
        Parcel data = args();
        data.writeString(component.flattenToString());
        data.writeInt(limit);
        data.writeStringArray(types);
        return shortcuts(SesameConnectStub.QUERY_SHORTCUTS_FOR_COMPONENT, data);
    }

    public ArrayList<SesameShortcut> searchShortcuts(String queryTerm, int limit, String[] types) throws RemoteException {
        Parcel data = args();
        data.writeString(queryTerm);
        data.writeInt(limit);
        data.writeStringArray(types);
        return shortcuts(SesameConnectStub.SEARCH_SHORTCUTS, data);
    }

    public ArrayList<SesameShortcut> searchQuickSearch(String queryTerm) throws RemoteException {
        Parcel data = args();
        data.writeString(queryTerm);
        return shortcuts(SesameConnectStub.SEARCH_QUICK_SEARCH, data);
    }

    public ArrayList<String> suggest(String queryTerm, int limit) throws RemoteException {
        Parcel data = args();
        data.writeString(queryTerm);
        data.writeInt(limit);
        Parcel reply = call(SesameConnectStub.SUGGEST, data);
        try {
            return reply.createStringArrayList();
        } finally {
            reply.recycle();
        }
    }

    public Bundle getShortcutInfoBundle(SesameShortcut shortcut) throws RemoteException {
        Parcel data = args();
        data.writeString(shortcut.id);
        return bundle(SesameConnectStub.GET_SHORTCUT_INFO_BUNDLE, data);
    }

    public Bundle getShortcutUsages(long timeBegin, long timeEnd, int maxResults, String[] types) throws RemoteException {
        Parcel data = args();
        data.writeLong(timeBegin);
        data.writeLong(timeEnd);
        data.writeInt(maxResults);
        data.writeStringArray(types);
        return bundle(SesameConnectStub.GET_SHORTCUT_USAGES, data);
    }

    Bundle bundle(int code, Parcel data) throws RemoteException {
        Parcel reply = call(code, data);
        try {
            return reply.readBundle();
        } finally {
            reply.recycle();
        }
    }

    public Intent createActionIntent(ShortcutAction action) throws RemoteException {
        Parcel data = args();
        data.writeTypedObject(action, 0);
        Parcel reply = call(SesameConnectStub.CREATE_ACTION_INTENT, data);
        try {
            return reply.readTypedObject(Intent.CREATOR);
        } finally {
            reply.recycle();
        }
    }

    public void markActionHandled(ShortcutAction action) throws RemoteException {
        Parcel data = args();
        data.writeTypedObject(action, 0);
        call(SesameConnectStub.MARK_ACTION_HANDLED, data).recycle();
    }

    public void updatePackage(String packageName) throws RemoteException {
        Parcel data = args();
        data.writeString(packageName);
        call(SesameConnectStub.UPDATE_PACKAGE, data).recycle();
    }
}
