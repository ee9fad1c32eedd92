// Stand-in for Android's desugared Java library (j$), which no registry serves: its types wrap
// the java.* ones that they stand for on older Android versions.
package j$.util;

/** A collection's streams and spliterator as j$ types. */
public interface Collection {
    j$.util.stream.Stream stream_2();

    j$.util.stream.Stream parallelStream_2();

    Spliterator spliterator_2();
}
