/*
 * Backs an autocomplete dropdown whose rows come from a suggestions list that is replaced from
 * outside, not from ArrayAdapter's own storage. getCount and getItem read only that list, so
 * anything added through the base adapter is never shown. One filter is built per adapter, given
 * this adapter, and handed back on every getFilter call.
 */
package com.callavex.galmefen.ui.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.Collections;
import java.util.List;

import unnamed.AutocompleteFilter;

/**
 * Adapter for autocomplete suggestions
 */
public class AutocompleteAdapter extends ArrayAdapter<Result> implements Filterable {
    private Filter filter = new AutocompleteFilter(this);
    private boolean suggestionClicked = false;

    /**
     * Starts empty, so getCount is 0 until a list is set; setSuggestions keeps the caller's list
     * itself rather than a copy.
     */
    private List<Result> suggestions = Collections.emptyList();

    // accessors used by the filter
    public static List setSuggestions(AutocompleteAdapter adapter, List suggestions) {
        adapter.suggestions = suggestions;
        return suggestions;
    }

    public static boolean isSuggestionClicked(AutocompleteAdapter adapter) {
        return adapter.suggestionClicked;
    }

    public static boolean setSuggestionClicked(AutocompleteAdapter adapter, boolean suggestionClicked) {
        adapter.suggestionClicked = suggestionClicked;
        return suggestionClicked;
    }

    public AutocompleteAdapter(Context context, int id) {
        super(context, id);
    }

    /**
     * Only ever sets the flag to true; clearing it goes through the static setSuggestionClicked.
     */
    public void didClickOnSuggestion() {
        suggestionClicked = true;
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public Result getItem(int pos) {
        return suggestions.get(pos);
    }

    @Override
    @NonNull
    public Filter getFilter() {
        return filter;
    }
}
