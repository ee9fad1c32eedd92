// Stand-in for Android's desugared Java library (j$), which no registry serves: its types wrap
// the java.* ones that they stand for on older Android versions.
package j$.util;

import java.util.Spliterators;
import java.util.function.IntFunction;
import java.util.stream.StreamSupport;

/** A collection's default streams, spliterator and array, made from its iterator and size. */
public final class Collection$_CC {
    public static j$.util.stream.Stream $default$stream(java.util.Collection collection) {
        return new j$.util.stream.Stream(StreamSupport.stream(Spliterators.spliterator(collection, 0), false));
    }

    public static j$.util.stream.Stream $default$parallelStream(java.util.Collection collection) {
        return new j$.util.stream.Stream(StreamSupport.stream(Spliterators.spliterator(collection, 0), true));
    }

    public static Spliterator $default$spliterator(java.util.Collection collection) {
        return new Spliterator(Spliterators.spliterator(collection, 0));
    }

    public static Object[] $default$toArray(java.util.Collection collection, IntFunction generator) {
        return collection.toArray((Object[]) generator.apply(0));
    }
}
