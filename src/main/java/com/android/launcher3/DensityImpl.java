package com.android.launcher3;

public final class DensityImpl implements TypedBase {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final int BmnzMg4gTPDZslGX(float value) {
        return ApiHelpers.toIntClamped(value, this);
    }

    @Override
    public final float GwFFEZcnk5tN95DgyaLUvTde() {
        return this.fontScale;
    }

    @Override
    public final float OWuurN6kizbz7jBXJ(float value) {
        return value / v5SgEePR13uDoFfYPLRzC();
    }

    @Override
    public final int Zaj8imkGC3GLgaGj9rlL0sB2grF(long value) {
        return NumberUtils.roundToInt(bUiU8PCVRR480LR(value));
    }

    @Override
    public final long abs3uPtDpeXDWMGdMpuwSZ3FwQhjE(long value) {
        return ApiHelpers.rangeLong(value, this);
    }

    @Override
    public final float bUiU8PCVRR480LR(long value) {
        return ApiHelpers.toFloatScaled(value, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }
        DensityImpl densityImpl = (DensityImpl) obj;
        return Float.compare(this.density, densityImpl.density) == 0 && Float.compare(this.fontScale, densityImpl.fontScale) == 0;
    }

    @Override
    public final long fQzjMCpfTl3JHQBe(long value) {
        return ApiHelpers.convertLong(value, this);
    }

    @Override
    public final float fdms0HKbh86C9B6RrXF(float value) {
        return v5SgEePR13uDoFfYPLRzC() * value;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.fontScale) + (Float.floatToIntBits(this.density) * 31);
    }

    @Override
    public final float qRrxHEaCyr94(int value) {
        return value / this.density;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DensityImpl(density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        return ApiHelpers.appendFloatChar(sb, this.fontScale, ')');
    }

    @Override
    public final float v5SgEePR13uDoFfYPLRzC() {
        return this.density;
    }
}
