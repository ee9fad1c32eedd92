package com.android.launcher3;

import j$.util.Objects;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Builds a JsonElement tree in memory instead of writing text to the writer given to the
 * superclass.
 */
public final class JsonTreeWriter extends JsonWriter {
  public static final UnwritableWriter UNWRITABLE_SINK = new UnwritableWriter();
  public static final JsonPrimitive CLOSED = new JsonPrimitive("closed");
  public String pendingName;
  public final ArrayList stack = new ArrayList();
  /**
   * Starts as the null marker, so closing before any value yields it.
   */
  public JsonElement product = UnitValue.INSTANCE;

  public JsonTreeWriter() {
    super(UNWRITABLE_SINK);
  }

  @Override
  public final void value(long l) {
    put(new JsonPrimitive(l));
  }

  @Override
  public final void beginArray() {
    JsonArray array = new JsonArray();
    put(array);
    stack.add(array);
  }

  /**
   * Throws IndexOutOfBoundsException on an empty stack, so callers check emptiness first.
   */
  public final JsonElement peek() {
    ArrayList stack = this.stack;
    return (JsonElement) stack.get(stack.size() - 1);
  }

  @Override
  public final JsonWriter nullValue() {
    put(UnitValue.INSTANCE);
    return this;
  }

  @Override
  public final void value(boolean z) {
    put(new JsonPrimitive(z));
  }

  @Override
  public final void endArray() {
    ArrayList stack = this.stack;
    // Closing with a name still waiting for its value is rejected.
    if (stack.isEmpty() || pendingName != null) {
      throw new IllegalStateException();
    } else if (!(peek() instanceof JsonArray)) {
      throw new IllegalStateException();
    } else {
      stack.remove(stack.size() - 1);
    }
  }

  @Override
  public final void value(Boolean b) {
    if (b == null) {
      put(UnitValue.INSTANCE);
    } else {
      put(new JsonPrimitive(b));
    }
  }

  @Override
  public final void endObject() {
    ArrayList stack = this.stack;
    if (stack.isEmpty() || pendingName != null) {
      throw new IllegalStateException();
    } else if (!(peek() instanceof JsonObject)) {
      throw new IllegalStateException();
    } else {
      stack.remove(stack.size() - 1);
    }
  }

  @Override
  public final void close() {
    try {
      ArrayList stack = this.stack;
      // A second close also fails here, because the first one left CLOSED on the stack.
      if (!stack.isEmpty()) {
        throw new IOException("Incomplete document");
      } else {
        // With CLOSED on top, any later value fails in put because CLOSED is not an array.
        stack.add(CLOSED);
      }
    } catch (Throwable caught) {
      // close declares no checked exceptions, so the IOException escapes unchecked.
      throw sneakyRethrow(caught);
    }
  }

  @Override
  public final void flush() {}

  @Override
  public final void beginObject() {
    JsonObject object = new JsonObject();
    // Attach to the parent first, then push, so the next values land inside the new array.
    put(object);
    stack.add(object);
  }

  public final void put(JsonElement value) {
    if (pendingName != null) {
      // A null value under a name is dropped unless serializeNulls is set, but the name is still
      // consumed.
      if (!(value instanceof UnitValue) || serializeNulls) {
        JsonObject object = (JsonObject) peek();
        String name = pendingName;
        object.members.put(name, value);
      }
      pendingName = null;
    } else if (stack.isEmpty()) {
      // Each top-level value replaces the previous product.
      this.product = value;
    } else {
      JsonElement element = peek();
      if (!(element instanceof JsonArray)) {
        throw new IllegalStateException();
      } else {
        ((JsonArray) element).elements.add(value);
      }
    }
  }

  @Override
  public final void value(double d) {
    // NaN and infinities are only accepted in lenient mode.
    if (!lenient && (Double.isNaN(d) || Double.isInfinite(d))) {
      throw new IllegalArgumentException("JSON forbids NaN and infinities: " + d);
    } else {
      put(new JsonPrimitive(d));
    }
  }

  @Override
  public final void name(String name) {
    Objects.requireNonNull(name, "name == null");
    // Only one name may be waiting, and only directly inside an object.
    if (stack.isEmpty() || pendingName != null) {
      throw new IllegalStateException();
    } else if (!(peek() instanceof JsonObject)) {
      throw new IllegalStateException();
    } else {
      pendingName = name;
    }
  }

  @Override
  public final void value(Number number) {
    if (number == null) {
      put(UnitValue.INSTANCE);
      return;
    } else {
      if (!lenient) {
        // Any Number is checked through its double value, so a Float NaN is rejected too.
        double doubleValue = number.doubleValue();
        if (Double.isNaN(doubleValue) || Double.isInfinite(doubleValue)) {
          throw new IllegalArgumentException("JSON forbids NaN and infinities: " + number);
        }
      }
      put(new JsonPrimitive(number));
    }
  }

  @Override
  public final void value(String s) {
    if (s == null) {
      put(UnitValue.INSTANCE);
    } else {
      put(new JsonPrimitive(s));
    }
  }

  /**
   * The cast to T is erased, so a checked exception is thrown without being declared. The return
   * type lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
