package projekt.launcher.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.Coroutines;
import com.android.launcher3.IconPackLoader;
import com.android.launcher3.IconPackModel;
import com.android.launcher3.MainDispatcher;

import java.util.List;

import kotlin.Pair;

/** The item-edit sheet: it lists the installed icon packs by name, as IconPackLoader loads them. */
public class EditBottomSheet extends LinearLayout {
    public final IconPackModel iconPacks;

    public EditBottomSheet(Context context) {
        super(context);
        setOrientation(VERTICAL);
        iconPacks = new IconPackModel(context);
        // The loader hands its list to showIconPacks; the sheet has no rows until then.
        Coroutines.launch(null, MainDispatcher.INSTANCE, 0, new IconPackLoader(this::showIconPacks, this, null), 0);
    }

    /** A row for each pack's name, in the order given. */
    void showIconPacks(Object packs) {
        // Clears earlier rows, so a second list replaces the first instead of adding to it.
        removeAllViews();
        for (Object pack : (List) packs) {
            TextView row = new TextView(getContext());
            // Each pack must be a Pair whose second value is the name; anything else throws
            // ClassCastException.
            row.setText((String) ((Pair) pack).getSecond());
            addView(row);
        }
    }
}
