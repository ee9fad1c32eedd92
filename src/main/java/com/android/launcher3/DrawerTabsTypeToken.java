package com.android.launcher3;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import projekt.launcher.providers.DrawerFolderInfo;

/** The type of the stored drawer tabs. */
public class DrawerTabsTypeToken extends TypeToken<List<DrawerFolderInfo>> {
}
