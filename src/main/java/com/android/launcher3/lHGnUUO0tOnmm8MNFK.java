package com.android.launcher3;

/** The one provider that ApiHelpers.providers lists. */
public final class lHGnUUO0tOnmm8MNFK implements eZew9OchsaYlBgJFJxVy {
}
