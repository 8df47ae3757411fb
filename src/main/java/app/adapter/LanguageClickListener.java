/*
 * Click handler for one language row that passes the row's language and the holder's current
 * adapter position to LanguageActivity.selectLanguage. It uses the activity held by the adapter's
 * listener.
 */
package app.adapter;

import android.view.View;

import solmenia.app.triplens.activity.LanguageActivity;
import solmenia.app.triplens.adapter.LanguageAdapter;

import app.model.Language;
import app.recognize.LanguageAdapterListener;

public class LanguageClickListener implements View.OnClickListener {

    public final LanguageAdapter adapter;
    public final Language language;
    public final LanguageAdapter.LanguageViewHolder holder;

    public LanguageClickListener(LanguageAdapter adapter, Language language, LanguageAdapter.LanguageViewHolder holder) {
        this.adapter = adapter;
        this.language = language;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Clicks on the "en" row are ignored, and so is every click while the adapter has no
        // listener.
        if (this.adapter.listener != null && !language.getCode().equals("en")) {
            LanguageAdapter.LanguageSelectListener listener = this.adapter.listener;
            int position = holder.getAdapterPosition();
            // The listener must be a LanguageAdapterListener, or this cast throws
            // ClassCastException.
            LanguageActivity.selectLanguage(((LanguageAdapterListener) listener).activity, language, position);
        }
    }

}
