/*
 * Lets the user pick a language from two lists, a first section and a full section, which
 * loadLanguages builds in one of two modes read from the starting intent. In offline mode both
 * lists come from languages flagged offline and are split by download state. Otherwise the first
 * list holds recently used languages taken from saved notes, and the full list comes from the
 * repository. A row pick goes through selectLanguage into finishWithResult, which hands the new
 * language id back to the caller. The activity registers with RefreshHub in onCreate and leaves it
 * in onDestroy, and onRefresh rebuilds the offline lists.
 */
package solmenia.app.triplens.activity;

import a7.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import camera.translator.realtime.R;

import viewbinding.LanguageBinding;

import solmenia.app.triplens.application.TranslatorApplication;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.ads.DialogHelper;
import app.ads.TranslationRepository;
import app.recognize.LanguageAdapterListener;
import app.recognize.LanguageDownloadAction;
import app.recognize.LanguageDownloadCallback;

import solmenia.app.triplens.adapter.LanguageAdapter;

import app.translate.modes.Direction;

import ve.LanguageRepository;

import app.model.Language;
import app.model.Note;

import comparator.LanguageSortComparator;

import app.hub.RefreshHub;

import app.listener.RefreshListener;

public class LanguageActivity extends BaseActivity implements RefreshListener {

    public static final int NO_MODE = 0;

    /**
     * Both lists are handed to the adapter. Offline mode refills these same list objects, while
     * online mode replaces them with new lists.
     */
    public ArrayList<Language> primaryLanguages = new ArrayList<>(), secondaryLanguages = new ArrayList<>();
    public LanguageAdapter adapter;

    /**
     * Defaults to true, so a launch with no extras shows the offline lists.
     */
    public boolean offlineMode = true;
    /**
     * Id of the language the caller started with. finishWithResult returns a result only for a
     * different id, and this stays null in offline mode.
     */
    public String languageId;
    public Direction languageType;

    /**
     * Set by the two-argument selectLanguage and returned by the close button; it is null until a
     * row is picked.
     */
    public Language selectedLanguage = null;

    public LanguageBinding binding;

    public final void loadLanguages() {

        if (offlineMode) {
            LanguageRepository.getInstance();
            Realm realm = Realm.getDefaultInstance();
            // copyFromRealm gives plain objects, so the list can still be read, sorted and edited
            // after the realm is closed below.
            RealmQuery query = realm.where(Language.class);
            query.equalTo("offline", Boolean.TRUE);
            ArrayList<Language> languages = realm.copyFromRealm(query.findAll());
            Collections.sort(languages, new LanguageSortComparator(1));
            realm.close();

            // Move languages listed by the application to the first section;
            // other codes containing "zh-" are left out of both sections
            primaryLanguages.clear();
            // Walks backwards so each removal only shifts entries already visited, and inserting
            // at index 0 keeps the moved ones in sorted order. Example with en downloaded among
            // de, en and zh-TW: zh-TW is neither downloaded nor pending and contains "zh-", so it
            // is dropped; en moves to the first section; de stays and ends up in the full section.
            for (int i = languages.size() - 1; i >= 0; i--) {
                Language l = languages.get(i);
                // Download state is matched on the full code here, and a pending download counts
                // the same as a finished one.
                boolean downloaded = TranslatorApplication.getInstance().dataManager.downloadedLanguages.contains(l.getCode());
                boolean pending = TranslatorApplication.getInstance().dataManager.pendingLanguages.contains(l.getCode());
                if (!downloaded && !pending) {
                    if (!l.getCode().contains("zh-")) {
                        continue;
                    }
                } else {
                    primaryLanguages.add(0, l);
                }
                // Reached for every moved or dropped language, so whatever stays in languages
                // becomes the full section.
                languages.remove(i);
            }

            secondaryLanguages.clear();
            secondaryLanguages.addAll(languages);

            Collections.sort(primaryLanguages, new LanguageSortComparator(1));

        } else {
            // Recently used languages of the current direction, newest query order
            LanguageRepository.getInstance();
            Realm realm = Realm.getDefaultInstance();
            RealmQuery query = realm.where(Note.class);
            // Notes are filtered by the direction's string form and ordered newest first, so the
            // most recent language sits at the top of the first section.
            query.equalTo("typeLanguage", languageType.toString());
            query.sort("createdAt", Sort.DESCENDING);
            RealmResults results = query.findAll();
            ArrayList<Language> recentLanguages = new ArrayList<>();
            Iterator iterator = results.iterator();
            // Each note adds its language with no deduplication, so a language used in several
            // notes appears once per note. The loop finishes before the realm is closed because
            // the query results are read from the open realm.
            while (iterator.hasNext()) {
                recentLanguages.add(LanguageRepository.findById(((Note) iterator.next()).getLanguageId()));
            }
            realm.close();
            primaryLanguages = recentLanguages;

            // The filter values go straight to getLanguages; only the direction changes them, with
            // DETECT replacing the first value by 0.
            Integer[] filter = new Integer[] { 1, 2 };
            if (languageType == Direction.DETECT) {
                filter[0] = 0;
            }
            secondaryLanguages = LanguageRepository.getInstance().getLanguages(filter);

            // When picking the source language, offer the "auto" entry first
            if (languageType == Direction.FROM) {
                Language auto = LanguageRepository.getInstance().findByCode("auto");
                if (auto != null) {
                    secondaryLanguages.add(0, auto);
                }
            }
        }

        // Runs in both modes, so the full section, including any entry inserted above, ends in
        // comparator order.
        Collections.sort(secondaryLanguages, new LanguageSortComparator(1));
    }

    // Return the picked language if it changed, then close with a slide-down transition
    public final void finishWithResult(Language language) {

        // A null language, or one with the starting id, finishes with no result set, which the
        // caller receives as a cancel.
        if  ((language != null) && !language.getId().equals(languageId)) {
            Intent intent = new Intent();
            intent.putExtra("language_id_extra", language.getId());
            // The direction travels with the id so the caller knows which side was picked; in
            // offline mode it is null because onCreate never reads it.
            intent.putExtra("type_language_extra", languageType);
            setResult(RESULT_OK, intent);
        }

        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public final void onBackPressed() {
        // Backing out never returns a language; finishWithResult does the finishing and the
        // slide-down transition in place of the superclass handling.
        finishWithResult(null);
    }

    public void onClick(View view) {
        int id = view.getId();
        // Only the close button is handled. It passes selectedLanguage, which sets no result when
        // no row was picked.
        if (id == R.id.btn_close)
            finishWithResult(selectedLanguage);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        // missingId tracks the view being looked up, so the exception at the end names the first
        // required view that is absent.
        int missingId = R.id.btn_close;
        ImageButton btnClose = (ImageButton) ViewFinder.findChildViewById(view, R.id.btn_close);
        if (btnClose != null) {
            missingId = R.id.layout_ads;
            LinearLayout layoutAds = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_ads);
            if (layoutAds != null) {
                missingId = R.id.layout_toolbar;
                RelativeLayout layoutToolbar = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.layout_toolbar);
                if (layoutToolbar != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.textview_title;
                        TextView textViewTitle = (TextView) ViewFinder.findChildViewById(view, R.id.textview_title);
                        if (textViewTitle != null) {
                            // Reached only when all five child views exist.
                            binding = new LanguageBinding((ConstraintLayout) view, btnClose, layoutAds, layoutToolbar,
                                    recyclerView, textViewTitle);
                            setContentView((ConstraintLayout) binding.root);
                            adsLayout = (LinearLayout) binding.layoutAds;

                            // Register for language updates
                            RefreshHub registry = RefreshHub.getInstance();
                            // The contains check keeps this instance from being registered twice;
                            // onDestroy removes it.
                            if (!((ArrayList) registry.refreshListeners).contains(this)) {
                                ((ArrayList) registry.refreshListeners).add(this);
                            }

                            // Without extras the offline default stays, no direction or starting
                            // id is read, and the title keeps its layout text.
                            if (getIntent().getExtras() != null) {
                                // Checks offline mode extra
                                offlineMode = getIntent().getExtras().getBoolean("offline_mode_extra");

                                if (!offlineMode) {
                                    // Online mode needs the direction for the note query and the
                                    // returned result, and the starting id for the adapter's
                                    // selectedCode.
                                    languageType = (Direction) getIntent().getExtras().getSerializable("type_language_extra");
                                    languageId = getIntent().getExtras().getString("language_id_extra");
                                    ((TextView) binding.textViewTitle).setText(getString((languageType == Direction.TO) ? R.string.translate_to : R.string.translate_from));
                                } else {
                                    ((TextView) binding.textViewTitle).setText(getString(R.string.offline_mode));
                                }
                            }

                            // Start to get languages data
                            loadLanguages();

                            // loadLanguages must have filled both lists before this point, since
                            // the adapter is built from them with section labels chosen by mode.
                            String primaryLabel = getString(offlineMode ? R.string.downloaded_languages : R.string.recent_language);
                            String secondaryLabel = getString(offlineMode ? R.string.all_languages_available : R.string.all_languages);

                            adapter = new LanguageAdapter(getApplicationContext(), primaryLanguages, secondaryLanguages, new String[] { primaryLabel, secondaryLabel }, offlineMode);
                            adapter.selectedCode = languageId;

                            ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                            adapter.listener = new LanguageAdapterListener(this);
                            return;
                        }
                    }
                }
            }
        }
        // Any missing required view ends onCreate with this exception rather than leaving a partly
        // bound screen.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Stop receiving language updates
        ((ArrayList) RefreshHub.getInstance().refreshListeners).remove(this);
    }

    @Override
    public final void onRefresh() {
        // Only the offline lists depend on download state, so online mode just redraws the lists
        // it already has.
        if (offlineMode)
            loadLanguages();

        adapter.notifyDataSetChanged();
    }

    // A row of the list: the picked language is returned
    public static void selectLanguage(LanguageActivity activity, Language language) {
        activity.selectedLanguage = language;
        activity.finishWithResult(language);
    }

    // The status button of a row: delete a downloaded model (offline mode), else download it
    public static void selectLanguage(LanguageActivity activity, Language language, int position) {
        TranslationRepository repository = TranslatorApplication.getInstance().dataManager;
        // The key is cut at the first hyphen, so "zh-TW" is checked as "zh", and a key with no
        // hyphen is used whole.
        String key = language.getKey().contains("-") ? language.getKey().substring(0, language.getKey().indexOf("-")) : language.getKey();
        // A language that is not downloaded gets a download confirmation in either mode, and the
        // row position is carried along.
        if (!repository.downloadedLanguages.contains(key)) {
            DialogHelper.getInstance().showConfirmDialog(activity, language.getLocalizedName(),
                    activity.getString(R.string.language_download_message, language.getLocalizedName()),
                    activity.getString(R.string.language_download), new LanguageDownloadAction(activity, language, repository, position));
        } else if (activity.offlineMode) {
            // A downloaded language can be deleted only in offline mode; in online mode tapping
            // the button for a downloaded one does nothing.
            DialogHelper.getInstance().showConfirmDialog(activity, language.getLocalizedName(),
                    activity.getString(R.string.language_delete_message, language.getLocalizedName()),
                    activity.getString(R.string.language_delete), new LanguageDownloadCallback(activity, repository, language));
        }
    }
}
