/*
 * Shows the UI language codes as a list ordered by their display names and switches the app
 * language when one is tapped. onStart builds the sorted code array into contentData and binds it
 * to the adapter, and the click callback looks the tapped code up by position in that same array,
 * so both must keep the same order. A change sends an analytics event, stores the language in
 * effect before the switch, applies the new code, recreates the host activity and pops the back
 * stack.
 */
package com.callavex.galmefen.ui.fragments;

import android.app.ListFragment;
import android.view.View;
import android.widget.AdapterView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.ui.adapters.LanguagesAdapter;
import com.callavex.galmefen.utils.LanguageUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;

import java.util.Collections;
import java.util.List;

public class LanguagesListFragment extends ListFragment implements AdapterView.OnItemClickListener {

    /**
     * Sorted language codes backing the list; filled in onStart and indexed by list position when
     * an item is clicked.
     */
    protected String[] contentData;

    @Override
    public void onStart() {
        super.onStart();

        // Rebuilt on every start, before the adapter is created, so the adapter and the click
        // lookup share one array.
        contentData = getListData();

        LanguagesAdapter langAdapter = new LanguagesAdapter(getActivity(), R.layout.language_menu_item_view, R.id.menu_language_text, contentData);
        setListAdapter(langAdapter);

        getListView().setDivider(null);
        getListView().setOnItemClickListener(this);
    }

    protected List<String> getCodes() {
        List<String> list = LanguageUtils.getUiLanguageCodes();
        return list;
    }

    protected String[] getListData() {
        List<String> codes = getCodes();
        // Sorts the codes in place by display name, ignoring case, so "Deutsch" comes before
        // "english"; the list from getCodes must therefore be modifiable.
        Collections.sort(codes, (first, second) -> {
            String l1 = LanguageUtils.getDisplayLanguage(first);
            String l2 = LanguageUtils.getDisplayLanguage(second);

            return l1.compareToIgnoreCase(l2);
        });

        return codes.toArray(new String[codes.size()]);
    }

    /**
     * Stores the language in effect before the switch as the current UI language and writes the
     * songbook language back unchanged.
     */
    protected void setPreviousLang() {
        GalmefenSettings settings = GalmefenSettings.getInstance();

        settings.setCurrentUiLanguage(LanguageUtils.getCurrentLanguage());
        settings.setCurrentSongbookLanguage(settings.getCurrentSongbookLanguage());
    }

    protected void onItemClick(String languageCode) {
        // An analytics failure is only logged, so the language change still goes ahead.
        try {
            analyticsLangChanged(LanguageUtils.getCurrentLanguage(), languageCode);
        } catch (Throwable t) {
            GalmefenLog.error(LanguagesListFragment.class.getSimpleName(), t);
        }

        setPreviousLang();

        LanguageUtils.changeLang(languageCode);

        // Recreating the activity redraws it with the newly applied language.
        getActivity().recreate();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            // Any failure here, including a position outside contentData, is logged instead of
            // thrown.
            String languageCode = contentData[position];
            onItemClick(languageCode);
            getActivity().getFragmentManager().popBackStack();
        } catch (Throwable t) {
            GalmefenLog.error(LanguagesListFragment.class.getSimpleName(), t);
        }
    }

    protected void analyticsLangChanged(String previousLang, String newLang) {
        // The label reads "from: X to: Y"; subclasses can change the action through
        // analyticsLangChangedAction.
        AnalyticsWrapper.getAnalytics().trackEvent("Settings", analyticsLangChangedAction(),
                String.format("from: %s to: %s", previousLang, newLang), 0L);
    }

    protected String analyticsLangChangedAction() {
        return "change ui language";
    }
}
