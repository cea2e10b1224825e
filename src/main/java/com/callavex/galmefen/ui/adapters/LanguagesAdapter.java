/*
 * Shows raw language values in a list widget, with each row's title text replaced by the display
 * name that LanguageUtils derives from the value at that position.
 */
package com.callavex.galmefen.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.utils.LanguageUtils;

/**
 * Adapter for language selection (as a widget)
 */
public class LanguagesAdapter extends ArrayAdapter<String> {
    public LanguagesAdapter(Context context, int cid, int textid, String[] values) {
        super(context, cid, textid, values);
    }

   @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = super.getView(position, convertView, parent);
            // The title view is cached in the row's tag on first inflation, so recycled rows skip
            // findViewById.
            convertView.setTag(convertView.findViewById(R.id.title));
        }

       // Text is set on every call, recycled rows included, so a reused row never keeps the
       // previous language name.
       String displayLanguage = LanguageUtils.getDisplayLanguage(getItem(position));
        ((TextView) convertView.getTag()).setText(displayLanguage);
        return convertView;
   }
}
