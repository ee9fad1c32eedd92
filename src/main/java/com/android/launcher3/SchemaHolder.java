/*
 * Holds two extension schemas as static singletons. defaultSchema is always built, while
 * fullSchema is created once during class initialization and may be null.
 */
package com.android.launcher3;

public abstract class SchemaHolder {
    public static final ProtoExtensionSchema defaultSchema = new ProtoExtensionSchema();
    public static final ProtoExtensionSchema fullSchema;

    static {
        ProtoExtensionSchema instance;

        ProtoExtensionSchema schema;
        // Loaded reflectively; stays null when the class is not available.
        try {
            instance = (ProtoExtensionSchema)Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
            schema = instance;
        }
        catch (Exception ignored) {
            // Catching Exception also covers a missing no-argument constructor, a throwing
            // constructor or a failed cast, leaving null in those cases as well.
            schema = null;
        }
        fullSchema = schema;

    }
}
