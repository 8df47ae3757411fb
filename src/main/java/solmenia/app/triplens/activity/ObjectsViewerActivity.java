package solmenia.app.triplens.activity;

import views.ViewFinder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.k_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import camera.translator.realtime.R;

import decoration.SpacingDecoration;

import com.bumptech.glide.l_2;

import solmenia.app.triplens.application.TranslatorApplication;
import solmenia.app.triplens.billing.BillingClientLifecycle;

import h3.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ui.BaseActivity;
import ui.LiveDataObserver;
import ui.ObjectSelectionListener;

import adapters.ObjectAdapter;

import bindings.ObjectsViewerBinding;

import manager.LanguageRepository;

import listener.ObjectsObserver;

import x2.h_2;
import x2.i_2;
import x2.p_2;

import model.DetectObject;

import event.EventBroadcasterHolder;

public class ObjectsViewerActivity extends BaseActivity implements View.OnClickListener {

    public static final int NO_FLAG = 0;

    public List<String> names = new ArrayList<>(), descriptions = new ArrayList<>();
    public boolean starred = false;
    public ObjectsViewerBinding binding;

    public DetectObject detectedObject;
    public int selectedIndex = 0;

    public BillingClientLifecycle billingLifecycle;
    public ObjectAdapter labelAdapter;

    // Display current picked object name and description with current selected index
    public final void showCurrentEntry() {
        // The index can come from saved state, so it is bounds-checked. When descriptions has
        // fewer lines, the name is shown in both fields.
        if (selectedIndex < names.size()) {
            String name = names.get(selectedIndex);
            String desc = (selectedIndex < descriptions.size()) ? descriptions.get(selectedIndex) : name;

            binding.textViewFrom.setText(name);
            binding.textViewTo.setText(desc);
        }
    }

    @Override
    public final void onBackPressed() {
        // The slide-down transition is set right after finish so the exit uses it.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.btn_close) {
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
        } else if (id == R.id.btn_star) {
            // The icon flips first, then the new state is stored with the current date, and then
            // every observer is notified.
            starred = !starred;
            binding.btnStar.setImageDrawable(c0.a_2.c_2.b(ObjectsViewerActivity.this, starred ? R.drawable.ic_star_filled : R.drawable.ic_star_empty));

            LanguageRepository.getInstance().setStarred(detectedObject, starred, new Date());

            // Notify observers that the object changed
            for (ObjectsObserver ho : (ArrayList<ObjectsObserver>) EventBroadcasterHolder.getInstance().objectsObservers) {
                ho.onObjectsUpdated();
            }

        } else if (id == R.id.btn_speak) {
            // The text is trimmed before speaking and is spoken in the object's target language.
            speakText(binding.textViewTo.getText().toString().trim(), detectedObject.getTargetLanguage(), null);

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
        // missingId always names the view being looked up, so the exception below reports the
        // first view missing from the layout.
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
                                    // layout_detail must exist, but it is not kept in the binding.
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
                                                    // The layout root must be a RelativeLayout, or this
                                                    // cast throws.
                                                    RelativeLayout root = (RelativeLayout) view;
                                                    binding = new ObjectsViewerBinding(root, btnClose, btnCopy, btnShare,
                                                            btnSpeak, btnStar, imageView, layoutAds, recyclerView,
                                                            textViewFrom, textViewTo);
                                                    setContentView(root);
                                                    adsLayout = binding.layoutAds;
                                                    // Content is set up only after every required view
                                                    // has been found.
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
        billingLifecycle = ((TranslatorApplication)getApplication()).getBillingClientLifecycle();
        // Restores the index saved under "indexSelected" in onSaveInstanceState.
        if (savedInstanceState != null)
            selectedIndex = savedInstanceState.getInt("indexSelected");

        // Any failure here is only logged. The lists that were not reassigned keep their previous
        // values.
        try {
            String objectId = getIntent().getExtras().getString("detect_object_id_extra");

            detectedObject = LanguageRepository.getInstance().findDetectObject(objectId);
            // Line i of the source text pairs with line i of the translation. With "cat\ndog" and
            // "gato\nperro", index 1 shows dog and perro.
            names = Arrays.asList(detectedObject.getSourceText().split("\n"));
            descriptions = Arrays.asList(detectedObject.getTranslatedText().split("\n"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sets into imageview the image of object
        l_2 request = com.bumptech.glide.b_2.b(this).A.c(this).a().x(detectedObject.getImagePath());
        ImageView imageView = binding.imageView;
        k3.l_2.a();
        k_2.g(imageView);
        // Pick the transformation that matches the view's scale type
        g3.a_2 options;
        if (!g3.a_2.f(request.b, 2048) && request.I && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = request.clone().g(x2.k_2.c, new h_2());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    options = request.clone().g(x2.k_2.b, new i_2());
                    options.T = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = request.clone().g(x2.k_2.a, new p_2());
                    options.T = true;
                    break;
                default:
                    options = request;
                    break;
            }
        } else {
            options = request;
        }
        Class transcodeClass = request.X;
        h3.e target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new h3.b_2(imageView);
        } else {
            // Only Bitmap and Drawable transcode classes have a target; any other class throws.
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new d_2(imageView);
        }
        request.v(target, null, options, k3.e.a);

        // If current object is starred, updates with icon filled
        starred = detectedObject.isStarred();
        // The star icon starts from the stored state, so later toggles flip from that value.
        binding.btnStar.setImageDrawable(c0.a_2.c_2.b(this, starred ? R.drawable.ic_star_filled : R.drawable.ic_star_empty));

        // Create adapter for labels list
        labelAdapter = new ObjectAdapter(this, names);
        // The adapter gets the restored index so its highlighted item matches the text shown.
        labelAdapter.selectedIndex = selectedIndex;

        LinearLayoutManager layoutManager = new LinearLayoutManager(0);
        binding.recyclerView.setAdapter(labelAdapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.g(new SpacingDecoration());
        labelAdapter.selectionListener = new ObjectSelectionListener(this);

        // This runs only when a non-zero index was restored.
        if (selectedIndex > 0)
            binding.recyclerView.c0(selectedIndex);

        // Runs after the names and index are in place, so the first display matches the selection.
        showCurrentEntry();

        binding.btnClose.setOnClickListener(this);
        binding.btnStar.setOnClickListener(this);
        binding.btnSpeak.setOnClickListener(this);
        binding.btnCopy.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);

        // Observe the billing state
        billingLifecycle.purchaseState.d(this, new LiveDataObserver(NO_FLAG, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Store current selected index
        outState.putInt("indexSelected", selectedIndex);
    }
}
