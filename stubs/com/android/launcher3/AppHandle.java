// Stand-in for the Firebase app handle that the analytics connector is made for: its name, whether
// it was deleted, and its data-collection default.
package com.android.launcher3;

public class AppHandle {
    public String name;
    public boolean deleted;
    public boolean dataCollectionDefaultEnabled;

    public void ensureNotDeleted() {
        if (deleted) throw new IllegalStateException("The app " + name + " was deleted");
    }

    public boolean isDataCollectionDefaultEnabled() {
        return dataCollectionDefaultEnabled;
    }
}
