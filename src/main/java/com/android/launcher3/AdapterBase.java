/*
 * Routes observer registration and change notices through a public DataSetObservable, so the list
 * and any code holding the adapter share one set of observers.
 */
package com.android.launcher3;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.widget.BaseAdapter;

/** An adapter whose observers its list tells of changes through {@code observable}. */
public abstract class AdapterBase extends BaseAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    @Override
    public void notifyDataSetChanged() {
        // Each registered observer hears onChanged; with none registered, nothing happens.
        observable.notifyChanged();
    }
}
