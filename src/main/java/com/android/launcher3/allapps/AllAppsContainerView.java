/*
 * Builds the app drawer in code as a vertical stack: search bar, tab strip, prediction row, a grid
 * with a fast scroller beside it, and the work mode switch. Each tab owns an AppListBuilder, and
 * showTab puts that list's adapter and sections into the one shared grid and scroller, then
 * reapplies the current search text. Typing re-runs search on the active list. The prediction row
 * is rebuilt when the app cache reports a change or a prediction setting changes. setUpTabs runs
 * last in the constructor because showTab touches the grid, scroller, switch and search bar.
 */
package com.android.launcher3.allapps;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.graphics.Typeface;
import android.os.Process;
import android.os.UserHandle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.android.launcher3.AppFilter;
import com.android.launcher3.AppInfo;
import com.android.launcher3.AppInfoCache;
import com.android.launcher3.AppListBuilder;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.Checks;
import com.android.launcher3.FastScrollerTypefaceUpdater;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.AllAppsAdapter;
import com.android.launcher3.Launcher;
import com.android.launcher3.ListItem;
import com.android.launcher3.AppListFilter;
import com.android.launcher3.Prefs;
import com.android.launcher3.SearchResult;
import com.android.launcher3.SesameBridge;
import com.android.launcher3.SlideEndListener;
import com.android.launcher3.SlideUpdateListener;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.views.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.Locale;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.appprediction.LaunchedAppsLogger;
import projekt.launcher.providers.DrawerFolderInfo;

/**
 * The app drawer; it slides up over the home screen in the all-apps state. It lists the installed
 * apps by name, under tabs (all apps, the stored tabs, the work profile), with a search bar and a
 * fast scroller.
 */
public class AllAppsContainerView extends LinearLayout {
    public final Launcher launcher;
    public final AppInfoCache appInfoCache;
    public final EditText searchBar;
    public final PersonalWorkSlidingTabStrip tabStrip;
    public final GridView contentView;
    public final RecyclerViewFastScroller fastScroller;
    public final WorkModeSwitch workModeSwitch;
    public final LinearLayout predictionRow;
    /**
     * Rebuilds the prediction row only when the stored predicted apps or the show-predictions
     * setting changes; other keys are ignored.
     */
    final SharedPreferences.OnSharedPreferenceChangeListener predictionListener = (prefs, key) -> {
        if (LaunchedAppsLogger.KEY_PREDICTED_APPS.equals(key) || "pref_show_predictions".equals(key)) bindPredictions();
    };
    /**
     * One list per tab, in the order the tabs were added; showTab indexes into it.
     */
    public final ArrayList<AppListBuilder> tabLists = new ArrayList<>();
    /**
     * The list shown now; it is null until the first showTab.
     */
    public AppListBuilder apps;

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        launcher = Launcher.getLauncher(context);
        appInfoCache = new AppInfoCache(context);

        searchBar = new EditText(context);
        searchBar.setHint(R.string.all_apps_search_hint);
        searchBar.setSingleLine();
        searchBar.setTextColor(launcher.themeColor(R.attr.allAppsTextColor));
        // The search bar's visibility is read from settings only here, at construction.
        searchBar.setVisibility(App.getSettings().shouldShowDrawerSearchBar() ? VISIBLE : GONE);
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-runs the search on the whole text, not on the change.
                search(s.toString());
            }
        });
        addView(searchBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tabStrip = new PersonalWorkSlidingTabStrip(context);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        predictionRow = new LinearLayout(context);
        addView(predictionRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Predictions are resolved through the app cache, so the row is rebuilt on each cache
        // change as well as once now.
        appInfoCache.addListener(this::bindPredictions);
        App.getSettings().registerPrefsListener(predictionListener);
        bindPredictions();

        FrameLayout content = new FrameLayout(context);
        contentView = new GridView(context);
        contentView.setId(R.id.apps_list);
        // The grid takes its column count from Prefs, the same count bindPredictions uses to size
        // the row.
        contentView.setNumColumns(Prefs.getInstance().getColumnCount());
        content.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        fastScroller = new RecyclerViewFastScroller(context);
        // A section jump selects the grid position of the section's first item, as mapped through
        // the adapter's shownIndexOf.
        fastScroller.listener = section -> contentView.setSelection(((AllAppsAdapter) contentView.getAdapter()).shownIndexOf(section.firstItem));
        new FastScrollerTypefaceUpdater(fastScroller, 0).applyTypeface(Typeface.defaultFromStyle(App.getSettings().getTextStyle()));
        // 32dp converted to pixels; the scroller gets three times that, 96dp, pinned to the end
        // edge on top of the grid in the shared FrameLayout.
        int scrollerWidth = (int) (32 * getResources().getDisplayMetrics().density);
        content.addView(fastScroller, new FrameLayout.LayoutParams(scrollerWidth * 3, FrameLayout.LayoutParams.MATCH_PARENT, android.view.Gravity.END));
        // A height of 0 with weight 1 gives the grid area all the height the other rows leave.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        workModeSwitch = new WorkModeSwitch(context);
        addView(workModeSwitch, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setUpTabs();
    }

    void setUpTabs() {
        // The filter class is looked up by a resource name. The personal tab keeps only items of
        // the current user whose target component that filter accepts.
        AppFilter filter = (AppFilter) Checks.getInstance(AppFilter.class, getContext(), R.string.app_filter_class);
        UserHandle me = Process.myUserHandle();
        addTab(getContext().getString(R.string.all_apps_personal_tab), new DrawerFolderInfo(), new AppListFilter() {
            @Override
            public boolean matches(ItemInfo item, ComponentName component) {
                return me.equals(item.user) && filter.matches(item.getTargetComponent());
            }
        }, false);
        PersonalWorkSlidingTabStrip.init(getContext());
        // Each stored drawer folder becomes its own tab after the personal tab, with no filter
        // set.
        for (Object tab : PersonalWorkSlidingTabStrip.folders) {
            DrawerFolderInfo folder = (DrawerFolderInfo) tab;
            addTab(folder.title, folder, null, false);
        }
        // More than one user profile is taken as a work profile; the work tab also needs its
        // setting on.
        boolean hasWorkProfile = UserManagerCompat.getInstance(getContext()).getUserProfiles().size() > 1;
        if (hasWorkProfile && App.getSettings().shouldShowWorkTab()) {
            DrawerFolderInfo work = new DrawerFolderInfo();
            work.isWorkItem = true;
            addTab(getContext().getString(R.string.all_apps_work_tab), work, new AppListFilter() {
                @Override
                public boolean matches(ItemInfo item, ComponentName component) {
                    // The work tab takes every item whose user is not the current one.
                    return !me.equals(item.user);
                }
            }, true);
        }
        // The strip is hidden when the personal tab is the only tab.
        tabStrip.setVisibility(tabLists.size() > 1 ? VISIBLE : GONE);
        // Opens on the personal tab, which is always added first.
        showTab(0);
    }

    void addTab(CharSequence title, DrawerFolderInfo folder, AppListFilter filter, boolean work) {
        AppListBuilder list = new AppListBuilder(launcher, appInfoCache, folder);
        list.appFilter = filter;
        new AllAppsAdapter(launcher, list);
        list.rebuild();
        // The index is taken before the add, so it equals this list's position in tabLists, and
        // each tab's click shows its own list.
        int index = tabLists.size();
        tabLists.add(list);
        tabStrip.addTab(title, view -> {
            showTab(index);
            // Besides switching lists, a tab click runs a 0-to-1 animator whose updates go to a
            // SlideUpdateListener for this view.
            ValueAnimator slide = ValueAnimator.ofFloat(0.0f, 1.0f);
            slide.addUpdateListener(new SlideUpdateListener(this, 1.0f));
            slide.start();
        });
    }

    /** The top row, while pref_show_predictions is on: the apps that LaunchedAppsLogger predicts, one a column. */
    public void bindPredictions() {
        predictionRow.removeAllViews();
        boolean show = App.getSettings().isPredictionsEnabled();
        predictionRow.setVisibility(show ? VISIBLE : GONE);
        // The row is emptied before this check, so turning predictions off also clears the old
        // icons.
        if (!show) return;
        int columns = Prefs.getInstance().getColumnCount();
        // The weight sum equals the column count and each icon weighs 1, so each icon takes one
        // column's width. For example, 5 columns and 3 resolved predictions leave two column
        // widths empty.
        predictionRow.setWeightSum(columns);
        for (String app : new LaunchedAppsLogger(getContext()).getPredictedApps()) {
            AppInfo info = appInfoCache.getAppInfo(new SearchResult(ComponentName.unflattenFromString(app)));
            // Predictions the cache cannot resolve are skipped. Once the row holds one icon per
            // column, the loop keeps going but adds nothing more.
            if (info == null || predictionRow.getChildCount() == columns) continue;
            BubbleTextView view = new BubbleTextView(getContext());
            view.applyApp(info);
            predictionRow.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Shows the list of tab {@code index}; the work switch shows with the work tab. */
    public void showTab(int index) {
        apps = tabLists.get(index);
        // A tab switch replaces both the grid's adapter and the fast scroller's sections with this
        // tab's.
        contentView.setAdapter(apps.listener);
        fastScroller.sections = apps.getSections();
        workModeSwitch.setVisibility(apps.folderInfo.isWorkItem ? VISIBLE : GONE);
        // Reapplies the search bar's current text, so the new tab starts filtered the same way as
        // the old one.
        search(searchBar.getText().toString());
    }

    /**
     * Narrows the list to the apps whose name holds {@code query}, with Sesame's shortcuts for it
     * after them when Sesame's search is on; an empty query ends the search.
     */
    public void search(String query) {
        // Returns early when called before showTab has set a list.
        if (apps == null) return;
        // The Sesame result list is replaced on every call, even for an empty query. When Sesame
        // search is off it becomes an empty list, so results from a previous query do not stay.
        apps.listener.sesameResults = App.getSettings().isSesameSearchEnabled()
                ? SesameBridge.search(query, 0, -1, false, null, 0).shortcutResults : new ArrayList<>();
        // A query of only whitespace counts as empty; null results end the search.
        if (query.trim().isEmpty()) {
            apps.setSearchResults(null);
            return;
        }
        // A case-insensitive substring match in the default locale; for example, "cal" matches
        // "Calendar".
        String needle = query.trim().toLowerCase(Locale.getDefault());
        ArrayList<SearchResult> results = new ArrayList<>();
        // Matches are drawn from every app in the cache, whatever tab is shown.
        for (AppInfo info : appInfoCache.appInfoMap.values()) {
            if (String.valueOf(info.title).toLowerCase(Locale.getDefault()).contains(needle)) {
                results.add(new SearchResult(info.componentName));
            }
        }
        apps.setSearchResults(results);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters the app cache from LauncherApps callbacks when the drawer leaves the window.
        getContext().getSystemService(LauncherApps.class).unregisterCallback(appInfoCache);
    }

    public void hideContent(int id) {
        // Hides the child with this id by making it fully transparent; it keeps its place in the
        // layout.
        findViewById(id).setAlpha(0.0f);
    }

    /** Slides the content in from {@code distance} pixels aside. */
    public void slideContent(float distance, SlideEndListener endListener) {
        // Only the grid slides; the search bar, tabs and prediction row stay in place.
        View view = contentView;
        view.setTranslationX(distance);
        // The listener is set on the view's shared property animator, so it stays attached to
        // later animations of this view.
        view.animate().translationX(0.0f).setListener(endListener);
    }
}
