// Stand-in for two helpers of the UI runtime under one name: a composable lambda's instance (see
// udSSLo7rKYhEROdmqMtxja), and a width and a height in dp packed into a long.
package com.android.launcher3;

public final class kaPjijKCKE8KE5ggp {
    public static udSSLo7rKYhEROdmqMtxja ZlC5KOCotJsHu8Mr8TGKY(int key, Object block, boolean tracked) {
        return new udSSLo7rKYhEROdmqMtxja(key, block, tracked);
    }

    public static long hfCQC6t86J2CnuT973XS(float width, float height) {
        return r4aIs3Uy8O.tf1S1ZRW42ZfiRKJP5PJB(width, height);
    }
}
