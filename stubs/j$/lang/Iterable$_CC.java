// Stand-in for Android's desugared Java library (j$), which no registry serves: its types wrap
// the java.* ones that they stand for on older Android versions.
package j$.lang;

import java.util.function.Consumer;

public final class Iterable$_CC {
    public static void $default$forEach(Iterable iterable, Consumer consumer) {
        // A null consumer passes here on an empty iterable, unlike Iterable.forEach, which throws.
        for (Object element : iterable) consumer.accept(element);
    }
}
