/*
 * Value object pairing a CPU architecture and library name with a build ID; equality, hashing and
 * the readable string all depend on exactly those three fields.
 */
package com.android.launcher3;

public final class BuildIdMapping extends MappingBase {

    public final String arch;
    public final String buildId;
    public final String libraryName;

    /**
     * Arguments arrive in the order arch, library name, build ID, which is the same field order
     * that equals and hashCode use.
     */
    public BuildIdMapping(String str, String str2, String str3) {
        this.arch = str;
        this.libraryName = str2;
        this.buildId = str3;
    }

    @Override // com.android.launcher3.MappingBase
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MappingBase) {
            MappingBase mapping = (MappingBase) obj;
            return this.arch.equals(((BuildIdMapping) mapping).arch) && this.libraryName.equals(((BuildIdMapping) mapping).libraryName) && this.buildId.equals(((BuildIdMapping) mapping).buildId);
        }
        return false;
    }

    @Override // com.android.launcher3.MappingBase
    public int hashCode() {
        // Multiply-and-xor mixing with 1000003 makes field order matter, so swapping libraryName
        // and buildId usually gives a different hash.
        return ((((this.arch.hashCode() ^ 1000003) * 1000003) ^ this.libraryName.hashCode()) * 1000003) ^ this.buildId.hashCode();
    }

    @Override // com.android.launcher3.MappingBase
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BuildIdMappingForArch{arch=");
        sb.append(this.arch);
        sb.append(", libraryName=");
        sb.append(this.libraryName);
        sb.append(", buildId=");
        return ApiHelpers.appendTwoStrings(sb, this.buildId, "}");
    }
}
