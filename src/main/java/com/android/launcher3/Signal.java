/*
 * Immutable value type identified by name, code and address, with equals and hashCode defined over
 * all three fields.
 */
package com.android.launcher3;

public final class Signal extends SignalBase {
    public final String code;
    public final long address;
    public final String name;

    public Signal(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SignalBase)) {
            return false;
        }
        SignalBase signalBase = (SignalBase) object;
        return this.name.equals(((Signal) signalBase).name) && this.code.equals(((Signal) signalBase).code) && this.address == ((Signal) signalBase).address;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in with XOR and the multiplier 1000003, and the long address is
        // folded to 32 bits by XORing its halves, so an address of 2^32 + 2 contributes 1 ^ 2 = 3.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode()) * 1000003) ^ ((int) (this.address ^ (this.address >>> 32)));
    }

    @Override
    public final String toString() {
        return "Signal{name=" + this.name + ", code=" + this.code + ", address=" + this.address + "}";
    }
}
