/*
 * Shared state for a JSON reader: a stack of scope codes, with a name and an array index kept for
 * each level, from which getPath builds the location text used in error messages. push grows these
 * arrays by doubling and stops nesting at 256 levels. Subclasses supply the token methods.
 * syntaxError throws a JsonEncodingException carrying the current path.
 */
package com.android.launcher3;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.JsonReader;

import java.io.Closeable;
import java.util.Arrays;

public abstract class JsonReaderBase implements Closeable {
  public int stackSize;
  public int[] scopes;
  public static final String[] ESCAPE_TABLE = new String[128];

  static {
    // Code points 0 to 31 first get a four-digit hex escape. The assignments below then switch
    // tab, backspace, newline, carriage return and form feed to short escapes and add quote and
    // backslash, leaving every other entry null.
    for (int i = 0; i <= 0x1f; i++) {
      ESCAPE_TABLE[i] = String.format("\\u%04x", i);
    }
    ESCAPE_TABLE['"'] = "\\\"";
    ESCAPE_TABLE['\\'] = "\\\\";
    ESCAPE_TABLE['\t'] = "\\t";
    ESCAPE_TABLE['\b'] = "\\b";
    ESCAPE_TABLE['\n'] = "\\n";
    ESCAPE_TABLE['\r'] = "\\r";
    ESCAPE_TABLE['\f'] = "\\f";
  }

  public String[] names;
  public int[] pathIndices;

  /**
   * The subclass must allocate scopes, names and pathIndices before the first push.
   */
  public final void push(int scope) {
    int[] scopes = this.scopes;
    int size = this.stackSize;
    if (size == scopes.length) {
      // Once the stack holds 256 scopes, a further push throws. For example, 32 slots double to
      // 64, 128 and 256, and the next push then fails.
      if (size == 256) {
        throw new JsonDataException("Nesting too deep at " + getPath());
      }
      this.scopes = Arrays.copyOf(scopes, scopes.length * 2);
      String[] names = this.names;
      this.names = Arrays.copyOf(names, names.length * 2);
      int[] pathIndices = this.pathIndices;
      this.pathIndices = Arrays.copyOf(pathIndices, pathIndices.length * 2);
    }
    // The post-increment writes the scope into the old top slot and then raises stackSize by one.
    this.scopes[this.stackSize++] = scope;
  }

  public abstract void beginArray();

  public abstract void beginObject();

  public abstract String nextString();

  public abstract boolean hasNext();

  public abstract void endArray();

  public abstract boolean nextBoolean();

  public abstract int nextInt();

  public abstract void endObject();

  public abstract void nextNull();

  public abstract int selectName(JsonReader.Options options);

  public abstract double nextDouble() throws JsonEncodingException;

  public abstract int peek();

  public abstract void skipValue();

  public final void syntaxError(String message) {
    // Throws the checked exception without declaring it.
    try {
      throw new JsonEncodingException(message + " at path " + getPath());
    } catch (Throwable th) {
      // rethrow throws before returning, so this outer throw only makes the statement end
      // abruptly.
      throw rethrow(th);
    }
  }

  public final String getPath() {
    int size = this.stackSize;
    int[] scopes = this.scopes;
    String[] names = this.names;
    int[] pathIndices = this.pathIndices;
    StringBuilder sb = new StringBuilder("$");
    for (int i = 0; i < size; i++) {
      // Codes 1 and 2 append the level's index in brackets, and codes 3 to 5 append a dot plus the
      // name if one is set. For example, scopes [3, 1] with name "items" at level 0 and index 2 at
      // level 1 give "$.items[2]".
      switch (scopes[i]) {
        case 1:
        case 2:
          sb.append('[');
          sb.append(pathIndices[i]);
          sb.append(']');
          break;
        case 3:
        case 4:
        case 5:
          sb.append('.');
          if (names[i] != null) {
            sb.append(names[i]);
            break;
          } else {
            break;
          }
        default:
          break;
      }
    }
    return sb.toString();
  }

  /**
   * The unchecked cast to T lets a checked Throwable leave without a throws clause. The
   * RuntimeException return type lets callers write throw rethrow(th).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
