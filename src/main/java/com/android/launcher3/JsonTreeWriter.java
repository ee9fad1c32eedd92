/*
 * Builds a Gson JsonElement tree in memory from JsonWriter calls rather than writing text.
 * beginObject and beginArray attach a new container through put and push it on stack, and the end
 * calls pop it after checking its type. A key from name() waits in pendingName until put adds the
 * next value to the object on top. A value put with nothing open becomes product.
 */
package com.android.launcher3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class JsonTreeWriter extends JsonWriter {
  /**
   * JsonWriter needs a Writer, but the overridden methods build the tree instead of writing to
   * this sink.
   */
  public static final UnwritableWriter UNWRITABLE_SINK = new UnwritableWriter();
  public static final JsonPrimitive CLOSED = new JsonPrimitive("closed");
  /**
   * While this is set, only a value may follow: end calls and a second name() throw
   * IllegalStateException.
   */
  public String pendingName;
  public final ArrayList stack = new ArrayList();
  /**
   * Stays JsonNull until a value is put with nothing open, and a later top-level value replaces
   * it.
   */
  public JsonElement product = JsonNull.INSTANCE;

  public JsonTreeWriter() {
    super(UNWRITABLE_SINK);
  }

  @Override
  public final JsonWriter value(long l) {
    put(new JsonPrimitive(l));
    return this;
  }

  @Override
  public final JsonWriter beginArray() {
    JsonArray array = new JsonArray();
    // The array is attached before it is pushed, so it lands in its parent or becomes product.
    put(array);
    stack.add(array);
    return this;
  }

  public final JsonElement peek() {
    ArrayList stack = this.stack;
    return (JsonElement) stack.get(stack.size() - 1);
  }

  @Override
  public final JsonWriter nullValue() {
    put(JsonNull.INSTANCE);
    return this;
  }

  @Override
  public final JsonWriter value(boolean z) {
    put(new JsonPrimitive(z));
    return this;
  }

  @Override
  public final JsonWriter endArray() {
    ArrayList stack = this.stack;
    if (stack.isEmpty() || pendingName != null) {
      throw new IllegalStateException();
    } else if (!(peek() instanceof JsonArray)) {
      throw new IllegalStateException();
    } else {
      stack.remove(stack.size() - 1);
    }
    return this;
  }

  @Override
  public final JsonWriter value(Boolean b) {
    if (b == null) {
      put(JsonNull.INSTANCE);
    } else {
      put(new JsonPrimitive(b));
    }
    return this;
  }

  @Override
  public final JsonWriter endObject() {
    ArrayList stack = this.stack;
    if (stack.isEmpty() || pendingName != null) {
      throw new IllegalStateException();
    } else if (!(peek() instanceof JsonObject)) {
      throw new IllegalStateException();
    } else {
      stack.remove(stack.size() - 1);
    }
    return this;
  }

  @Override
  public final void close() {
    try {
      ArrayList stack = this.stack;
      if (!stack.isEmpty()) {
        // Pushing CLOSED makes later puts and end calls throw IllegalStateException, and a second
        // close throws this IOException.
        throw new IOException("Incomplete document");
      } else {
        stack.add(CLOSED);
      }
    } catch (Throwable caught) {
      // Rethrows the IOException unwrapped, even though close declares no checked exception.
      throw sneakyRethrow(caught);
    }
  }

  @Override
  public final void flush() {}

  @Override
  public final JsonWriter beginObject() {
    JsonObject object = new JsonObject();
    put(object);
    stack.add(object);
    return this;
  }

  public final void put(JsonElement value) {
    if (pendingName != null) {
      // In an object a null is dropped unless serializeNulls is on: name("a") then nullValue()
      // adds nothing, but the name is cleared either way. Arrays keep nulls.
      if (!(value instanceof JsonNull) || getSerializeNulls()) {
        JsonObject object = (JsonObject) peek();
        String name = pendingName;
        object.add(name, value);
      }
      pendingName = null;
    } else if (stack.isEmpty()) {
      this.product = value;
    } else {
      JsonElement element = peek();
      // Without a pending name, a value may only go into an array.
      if (!(element instanceof JsonArray)) {
        throw new IllegalStateException();
      } else {
        ((JsonArray) element).add(value);
      }
    }
  }

  @Override
  public final JsonWriter value(double d) {
    if (!isLenient() && (Double.isNaN(d) || Double.isInfinite(d))) {
      throw new IllegalArgumentException("JSON forbids NaN and infinities: " + d);
    } else {
      put(new JsonPrimitive(d));
    }
    return this;
  }

  @Override
  public final JsonWriter name(String name) {
    Objects.requireNonNull(name, "name == null");
    if (stack.isEmpty() || pendingName != null) {
      throw new IllegalStateException();
    } else if (!(peek() instanceof JsonObject)) {
      throw new IllegalStateException();
    } else {
      pendingName = name;
    }
    return this;
  }

  @Override
  public final JsonWriter value(Number number) {
    if (number == null) {
      put(JsonNull.INSTANCE);
      return this;
    } else {
      if (!isLenient()) {
        double doubleValue = number.doubleValue();
        if (Double.isNaN(doubleValue) || Double.isInfinite(doubleValue)) {
          throw new IllegalArgumentException("JSON forbids NaN and infinities: " + number);
        }
      }
      put(new JsonPrimitive(number));
    }
    return this;
  }

  @Override
  public final JsonWriter value(String s) {
    if (s == null) {
      put(JsonNull.INSTANCE);
    } else {
      put(new JsonPrimitive(s));
    }
    return this;
  }

  /**
   * The unchecked cast to T lets a checked Throwable pass unwrapped, and the RuntimeException
   * return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
