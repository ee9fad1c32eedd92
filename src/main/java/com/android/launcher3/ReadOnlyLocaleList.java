/*
 * A read-only Collection view over a list of LocaleItem objects. It implements both
 * java.util.Collection and the desugared j$ Collection, so each stream and spliterator method has
 * one version for each type family. Every mutator throws UnsupportedOperationException. Reads,
 * iteration, equality and hashing delegate to the wrapped list, while size is read once at
 * construction.
 */
package com.android.launcher3;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Spliterator;
import j$.util.Spliterator$Wrapper;
import j$.util.stream.Stream;
import j$.util.stream.Stream$Wrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;

public final class ReadOnlyLocaleList implements Collection, Marker, j$.util.Collection {

    /**
     * The list is stored as given, not copied, so the caller and this view share it.
     */
    public final List localeList;
    /**
     * The count is taken once in the constructor. size() returns this stored number rather than
     * asking the list again.
     */
    public final int size;

    public ReadOnlyLocaleList(List localeList) {
        this.localeList = localeList;
        this.size = localeList.size();
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Any object that is not a LocaleItem, including null, returns false without consulting
        // the list. So the null check below never fails.
        if (!(obj instanceof LocaleItem)) {
            return false;
        }
        LocaleItem item = (LocaleItem) obj;
        Intrinsics.checkNotNull("element", item);
        return localeList.contains(item);
    }

    @Override
    public final boolean containsAll(java.util.Collection collection) {
        // The argument goes through Intrinsics.checkNotNull before containsAll is delegated to the
        // wrapped list.
        Intrinsics.checkNotNull("elements", collection);
        return localeList.containsAll(collection);
    }

    /**
     * Two views are equal when their wrapped lists compare equal, even if the lists are distinct
     * objects. A plain List is never equal to a view, and hashCode below uses the same list so
     * that equal views hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReadOnlyLocaleList)) return false;
        List other = ((ReadOnlyLocaleList) obj).localeList;
        if (!Intrinsics.areEqual(this.localeList, other)) return false;
        return true;
    }

    @Override
    public final void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.localeList.iterator();
    }

    @Override
    public final Stream parallelStream_2() {
        // The _2 methods return the desugared j$ types directly. The standard-named methods build
        // the same default stream or spliterator and convert it into the java.util type through
        // the Wrapper classes.
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public final java.util.stream.Stream parallelStream() {
        return Stream$Wrapper.convert(Collection$_CC.$default$parallelStream(this));
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(java.util.Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(java.util.Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Spliterator spliterator_2() {
        return Collection$_CC.$default$spliterator(this);
    }

    @Override
    public final java.util.Spliterator spliterator() {
        return Spliterator$Wrapper.convert(Collection$_CC.$default$spliterator(this));
    }

    @Override
    public final Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }

    @Override
    public final java.util.stream.Stream stream() {
        return Stream$Wrapper.convert(Collection$_CC.$default$stream(this));
    }

    @Override
    public final Object[] toArray() {
        // Copying is delegated to CollectionArrays, which is passed this view rather than the raw
        // list.
        return CollectionArrays.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(IntFunction intFunction) {
        return Collection$_CC.$default$toArray(this, intFunction);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNull("array", objArr);
        // A null array is passed to Intrinsics.checkNotNull before CollectionArrays fills or
        // replaces it with this view's elements.
        return CollectionArrays.toTypedArray(this, objArr);
    }

    @Override
    public final String toString() {
        // The printed name is LocaleList, not the class name, followed by the wrapped list's own
        // toString.
        return "LocaleList(localeList=" + this.localeList + ")";
    }
}
