/*
 * Shows one saved object detection. setUpContent loads the record named by the intent id, splits
 * its source and translated text by line into parallel names and descriptions, loads its image and
 * lists the names in a horizontal strip. selectedIndex picks which pair showCurrentEntry puts in
 * the two text views; it survives recreation through onSaveInstanceState and is read back before
 * the strip is built. The star button saves the starred flag and notifies DataHub listeners, while
 * speak, copy and share act on the shown translation. onCreate must bind every view before
 * setUpContent runs, since setUpContent writes to the binding.
 */
package solmenia.app.triplens.activity;

import a7.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import camera.translator.realtime.R;

import app.view.GridSpacingDecoration;

import com.bumptech.glide.Glide;

import solmenia.app.triplens.application.TranslatorApplication;
import solmenia.app.triplens.billing.BillingClientLifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ui.LiveDataObserver;

import app.hub.DataHub;
import app.listener.DataListener;
import app.model.Phrase;
import app.recognize.ObjectAdapterListener;
import app.recognize.ObjectsViewerSearchListener;
import app.ads.DialogHelper;

import solmenia.app.triplens.adapter.ObjectAdapter;

import bindings.ObjectsViewerBinding;

import ve.LanguageRepository;

public class ObjectsViewerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Passed as the first argument of the LiveDataObserver created for the billing state.
     */
    public static final int NO_FLAG = 0;

    /**
     * Entry i pairs line i of the source text with line i of the translated text; setUpContent
     * replaces these empty defaults with fixed-size lists from Arrays.asList.
     */
    public List<String> names = new ArrayList<>(), descriptions = new ArrayList<>();
    /**
     * Mirrors the record's starred flag; it is read in setUpContent and flipped by the star
     * button.
     */
    public boolean starred = false;
    public ObjectsViewerBinding binding;

    /**
     * Record loaded in setUpContent; the star button saves its flag and speech uses its target
     * language.
     */
    public Phrase detectedObject;
    /**
     * Index into names and descriptions, set by selectObject and restored from the saved state.
     */
    public int selectedIndex = 0;

    public BillingClientLifecycle billingLifecycle;
    public ObjectAdapter labelAdapter;

    // Display current picked object name and description with current selected index
    public final void showCurrentEntry() {
        // An index past the end of names leaves the text views unchanged. When the translation has
        // fewer lines, the name is shown twice: with source "cat\ndog" and translation "gato",
        // index 1 shows dog and dog.
        if (selectedIndex < names.size()) {
            String name = names.get(selectedIndex);
            String desc = (selectedIndex < descriptions.size()) ? descriptions.get(selectedIndex) : name;

            binding.textViewFrom.setText(name);
            binding.textViewTo.setText(desc);
        }
    }

    // The members ObjectAdapterListener calls for the label list's taps.
    public static void selectObject(ObjectsViewerActivity activity, int index) {
        // Only stores the index; the text views change when showSelectedObject runs.
        activity.selectedIndex = index;
    }

    public static void showSelectedObject(ObjectsViewerActivity activity) {
        activity.showCurrentEntry();
    }

    // A long press offers copying or sharing the label.
    public static void handleLongClick(ObjectsViewerActivity activity, String text) {
        DialogHelper.getInstance().showCopyShareDialog(activity, text, new ObjectsViewerSearchListener(activity));
    }

    // "See more" objects is a premium feature: it opens the upgrade screen.
    public void showMoreObjects(boolean isForResult) {
        // Passes the flag through to openUpgradePremium unchanged.
        openUpgradePremium(isForResult);
    }

    @Override
    public final void onBackPressed() {
        // overridePendingTransition follows finish directly so the slide-down animation applies to
        // this exit.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        // The close button ends the screen with the same slide-down transition as back, but
        // without the superclass back handling.
        if (id == R.id.btn_close) {
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
        } else if (id == R.id.btn_star) {
            // The flag flips before the icon and the saved record are updated, so both get the new
            // value, and the current time is stored with it.
            starred = !starred;
            binding.btnStar.setImageDrawable(ContextCompat.getDrawable(ObjectsViewerActivity.this, starred ? R.drawable.ic_star_filled : R.drawable.ic_star_empty));

            LanguageRepository.getInstance().setStarred(detectedObject, starred, new Date());

            // Notify observers that the object changed
            for (DataListener ho : DataHub.getInstance().dataListeners) {
                ho.onDataChanged();
            }

        } else if (id == R.id.btn_speak) {
            // Speak, copy and share all use the trimmed translation currently shown, not the
            // source name; speech uses the record's target language.
            speakTextAsync(binding.textViewTo.getText().toString().trim(), detectedObject.getTargetLanguage(), null);

        } else if (id == R.id.btn_copy) {
            copyText(binding.textViewTo.getText().toString().trim());

        } else if (id == R.id.btn_share) {
            shareText(binding.textViewTo.getText().toString().trim());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_objects_viewer, null, false);
        // missingId follows the lookup order, so the exception names the first required view that
        // is absent.
        int missingId = R.id.btn_close;
        ImageButton btnClose = (ImageButton) ViewFinder.findChildViewById(view, R.id.btn_close);
        if (btnClose != null) {
            missingId = R.id.btn_copy;
            ImageButton btnCopy = (ImageButton) ViewFinder.findChildViewById(view, R.id.btn_copy);
            if (btnCopy != null) {
                missingId = R.id.btn_share;
                ImageButton btnShare = (ImageButton) ViewFinder.findChildViewById(view, R.id.btn_share);
                if (btnShare != null) {
                    missingId = R.id.btn_speak;
                    ImageButton btnSpeak = (ImageButton) ViewFinder.findChildViewById(view, R.id.btn_speak);
                    if (btnSpeak != null) {
                        missingId = R.id.btn_star;
                        ImageButton btnStar = (ImageButton) ViewFinder.findChildViewById(view, R.id.btn_star);
                        if (btnStar != null) {
                            missingId = R.id.image_view;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.image_view);
                            if (imageView != null) {
                                missingId = R.id.layout_ads;
                                LinearLayout layoutAds = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_ads);
                                if (layoutAds != null) {
                                    missingId = R.id.layout_detail;
                                    // layout_detail only has to exist; it is not kept in the
                                    // binding.
                                    if (ViewFinder.findChildViewById(view, R.id.layout_detail) != null) {
                                        missingId = R.id.recycler_view;
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_view);
                                        if (recyclerView != null) {
                                            missingId = R.id.textview_from;
                                            TextView textViewFrom = (TextView) ViewFinder.findChildViewById(view, R.id.textview_from);
                                            if (textViewFrom != null) {
                                                missingId = R.id.textview_to;
                                                TextView textViewTo = (TextView) ViewFinder.findChildViewById(view, R.id.textview_to);
                                                if (textViewTo != null) {
                                                    RelativeLayout root = (RelativeLayout) view;
                                                    binding = new ObjectsViewerBinding(root, btnClose, btnCopy, btnShare,
                                                            btnSpeak, btnStar, imageView, layoutAds, recyclerView,
                                                            textViewFrom, textViewTo);
                                                    // The binding is complete here, which the adsLayout
                                                    // assignment and setUpContent rely on.
                                                    setContentView(root);
                                                    adsLayout = binding.layoutAds;
                                                    // the device voice for speaking without network
                                                    initTextToSpeech();
                                                    // Runs after binding and text-to-speech setup, so
                                                    // every view exists when the content is filled in.
                                                    setUpContent(savedInstanceState);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    private void setUpContent(Bundle savedInstanceState) {
        // The billing lifecycle comes from the application object and is observed at the end of
        // this method.
        billingLifecycle = ((TranslatorApplication)getApplication()).getBillingClientLifecycle();
        // A restored index replaces the default 0 before the adapter and the scroll read it.
        if (savedInstanceState != null)
            selectedIndex = savedInstanceState.getInt("indexSelected");

        // A missing extra, a failed lookup or missing text is caught and printed here, leaving
        // names and descriptions as they were.
        try {
            String objectId = getIntent().getExtras().getString("detect_object_id_extra");

            detectedObject = LanguageRepository.getInstance().findDetectObject(objectId);
            // split drops trailing empty strings, so "cat\ndog\n" gives two names, while an empty
            // text gives one empty name.
            names = Arrays.asList(detectedObject.getSourceText().split("\n"));
            descriptions = Arrays.asList(detectedObject.getTranslatedText().split("\n"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sets into imageview the image of object
        Glide.with(this).load(detectedObject.getImageData()).into(binding.imageView);

        // If current object is starred, updates with icon filled
        starred = detectedObject.isStarred();
        binding.btnStar.setImageDrawable(ContextCompat.getDrawable(this, starred ? R.drawable.ic_star_filled : R.drawable.ic_star_empty));

        // Create adapter for labels list
        labelAdapter = new ObjectAdapter(this, names);
        // The adapter starts from the same index the text views are about to show.
        labelAdapter.selectedIndex = selectedIndex;

        // The strip scrolls sideways and is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setAdapter(labelAdapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(16, 0));
        labelAdapter.listener = new ObjectAdapterListener(this);

        // Index 0 is already at the start, so only a later restored index needs a scroll.
        if (selectedIndex > 0)
            binding.recyclerView.scrollToPosition(selectedIndex);

        // Fills the text views for the restored or default index once the strip is set up.
        showCurrentEntry();

        binding.btnClose.setOnClickListener(this);
        binding.btnStar.setOnClickListener(this);
        binding.btnSpeak.setOnClickListener(this);
        binding.btnCopy.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);

        // Observe the billing state
        billingLifecycle.isSubscriptionActive.observe(this, new LiveDataObserver(NO_FLAG, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The index is stored under the key that setUpContent reads back when the activity is
        // recreated.
        super.onSaveInstanceState(outState);

        // Store current selected index
        outState.putInt("indexSelected", selectedIndex);
    }
}
