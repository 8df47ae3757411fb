/*
 * Shows a source text beside its translation, lets the user change either language and
 * retranslate, copy, share, speak or open each side in full, and export both sides to a PDF.
 * onCreate inflates the layout, checks that every required view exists, and restores language
 * codes and texts from saved state or from a phrase looked up by the intent's id. It then fills
 * both spinners and resolves fromLanguage and toLanguage from those codes. translate goes online
 * when a connection exists and otherwise uses downloaded offline languages, and every outcome ends
 * in updateToViews. onSaveInstanceState writes the four keys that onCreate reads back.
 */
package solmenia.app.triplens.activity;

import a7.AnalyticsLogger;
import a7.PathUtil;
import a7.ViewFinder;

import af.LanguageNames;
import af.ScrollTouchListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.wang.avi.AVLoadingIndicatorView;

import solmenia.app.triplens.application.TranslatorApplication;
import app.ads.AdManager;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import oe.ToLanguageSelectionListener;

import re.TextTranslatorBinding;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;

import app.ads.AdSettings;
import ve.TranslationService;
import ve.LanguageRepository;

import app.log.ConnectionChecker;
import app.log.TtsPlayer;
import app.model.Language;
import app.model.Phrase;
import app.model.Setting;

import comparator.LanguageSortComparator;

import z4.FromLanguageSelectionListener;

import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;

import ye.OnlineTranslator;

public class TextTranslatorActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set once in onCreate, only after every required view is found; every other method reaches
     * the views through it, so none of them may run before onCreate.
     */
    public TextTranslatorBinding binding;

    /**
     * Resolved in onCreate by matching the saved code against the spinner lists, and left null
     * when nothing matches. The view-setup methods check for null, but translate and exportPdf
     * dereference these directly and so need them set.
     */
    public Language fromLanguage;
    public Language toLanguage;

    /**
     * Sorted candidate lists whose indices line up one-to-one with the spinner items built from
     * them, so a spinner position maps straight to a Language here.
     */
    public ArrayList<Language> fromLanguages;
    public ArrayList<Language> toLanguages;

    /**
     * Points at the most recent export, which is written to the same fixed name inside the app's
     * private files directory.
     */
    public File pdfFile;

    /**
     * Read in onCreate and written unchanged by onSaveInstanceState, so they carry the language
     * pair across recreation.
     */
    public String fromLanguageCode;
    public String toLanguageCode;
    /**
     * Only used in onCreate to fill the two text views; saved state takes the current view text,
     * not these fields.
     */
    public String recognizedText;
    public String translatedText;

    public final void exportPdf() throws IOException, DocumentException {
        // The fixed file name means each export replaces the previous one; deleting first ensures
        // no stale file remains if writing fails partway.
        pdfFile = new File(PathUtil.concat(new StringBuilder().append(getFilesDir()), File.separator, "CameraTranslator.pdf"));
        if (pdfFile.exists()) {
            pdfFile.delete();
        }

        // Identity-H with embedding on lets the PDF carry glyphs for any script the bundled TTF
        // covers, instead of a single-byte encoding limited to Latin text.
        BaseFont baseFont = BaseFont.createFont("assets/fonts/Arial.ttf", "Identity-H", true, false);

        // Style 0 is plain (no bold or italic); only size and gray shade separate the title, the
        // language subtitles and the body text.
        Font titleFont = new Font(baseFont, 16.0F, 0, Color.DARK_GRAY);
        Font subTitleFont = new Font(baseFont, 13.0F, 0, Color.DARK_GRAY);
        Font textFont = new Font(baseFont, 13.0F, 0, Color.GRAY);

        FileOutputStream fileOutputStream = new FileOutputStream(pdfFile);
        Document pdfDocument = new Document();
        pdfDocument.setPageSize(PageSize.A4);
        pdfDocument.addCreationDate();
        pdfDocument.addAuthor("Acme Studio");

        PdfWriter writer = PdfWriter.getInstance(pdfDocument, fileOutputStream);

        pdfDocument.open();

        // Joins the two display names with " - ", using Locale.US so the pattern formats the same
        // on every device locale.
        String title = String.format(Locale.US, "%1$s - %2$s", LanguageNames.getDisplayName(fromLanguage), LanguageNames.getDisplayName(toLanguage));
        pdfDocument.add(new Paragraph(title, titleFont));
        // A paragraph with zero leading and no text acts as a spacer line between the blocks that
        // follow.
        pdfDocument.add(new Paragraph(0));
        pdfDocument.add(new Paragraph(LanguageNames.getDisplayName(fromLanguage), subTitleFont));
        pdfDocument.add(new Paragraph(0));
        // Exports what the views currently show, so a retranslation or language change made on
        // screen is reflected in the PDF.
        pdfDocument.add(new Paragraph(binding.textviewFrom.getText().toString(), textFont));
        pdfDocument.add(new Paragraph(0));
        pdfDocument.add(new Paragraph(LanguageNames.getDisplayName(toLanguage), subTitleFont));
        pdfDocument.add(new Paragraph(0));
        pdfDocument.add(new Paragraph(binding.textviewTo.getText().toString(), textFont));

        // The document is closed before the writer so its content is flushed to the stream before
        // the writer is released.
        pdfDocument.close();
        writer.close();
        // Hands off to PdfShareRunnable after 100 ms on the calling thread's looper, once the file
        // has been fully written and closed.
        new Handler().postDelayed(new PdfShareRunnable(5, this), 100L);
    }

    public final void setupFromViews() {
        // The speak layout needs a source language with a speech code; the button inside it is shown.
        ((View) binding.btnSpeakFrom.getParent()).setVisibility(fromLanguage != null && fromLanguage.getSpeechCode().length() > 0
                ? View.VISIBLE : View.GONE);

        binding.btnSpeakFrom.setVisibility(View.VISIBLE);
        binding.progressbarFrom.setVisibility(View.GONE);
    }

    /**
     * Called after every change to the target text, including the start and each end of a
     * translation, so the target side's controls always match the current text and the loading
     * indicator is hidden.
     */
    public final void updateToViews() {
        // Despite its name, this flag is true when the translated text is non-blank after
        // trimming; whitespace-only output counts as empty and hides the copy, share, view and
        // speak buttons.
        boolean hasImageDetected = binding.textviewTo.getText().toString().trim().length() > 0;
        binding.btnCopyTo.setVisibility(hasImageDetected ? View.VISIBLE : View.GONE);
        binding.btnShareTo.setVisibility(hasImageDetected ? View.VISIBLE : View.GONE);
        binding.btnViewTo.setVisibility(hasImageDetected ? View.VISIBLE : View.GONE);

        binding.loadingIndicator.setVisibility(View.GONE);

        // The speak row appears only for a target language that has a non-empty speech code,
        // independent of whether there is text yet.
        binding.layoutSpeakTo.setVisibility(toLanguage != null && toLanguage.getSpeechCode().length() > 0
                ? View.VISIBLE : View.GONE);

        binding.btnSpeakTo.setVisibility(hasImageDetected
                ? View.VISIBLE : View.GONE);

        binding.progressbarTo.setVisibility(View.GONE);
    }

    /**
     * Uses the trimmed source text. It clears the target first so that a stale translation never
     * stays visible while a new one is pending or after a failure.
     */
    public final void translate() {
        String text = binding.textviewFrom.getText().toString().trim();

        binding.textviewTo.setText(null);
        updateToViews();

        // Online path: any language pair is sent as is, and the method returns before the offline
        // checks below.
        if (ConnectionChecker.isConnected()) {
            binding.loadingIndicator.setVisibility(View.VISIBLE);
            TranslationService.getInstance();
            try {
                // Full codes, including any region suffix, are passed online; only the offline
                // path shortens them.
                String from = fromLanguage.getCode();
                String to = toLanguage.getCode();
                OnlineTranslator.translate(new OnlineTranslator.Callback() {
                    @Override
                    public void onSuccess(String result) {
                        binding.textviewTo.setText(result);
                        updateToViews();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        updateToViews();
                        Toast.makeText(TextTranslatorActivity.this, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        AnalyticsLogger.logEvent("translate_online_failed");
                    }
                }, text, from, to);
            } catch (Exception e) {
                e.printStackTrace();
                updateToViews();
                Toast.makeText(TextTranslatorActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }

            // The interstitial is requested right after the request is started, whatever its
            // outcome, and only when an AdManager instance exists.
            if (AdManager.instance != null) {
                AdManager.instance.showInterstitial(true, null);
            }

            AnalyticsLogger.logEvent("Translate_Text_Translator");
            return;
        }

        // without network only language pairs available offline can be translated
        boolean isSupported = true;
        ArrayList<String> languages = TranslatorApplication.getInstance().dataManager.downloadedLanguages;
        String from = fromLanguage.getCode();
        // Offline models are keyed by the base code, so the text after the first hyphen is
        // dropped; for example, "zh-CN" becomes "zh" and "pt" stays "pt".
        if (from.contains("-")) {
            from = from.substring(0, from.indexOf("-"));
        }
        String to = toLanguage.getCode();
        if (to.contains("-")) {
            to = to.substring(0, to.indexOf("-"));
        }
        // Both base codes must be in the downloaded list; one missing side is enough to refuse.
        if (!languages.contains(from) || !languages.contains(to))
            isSupported = false;

        if (!isSupported) {
            // The message depends on the AdSettings flag. When the flag is on and both languages
            // support offline use, network_error_download is shown; when the flag is on but either
            // language lacks offline support, network_error_title is shown; when the flag is off,
            // network_error_upgrade is shown.
            Toast.makeText(this, getString(
                            AdSettings.getInstance().isEnabled()
                                    ? (fromLanguage.isOfflineSupported() && toLanguage.isOfflineSupported()
                                            ? camera.translator.realtime.R.string.network_error_download
                                            : camera.translator.realtime.R.string.network_error_title)
                                    : camera.translator.realtime.R.string.network_error_upgrade

                    ), Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        binding.loadingIndicator.setVisibility(View.VISIBLE);

        // Uses the shortened codes computed above, unlike the online call.
        TranslationService.getInstance().translate(text, from, to, new TranslationService.Callback() {
            @Override
            public void onSuccess(String translatedText) {
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.textviewTo.setText(translatedText);
                updateToViews();
            }

            @Override
            public void onError(Exception e) {
                // updateToViews also hides the loading indicator, so the error path clears it too.
                updateToViews();
                Toast.makeText(TextTranslatorActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * TextActivity receives the text and its heading through these two extra keys; the keys have
     * to match what that activity reads.
     */
    public final void openTextView(final String text, final String title) {

        Intent intent = new Intent(this, TextActivity.class);
        intent.putExtra("text_result_extra", text);
        intent.putExtra("text_title", title);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Copy buttons are handled by the two else branches at the end: any id that is not
        // copy_from enters the outer branch, and inside it any id that is not copy_to enters the
        // inner branch. Ids matching no button fall through and do nothing.
        int i = view.getId();
        if (i != camera.translator.realtime.R.id.btn_copy_from) {
            if (i == camera.translator.realtime.R.id.btn_share_from) {
                shareText(binding.textviewFrom.getText().toString());
            } else if (i == camera.translator.realtime.R.id.btn_speak_from) {
                // Starting one side resets the other side's speak button and spinner, so only one
                // side ever shows a progress bar.
                binding.btnSpeakTo.setVisibility(View.VISIBLE);
                binding.progressbarTo.setVisibility(View.GONE);

                binding.btnSpeakFrom.setVisibility(View.GONE);
                binding.progressbarFrom.setVisibility(View.VISIBLE);

                // The source text is trimmed before speaking, while the target side below is
                // spoken as shown.
                speakTextAsync(binding.textviewFrom.getText().toString().trim(), fromLanguage, new TtsPlayer.TtsListener() {
                    @Override
                    public final void onSuccess() {
                        // Both success and failure restore the button, so the progress bar never
                        // stays visible after playback ends.
                        binding.btnSpeakFrom.setVisibility(View.VISIBLE);
                        binding.progressbarFrom.setVisibility(View.GONE);
                        // speakTextAsync has spoken already (online voice, or the local engine
                        // offline); a second speakText here would talk over it.
                    }

                    @Override
                    public final void onFailure() {
                        binding.btnSpeakFrom.setVisibility(View.VISIBLE);
                        binding.progressbarFrom.setVisibility(View.GONE);
                    }
                });
            } else if (i == camera.translator.realtime.R.id.btn_view_from) {
                openTextView(binding.textviewFrom.getText().toString(), getString(camera.translator.realtime.R.string.scanned_text));
            } else if (i != camera.translator.realtime.R.id.btn_copy_to) {
                if (i == camera.translator.realtime.R.id.btn_share_to) {
                    shareText(binding.textviewTo.getText().toString());
                } else if (i == camera.translator.realtime.R.id.btn_speak_to) {
                    binding.btnSpeakFrom.setVisibility(View.VISIBLE);
                    binding.progressbarFrom.setVisibility(View.GONE);

                    binding.btnSpeakTo.setVisibility(View.GONE);
                    binding.progressbarTo.setVisibility(View.VISIBLE);

                    speakTextAsync(binding.textviewTo.getText().toString(), toLanguage, new TtsPlayer.TtsListener() {
                        @Override
                        public final void onSuccess() {
                            binding.btnSpeakTo.setVisibility(View.VISIBLE);
                            binding.progressbarTo.setVisibility(View.GONE);
                        }

                        @Override
                        public final void onFailure() {
                            binding.btnSpeakTo.setVisibility(View.VISIBLE);
                            binding.progressbarTo.setVisibility(View.GONE);
                        }
                    });

                } else if (i == camera.translator.realtime.R.id.btn_view_to) {
                    openTextView(binding.textviewTo.getText().toString(), getString(camera.translator.realtime.R.string.translated_text));
                }
            } else {
                copyText(binding.textviewTo.getText().toString());
            }
        } else {
            copyText(binding.textviewFrom.getText().toString());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();

        // Inflated without a parent and attached later with setContentView; the root is cast to
        // LinearLayout when the binding is built.
        View rootView = layoutInflater.inflate(camera.translator.realtime.R.layout.activity_text_translator, null, false);
        TextTranslatorBinding foundBinding = null;
        int missingId;
        // every required view has to exist, otherwise the first missing one is reported
        lookup:
        {
            missingId = camera.translator.realtime.R.id.btn_copy_from;
            ImageButton btnCopyFrom = (ImageButton) ViewFinder.findChildViewById(rootView, missingId);
            if (btnCopyFrom == null) break lookup;
            missingId = camera.translator.realtime.R.id.btn_copy_to;
            ImageButton btnCopyTo = (ImageButton) ViewFinder.findChildViewById(rootView, missingId);
            if (btnCopyTo == null) break lookup;
            missingId = camera.translator.realtime.R.id.btn_share_from;
            ImageButton btnShareFrom = (ImageButton) ViewFinder.findChildViewById(rootView, missingId);
            if (btnShareFrom == null) break lookup;
            missingId = camera.translator.realtime.R.id.btn_share_to;
            ImageButton btnShareTo = (ImageButton) ViewFinder.findChildViewById(rootView, missingId);
            if (btnShareTo == null) break lookup;
            missingId = camera.translator.realtime.R.id.btn_speak_from;
            ImageButton btnSpeakFrom = (ImageButton) ViewFinder.findChildViewById(rootView, missingId);
            if (btnSpeakFrom == null) break lookup;
            missingId = camera.translator.realtime.R.id.btn_speak_to;
            ImageButton btnSpeakTo = (ImageButton) ViewFinder.findChildViewById(rootView, missingId);
            if (btnSpeakTo == null) break lookup;
            missingId = camera.translator.realtime.R.id.btn_view_from;
            ImageButton btnViewFrom = (ImageButton) ViewFinder.findChildViewById(rootView, missingId);
            if (btnViewFrom == null) break lookup;
            missingId = camera.translator.realtime.R.id.btn_view_to;
            ImageButton btnViewTo = (ImageButton) ViewFinder.findChildViewById(rootView, missingId);
            if (btnViewTo == null) break lookup;
            missingId = camera.translator.realtime.R.id.img_arrow;
            // img_arrow, both layout_action views, layout_speak_from and layout_to are only
            // checked for presence and are not stored in the binding.
            if ((ImageView) ViewFinder.findChildViewById(rootView, missingId) == null) break lookup;
            missingId = camera.translator.realtime.R.id.layout_action_from;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break lookup;
            missingId = camera.translator.realtime.R.id.layout_action_to;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break lookup;
            missingId = camera.translator.realtime.R.id.layout_ads;
            LinearLayout layoutAds = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (layoutAds == null) break lookup;
            missingId = camera.translator.realtime.R.id.layout_speak_from;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break lookup;
            missingId = camera.translator.realtime.R.id.layout_speak_to;
            RelativeLayout layoutSpeakTo = (RelativeLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (layoutSpeakTo == null) break lookup;
            missingId = camera.translator.realtime.R.id.layout_to;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break lookup;
            missingId = camera.translator.realtime.R.id.loading_indicator;
            AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView) ViewFinder.findChildViewById(rootView, missingId);
            if (loadingIndicator == null) break lookup;
            missingId = camera.translator.realtime.R.id.progressbar_from;
            ProgressBar progressbarFrom = (ProgressBar) ViewFinder.findChildViewById(rootView, missingId);
            if (progressbarFrom == null) break lookup;
            missingId = camera.translator.realtime.R.id.progressbar_to;
            ProgressBar progressbarTo = (ProgressBar) ViewFinder.findChildViewById(rootView, missingId);
            if (progressbarTo == null) break lookup;
            missingId = camera.translator.realtime.R.id.spinner_from_language;
            MaterialSpinner spinnerFromLanguage = (MaterialSpinner) ViewFinder.findChildViewById(rootView, missingId);
            if (spinnerFromLanguage == null) break lookup;
            missingId = camera.translator.realtime.R.id.spinner_to_language;
            MaterialSpinner spinnerToLanguage = (MaterialSpinner) ViewFinder.findChildViewById(rootView, missingId);
            if (spinnerToLanguage == null) break lookup;
            missingId = camera.translator.realtime.R.id.textview_from;
            TextView textviewFrom = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (textviewFrom == null) break lookup;
            missingId = camera.translator.realtime.R.id.textview_to;
            TextView textviewTo = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (textviewTo == null) break lookup;
            missingId = camera.translator.realtime.R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, missingId);
            if (toolbar == null) break lookup;

            foundBinding = new TextTranslatorBinding((LinearLayout) rootView, btnCopyFrom, btnCopyTo, btnShareFrom,
                    btnShareTo, btnSpeakFrom, btnSpeakTo, btnViewFrom, btnViewTo, layoutAds, layoutSpeakTo,
                    loadingIndicator, progressbarFrom, progressbarTo, spinnerFromLanguage, spinnerToLanguage,
                    textviewFrom, textviewTo, toolbar);
        }
        if (foundBinding == null) {
            // Fails fast at startup with the resource name, for example the name of toolbar if the
            // layout lacks it, rather than crashing later on a null view.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        binding = foundBinding;

        setContentView(rootView);

        adsLayout = binding.layoutAds;
        getDelegate().setSupportActionBar(binding.toolbar);
        // setSupportActionBar was just called on the delegate, so getSupportActionBar is non-null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Translation");

        // adsLayout must be assigned before loadAds, since it is set right above from the binding.
        loadAds();
        initTextToSpeech();

        // On recreation the saved codes and texts are used and the repository is not queried
        // again.
        if (bundle != null) {
            fromLanguageCode = bundle.getString("fromLanguageCode");
            toLanguageCode = bundle.getString("toLanguageCode");
            recognizedText = bundle.getString("recognizedText");
            translatedText = bundle.getString("translatedText");

        } else {
            // A fresh launch needs an intent extra whose id the repository resolves; the returned
            // phrase's languages are read without a null check.
            String detectObjectId = getIntent().getStringExtra("detect_object_id_extra");
            Phrase detectedImage = LanguageRepository.getInstance().getDetectObject(detectObjectId);
            fromLanguageCode = detectedImage.getFromLanguage().getCode();
            toLanguageCode = detectedImage.getToLanguage().getCode();

            recognizedText = detectedImage.getRecognizedText();

            if (detectedImage.getTranslatedText() != null) {
                translatedText = detectedImage.getTranslatedText();
            } else {

                // When no whole-text translation exists, the per-item translations are joined one
                // per line. For example, items "Hola" and "Mundo" build "Hola\nMundo\n", and trim
                // drops the trailing newline.
                StringBuilder stringBuilder = new StringBuilder();
                for (Setting detectedText : detectedImage.getDetectedTexts()) {
                    stringBuilder.append(detectedText.getTranslatedText()).append("\n");
                }
                translatedText = stringBuilder.toString().trim();
            }

        }

        int selectedPosition;

        fromLanguages = new ArrayList<Language>();

        // Languages of type 0 or 2 are offered as sources; the target list below uses types 1 and
        // 2, so type 2 languages appear in both.
        Integer[] fromTypes = {0, 2};
        fromLanguages.addAll(LanguageRepository.getInstance().getLanguages(fromTypes));

        Collections.sort(fromLanguages, new LanguageSortComparator(1));
        ArrayList arrayList1 = new ArrayList();

        // Defaults to the first item when no code matches. In that case the spinner shows item 0
        // while fromLanguage stays null. For example, with codes [de, en, fr] and a saved code of
        // "fr", the selected index becomes 2; if codes repeat, the last match wins.
        selectedPosition = 0;
        for (int index = 0; index < fromLanguages.size(); index++) {
            Language language = fromLanguages.get(index);
            arrayList1.add(LanguageNames.getDisplayName(language));
            if (language.getCode().equals(fromLanguageCode)) {
                fromLanguage = language;
                selectedPosition = index;
            }
        }
        binding.spinnerFromLanguage.setItems(arrayList1);
        binding.spinnerFromLanguage.setSelectedIndex(selectedPosition);


        toLanguages = new ArrayList<Language>();
        Integer[] toTypes = {1, 2};
        toLanguages.addAll(LanguageRepository.getInstance().getLanguages(toTypes));

        Collections.sort(toLanguages, new LanguageSortComparator(1));
        ArrayList arrayList2 = new ArrayList();

        selectedPosition = 0;
        for (int index = 0; index < toLanguages.size(); index++) {
            Language language = toLanguages.get(index);
            arrayList2.add(LanguageNames.getDisplayName(language));
            if (language.getCode().equals(toLanguageCode)) {
                toLanguage = language;
                selectedPosition = index;
            }
        }
        binding.spinnerToLanguage.setItems(arrayList2);
        binding.spinnerToLanguage.setSelectedIndex(selectedPosition);

        // The views are filled only after the languages are resolved, since setupFromViews and
        // updateToViews below read both the languages and the text.
        binding.textviewFrom.setText(recognizedText);
        binding.textviewTo.setText(translatedText);

        View view = binding.textviewFrom;
        if (view instanceof TextView) {
            ((TextView) view).setMovementMethod(new ScrollingMovementMethod());
        }
        // Each text view gets its own ScrollTouchListener together with the scrolling movement
        // method set just above.
        view.setOnTouchListener(new ScrollTouchListener());
        view = binding.textviewTo;
        if (view instanceof TextView) {
            ((TextView) view).setMovementMethod(new ScrollingMovementMethod());
        }
        view.setOnTouchListener(new ScrollTouchListener());

        setupFromViews();
        updateToViews();

        binding.btnCopyFrom.setOnClickListener(this);
        binding.btnShareFrom.setOnClickListener(this);
        binding.btnSpeakFrom.setOnClickListener(this);
        binding.btnViewFrom.setOnClickListener(this);
        binding.btnCopyTo.setOnClickListener(this);
        binding.btnShareTo.setOnClickListener(this);
        binding.btnSpeakTo.setOnClickListener(this);
        binding.btnViewTo.setOnClickListener(this);
        // Spinner listeners are attached last, after the initial selections are set, so setting
        // those indices cannot reach them.
        binding.spinnerFromLanguage.setOnItemSelectedListener(new FromLanguageSelectionListener(this));
        binding.spinnerToLanguage.setOnItemSelectedListener(new ToLanguageSelectionListener(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(camera.translator.realtime.R.menu.menu_text_translator, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Up navigation is consumed here; the PDF item is not, and it falls through to the
        // superclass after the export attempt.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == camera.translator.realtime.R.id.item_pdf) {
            AnalyticsLogger.logEvent("Export_Pdf");
            // Export errors are only printed, so a failed export gives the user no message.
            try {
                exportPdf();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("fromLanguageCode", fromLanguageCode);
        bundle.putString("toLanguageCode", toLanguageCode);
        // Saves the texts as currently displayed, so a retranslation done on this screen survives
        // recreation rather than the originally loaded texts.
        bundle.putString("recognizedText", binding.textviewFrom.getText().toString());
        bundle.putString("translatedText", binding.textviewTo.getText().toString());
    }

}
