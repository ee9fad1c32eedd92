package projekt.launcher.providers;

import com.android.launcher3.FolderInfo;

/**
 * A folder or a tab of the app drawer, kept as JSON in the settings. A folder shows in the tab
 * {@code tabIdForFolder}; a tab has its own {@code tabId}, and a work tab lists the work profile.
 */
public class DrawerFolderInfo extends FolderInfo {
    public int tabId;
    /**
     * For folders only: the tabId of the tab that the folder shows in.
     */
    public int tabIdForFolder;
    public boolean isWorkItem;
}
