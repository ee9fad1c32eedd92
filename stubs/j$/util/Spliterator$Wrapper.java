// Stand-in for Android's desugared Java library (j$), which no registry serves: its types wrap
// the java.* ones that they stand for on older Android versions.
package j$.util;

public final class Spliterator$Wrapper {
    public static java.util.Spliterator convert(Spliterator spliterator) {
        return spliterator.spliterator;
    }
}
