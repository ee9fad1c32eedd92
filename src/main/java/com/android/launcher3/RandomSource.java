/*
 * Adapts the java.util.Random from getRandom to the Kotlin Random API.
 */
package com.android.launcher3;

import java.util.Random;

public abstract class RandomSource extends kotlin.random.Random {

  public abstract Random getRandom();

  @Override
  public final int nextBits(int bitCount) {
    // The mask is all ones for bitCount 1 to 32 and zero for 0. This matters because a shift by 32
    // does not clear an int, so bitCount 0 still returns 0. For example, bitCount 3 keeps the top
    // three bits, giving 0 to 7.
    int mask = -bitCount >> 31;
    return (getRandom().nextInt() >>> (32 - bitCount)) & mask;
  }

  @Override
  public final int nextInt() {
    return getRandom().nextInt();
  }
}
