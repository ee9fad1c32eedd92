package com.android.launcher3;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import projekt.launcher.providers.DrawerFolderInfo;

/** The type of the stored drawer folders. */
public class DrawerFoldersTypeToken extends TypeToken<List<DrawerFolderInfo>> {
}
