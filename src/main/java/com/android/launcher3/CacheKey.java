package com.android.launcher3;

/** The key of an entry of a cache (CacheScope). */
public final class CacheKey {
    public final String name;

    public CacheKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Keys are equal by name alone, so keys of one name find the same entry; a null name
        // throws here and in hashCode.
        return other instanceof CacheKey && ((CacheKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
