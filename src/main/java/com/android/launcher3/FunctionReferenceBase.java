package com.android.launcher3;

/** A lambda that refers to a named function of an owner class. */
public abstract class FunctionReferenceBase extends LambdaBase {
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    /**
     * arity goes to LambdaBase; the other four are kept as given in final fields.
     */
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
