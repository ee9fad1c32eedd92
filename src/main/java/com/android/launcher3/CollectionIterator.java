/*
 * Walks an IndexedCollection slot by slot and returns one of three things for each slot, chosen by
 * the concrete subclass's view type: the stored element, an IndexedEntry for the slot, or the
 * value at that slot. A snapshot of the collection's modCount, taken at construction, guards next
 * and remove against outside changes, and remove may only follow a next.
 */
package com.android.launcher3;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class CollectionIterator implements Iterator<Object> {
    public final IndexedCollection collection;
    public int expectedModCount;
    public int nextIndex;
    public int lastReturnedIndex;

    public CollectionIterator(IndexedCollection collection)
    {
        this.collection = collection;
        expectedModCount = collection.modCount;
        // -1 marks exhaustion, so an empty collection reports no elements from the start.
        nextIndex = collection.isEmpty() ? -1 : 0;
        lastReturnedIndex = -1;
    }

    @Override
    public final boolean hasNext()
    {
        return nextIndex >= 0;
    }

    @Override
    public final Object next()
    {
        if(collection.modCount != expectedModCount) throw new ConcurrentModificationException();
        if(!hasNext()) throw new NoSuchElementException();
        int index = this.nextIndex;
        lastReturnedIndex = index;
        // The concrete iterator's view type selects what is returned for the slot
        ViewIterator view = (ViewIterator) this;
        IndexedCollection owner = view.owner;
        Object element;
        switch (view.viewType) {
            case 0:
                element = owner.elements()[index];
                break;
            case 1:
                element = new IndexedEntry(owner, index);
                break;
            default:
                element = owner.valueArray()[index];
                break;
        }
        // Advances the cursor. With size 3 and index 2 it becomes 3, which is not below size, so
        // it turns into -1.
        nextIndex = ++this.nextIndex >= collection.size ? -1 : this.nextIndex;
        return element;
    }

    @Override
    public final void remove()
    {
        if(collection.modCount != expectedModCount) throw new ConcurrentModificationException();
        StateChecks.checkState("no calls to next() since the last call to remove()", lastReturnedIndex >= 0);

        // Keep in step with the modification count bump done by the removal
        expectedModCount+=32;
        collection.remove(collection.elements()[lastReturnedIndex]);

        // Moves the cursor back one slot. If it was already exhausted at -1 it becomes -2, which
        // hasNext still treats as finished.
        nextIndex--;
        // Cleared so that a second remove without a new next fails the state check.
        lastReturnedIndex = -1;
    }
}
