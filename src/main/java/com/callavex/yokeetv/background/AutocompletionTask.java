/*
 * Fetches search suggestions off the main thread and shows them in a leanback search fragment.
 * Each result is turned into its string form before being handed to displayCompletions.
 */
package com.callavex.yokeetv.background;

import android.os.AsyncTask;
import android.support.v17.leanback.app.SearchSupportFragment;

import com.callavex.galmefen.ui.adapters.Result;
import com.callavex.galmefen.utils.AutoCompleteUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.google.common.collect.Lists;

import java.lang.ref.WeakReference;
import java.util.List;

public class AutocompletionTask extends AsyncTask<String, Void, List<Result>> {

    private static final String logTag = AutocompletionTask.class.getSimpleName();
    /**
     * The weak reference lets a pending task avoid keeping a closed fragment alive. isAdded then
     * skips fragments that are no longer attached.
     */
    private final WeakReference<SearchSupportFragment> fragmentRef;

    public AutocompletionTask(final SearchSupportFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    protected List<Result> doInBackground(String... params) {
        // Only the first argument is used, so execute must be given at least one query.
        final String query = params[0];
        GalmefenLog.debug(logTag, ">> finding completions for: " + query);
        return AutoCompleteUtils.autocomplete(query);
    }

    @Override
    protected void onPostExecute(List<Result> results) {
        GalmefenLog.debug(logTag, ">> search completions are : " + results);
        // A null or empty result leaves the previously shown completions in place.
        if (results != null && !results.isEmpty()) {
            final SearchSupportFragment fragment = fragmentRef.get();
            if (fragment != null && fragment.isAdded()) {
                GalmefenLog.debug(logTag, ">> adding search completions");
                fragment.displayCompletions(Lists.transform(results, r -> r.toString()));
            }
        }
    }
}
