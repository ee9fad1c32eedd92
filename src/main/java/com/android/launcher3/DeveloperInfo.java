/*
 * Holds a developer name and organisation URL, with equality, hashing and string form based on
 * both fields.
 */
package com.android.launcher3;

public final class DeveloperInfo {
    public final String name;
    public final String organisationUrl;

    public DeveloperInfo(String name, String organisationUrl) {
        this.name = name;
        this.organisationUrl = organisationUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeveloperInfo)) {
            return false;
        }
        DeveloperInfo developer = (DeveloperInfo) obj;
        // Two instances are equal only when both the name and the URL match through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.name, developer.name)
                && Intrinsics.areEqual(this.organisationUrl, developer.organisationUrl);
    }

    @Override
    public final int hashCode() {
        // A null field hashes to 0, and the name hash is multiplied by 31 before the URL hash is
        // added, so equal pairs hash alike and swapped values usually differ.
        int nameHash = name == null ? 0 : name.hashCode();
        int nameHashResult = nameHash * 31;
        int urlHash = organisationUrl == null ? 0 : organisationUrl.hashCode();
        return nameHashResult + urlHash;
    }

    @Override
    public final String toString() {
        return "Developer(name=" + this.name + ", organisationUrl=" + this.organisationUrl + ")";
    }
}
