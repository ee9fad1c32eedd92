// Stand-in for Android's desugared Java library (j$), which no registry serves: its types wrap
// the java.* ones that they stand for on older Android versions.
package j$.util.stream;

public final class Stream$Wrapper {
    public static java.util.stream.Stream convert(Stream stream) {
        return stream.stream;
    }
}
