// Stand-in for the lifecycle library's mutable live value under the name the files use; it is
// AndroidX's MutableLiveData: the first method sets the value on the main thread, the second posts
// it from another.
package androidx.lifecycle;

public class LZqEJdgWMGBZyziZ7LaeHaKuM extends MutableLiveData {
    public void xkKLxeWDf5N2(Object value) {
        setValue(value);
    }

    public void BiBrgP1Pl4(Object value) {
        postValue(value);
    }
}
