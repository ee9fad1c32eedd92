package com.android.launcher3;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter whose list tells its views of changes through {@code observable}. */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Observable observable = new Observable();

    /** The adapter's observers. */
    public final class Observable {
        public void notifyChanged() {
            // Has every bound view rebind, because the change comes with no finer detail.
            notifyDataSetChanged();
        }
    }
}
