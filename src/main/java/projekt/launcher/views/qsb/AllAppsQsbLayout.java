package projekt.launcher.views.qsb;

import android.app.SearchManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The drawer's quick search box: a tap opens the device's search. */
public class AllAppsQsbLayout extends FrameLayout implements View.OnClickListener {
    public AllAppsQsbLayout(Context context) {
        super(context);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // No initial query and no app data; the last argument, true, asks for global search rather
        // than this app's.
        getContext().getSystemService(SearchManager.class).startSearch(null, false, null, null, true);
    }
}
