package com.android.launcher3;

/** Node updates, and a width and a height in pixels packed into a long. */
public final class r4aIs3Uy8O {
    /** Updates the composer's current node with value through block, where value changed. */
    public static void KxKSwdBkLU9C6mQHNQjbdLrEfHm(Composer composer, Ao4O9KsqOu2j0vgg0X value, EyosDQqmkmnX6SVBQ block) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.changed(value)) composerImpl.apply(value, block);
    }

    /** The width in the upper 32 bits, the height in the lower ones. */
    public static long tf1S1ZRW42ZfiRKJP5PJB(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
