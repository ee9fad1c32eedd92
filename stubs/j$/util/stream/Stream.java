// Stand-in for Android's desugared Java library (j$), which no registry serves: its types wrap
// the java.* ones that they stand for on older Android versions.
package j$.util.stream;

public final class Stream {
    public final java.util.stream.Stream stream;

    public Stream(java.util.stream.Stream stream) {
        this.stream = stream;
    }
}
