package com.android.launcher3;

/** What a value is wrapped onto (see LpPeDCykXuxNvORZjHXUCCd0hNK). */
public interface DTA3fU8fewB {
}
