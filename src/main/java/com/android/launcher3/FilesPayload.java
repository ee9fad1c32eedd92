/*
 * Value object pairing a file collection with an optional org id, giving equality and hashing
 * based on the collection's items and the id, plus a readable text form.
 */
package com.android.launcher3;

public final class FilesPayload extends CrashReportPayload {
    public final FileCollection files;

    public final String orgId;

    public FilesPayload(FileCollection files, String str) {
        this.files = files;
        this.orgId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FilesPayload)) {
            return false;
        }
        FilesPayload filesPayload = (FilesPayload) obj;
        // Only the items of the two collections are compared, not the collection objects; a null
        // orgId matches only another null orgId.
        if (this.files.items.equals(filesPayload.files.items)) {
            String str = this.orgId;
            String str2 = filesPayload.orgId;
            if (str == null) {
                if (str2 == null) {
                    return true;
                }
            } else if (str.equals(str2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the items hash with the 1000003 multiplier, then XORs in the orgId hash, using 0
        // for a null id so that equal payloads hash alike.
        int hashCode = (this.files.items.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilesPayload{files=");
        sb.append(this.files);
        sb.append(", orgId=");
        return ApiHelpers.appendTwoStrings(sb, this.orgId, "}");
    }
}
