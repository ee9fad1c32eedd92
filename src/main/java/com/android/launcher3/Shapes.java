/*
 * Immutable value holder for five corner shapes, from extraSmall to extraLarge, each taken from
 * ShapeDefaults when the object is built. equals, hashCode and toString all cover the five fields
 * in the same order. Two instances are equal exactly when every pair of fields is equal.
 */
package com.android.launcher3;

public final class Shapes {

    public final CornerShape extraSmall;
    public final CornerShape small;
    public final CornerShape medium;
    public final CornerShape large;
    public final CornerShape extraLarge;

    public Shapes()
    {
        RoundedShape extraSmall = ShapeDefaults.EXTRA_SMALL;
        RoundedShape small = ShapeDefaults.SMALL;
        RoundedShape medium = ShapeDefaults.MEDIUM;
        RoundedShape large = ShapeDefaults.LARGE;
        RoundedShape extraLarge = ShapeDefaults.EXTRA_LARGE;
        // Each default is passed through Intrinsics.check under its field name before any field is
        // assigned.
        Intrinsics.check("extraSmall", extraSmall);
        Intrinsics.check("small", small);
        Intrinsics.check("medium", medium);
        Intrinsics.check("large", large);
        Intrinsics.check("extraLarge", extraLarge);
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
        return true;
        if(!(obj instanceof Shapes))
        return false;
        Shapes pa = (Shapes)obj;
        CornerShape otherExtraSmall = pa.extraSmall;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if(!Intrinsics.areEqual(extraSmall, otherExtraSmall))
        return false;
        if(!Intrinsics.areEqual(small, pa.small))
        return false;
        if(!Intrinsics.areEqual(medium, pa.medium))
        return false;
        if(!Intrinsics.areEqual(large, pa.large))
        {
            return false;
        } else
        {
            return Intrinsics.areEqual(extraLarge, pa.extraLarge);
        }
    }

    @Override
    public final int hashCode()
    {
        // Folds the hashes as a*31^4 + b*31^3 + c*31^2 + d*31 + e in int arithmetic, so large
        // values wrap. Example: hashes 1, 2, 3, 4 and 5 give 923521 + 59582 + 2883 + 124 + 5 =
        // 986115.
        byte factor = 31;
        int extraSmallHash = extraSmall.hashCode();
        int smallHash = small.hashCode();
        byte innerFactor = 31;
        int upToSmall = (smallHash + extraSmallHash * innerFactor) * innerFactor;
        int mediumHash = medium.hashCode();
        int upToMedium = (mediumHash + upToSmall) * factor;
        int largeHash = large.hashCode();
        return extraLarge.hashCode() + factor * (upToMedium + largeHash);
    }

    @Override
    public final String toString()
    {
        // Each shape is printed through its own toString, giving the form Shapes(extraSmall=…,
        // small=…, medium=…, large=…, extraLarge=…).
        return (new StringBuilder()).append("Shapes(extraSmall=").append(extraSmall).append(", small=").append(small).append(", medium=").append(medium).append(", large=").append(large).append(", extraLarge=").append(extraLarge).append(")").toString();
    }
}
