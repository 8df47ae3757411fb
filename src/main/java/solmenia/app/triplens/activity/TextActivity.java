/*
 * Shows text passed in the starting Intent in an editable field under a toolbar and lets the user
 * copy or share it. onCreate checks the four required views, builds a TextBinding, hands the ad
 * container to the inherited adsLayout field, and fills the field and the title from the extras.
 * The options menu reads the field's current text, so the user's edits are what gets copied or
 * shared.
 */
package solmenia.app.triplens.activity;

import a7.ViewFinder;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import camera.translator.realtime.R;

import com.google.android.material.appbar.AppBarLayout;

import p6.TextBinding;

public class TextActivity extends BaseActivity {
    /**
     * Built only after all four lookups succeed, so its views are non-null after onCreate.
     */
    public TextBinding binding;
    // set by TextActivity_ViewBinding (the ButterKnife binding of the older version of this screen)
    public Toolbar mToolbar;
    public EditText mEditText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_text, null, false);

        // Every required view must be present; the first missing one is reported by its resource name.
        int missingId = R.id.baseAppbarLayout;
        // missingId tracks the lookup in progress. If, say, edittext_text is absent, the exception
        // message names that ID.
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.baseAppbarLayout);
        if (appBarLayout != null) {
            missingId = R.id.edittext_text;
            EditText editText = (EditText) ViewFinder.findChildViewById(view, R.id.edittext_text);
            if (editText != null) {
                missingId = R.id.layout_ads;
                LinearLayout layoutAds = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_ads);
                if (layoutAds != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        binding = new TextBinding((RelativeLayout) view, appBarLayout, editText, layoutAds, toolbar);
                        setContentView((RelativeLayout) binding.root);

                        // Assigned to the inherited field right after setContentView, so
                        // BaseActivity gets the container from this layout.
                        adsLayout = (LinearLayout) binding.adsLayout;
                        getDelegate().setSupportActionBar((Toolbar) binding.toolbar);

                        // Guarded because getSupportActionBar may return null. Without an action
                        // bar, the up arrow is simply not shown.
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        }

                        // When the extra is missing this is null, and setText on a TextView shows
                        // null as empty text.
                        String result = getIntent().getStringExtra("text_result_extra");
                        ((EditText) binding.editText).setText(result);

                        String title = getIntent().getStringExtra("text_title");
                        // Without a text_title extra, the activity keeps its default title.
                        if (title != null) {
                            setTitle(title);
                        }
                        return;
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            // Up finishes this activity directly instead of going through back handling.
            finish();
            return true;
        } else if (i == R.id.item_copy) {
            // Trimming drops leading and trailing whitespace, so text that is only spaces becomes
            // an empty string.
            copyToClipboard(((EditText) binding.editText).getText().toString().trim());
        } else if (i == R.id.item_share) {
            shareText(((EditText) binding.editText).getText().toString().trim());
        }
        // Copy and share fall through to here, so their return value is whatever the superclass
        // returns, not true.
        return super.onOptionsItemSelected(item);
    }
}
