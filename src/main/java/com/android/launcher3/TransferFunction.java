package com.android.launcher3;

import java.util.function.DoubleUnaryOperator;

/** A colour space's transfer function (opto-electronic or electro-optical), as ColorSpace.Rgb takes it. */
public interface TransferFunction extends DoubleUnaryOperator {
}
