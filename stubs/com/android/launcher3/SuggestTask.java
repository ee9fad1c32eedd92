// Stand-in for the Sesame search app's client library, which no registry serves: asks Sesame for
// the suggestions for a search's term in the background, and hands them to the callback on the main
// thread.
package com.android.launcher3;

import android.os.AsyncTask;

import java.util.ArrayList;

import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SuggestOnComplete;

public final class SuggestTask extends AsyncTask<Void, Void, ArrayList<String>> {
    final SearchResults results;
    final SuggestOnComplete callback;
    final int limit;

    public SuggestTask(SearchResults results, SuggestOnComplete callback, int limit) {
        this.results = results;
        this.callback = callback;
        this.limit = limit;
    }

    @Override
    protected ArrayList<String> doInBackground(Void... unused) {
        try {
            SesameConnection bridge = SesameBridge.bridge;
            if (bridge != null) return ((SesameConnectionProxy) bridge).suggest(results.queryTerm, limit);
        } catch (Throwable e) {
            SesameUtils.logError(e);
        }
        return new ArrayList<>();
    }

    @Override
    protected void onPostExecute(ArrayList<String> suggestions) {
        callback.onComplete(results, suggestions);
    }
}
