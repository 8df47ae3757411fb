/*
 * Shows saved detections on two pages of a tab-linked pager and lets the user select, filter and
 * delete rows. The pager adapter holds one RecyclerViewFragment per page; the helpers reach the
 * current page's fragment through it and change its selection set or reload it. Fragments report
 * back through RecyclerFragmentListener, and DataHub change events (DataListener) make every page
 * reload. The firstOpen flag survives recreation through the saved state and decides whether
 * onResume reloads the visible page.
 */
package solmenia.app.triplens.activity;

import adapter.HistoryPagerAdapter;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import camera.translator.realtime.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import camera.translator.realtime.R;

import common.IndexedCallback;

import databinding.ActivityHistoryBinding;

import app.ads.AdSettings;
import app.hub.DataHub;
import app.listener.DataListener;
import app.model.Phrase;
import app.translate.modes.ContentType;

import solmenia.app.triplens.application.TranslatorApplication;
import solmenia.app.triplens.billing.BillingClientLifecycle;
import solmenia.app.triplens.fragment.RecyclerViewFragment;

import java.util.ArrayList;
import java.util.Objects;

import ui.ActivityObserver;
import ui.HistoryClickListener;

public class HistoryActivity extends BaseActivity implements RecyclerViewFragment.RecyclerFragmentListener, DataListener {
    /**
     * Built in onCreate, so the methods that call getFragment on it must not run before onCreate
     * has completed.
     */
    public HistoryPagerAdapter adapter;
    public ActivityHistoryBinding binding;
    /**
     * True only until the first onResume has run; onCreate restores it from the saved state so a
     * recreated activity resumes as a later open, not a first one.
     */
    public boolean firstOpen = true;
    /**
     * Taken from the application object, which owns the billing client; this screen only observes
     * its subscription state.
     */
    public BillingClientLifecycle billingLifecycle;

    /**
     * Hides the edit button and edit bar when the page at position has no items. A page whose
     * fragment has not been created yet counts as non-empty, so the controls stay visible.
     */
    public final void updateEmptyView(int position) {
        boolean empty = false;
        RecyclerViewFragment fragment = this.adapter.getFragment(position);
        // Example: the starred page at position 1 exists but lists nothing, so empty becomes true
        // and both views go GONE.
        if (fragment != null && fragment.items.isEmpty()) {
            empty = true;
        }
        this.binding.editButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        this.binding.editBar.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds item to the current page's selected filters if it is absent, removes it if present,
     * then restyles the chip that was tapped. Nothing happens when the current page has no
     * fragment yet.
     */
    public final void toggleSelection(ContentType item, TextView textView) {
        RecyclerViewFragment fragment = this.adapter.getFragment(((ViewPager2) this.binding.viewPager).getCurrentItem());
        if (fragment != null) {
            if (fragment.selectedItems.contains(item)) {
                fragment.selectedItems.remove(item);
            } else {
                fragment.selectedItems.add(item);
            }
            // The fragment applies the changed filter set before the chip is restyled, so the chip
            // always reflects the set the list now uses.
            fragment.updateSelection();
            // Checked after the toggle: a chip that was just added gets the selected background,
            // one that was just removed gets the unselected one.
            textView.setBackgroundResource(fragment.selectedItems.contains(item) ? R.drawable.bg_chip_selected : R.drawable.bg_chip_unselected);
            // -1 is the ARGB int for opaque white; an unselected chip uses the parsed hex color
            // instead.
            textView.setTextColor(fragment.selectedItems.contains(item) ? -1 : Color.parseColor("#1570EF"));
        }
    }

    @Override
    public void onItemSelected(Phrase phrase) {
        // Opening a row is handed to BookmarksActivity so both screens open an item the same way.
        BookmarksActivity.openItem(this, phrase);
    }

    /**
     * Selection mode started (edit button or a long press on a row): the edit controls replace the
     * edit button.
     */
    @Override
    public void onListCleared() {
        ((RelativeLayout) this.binding.editButton).setVisibility(View.GONE);
        ((RelativeLayout) this.binding.cancelButton).setVisibility(View.VISIBLE);
        this.binding.editActions.setVisibility(View.VISIBLE);
    }

    /**
     * Another screen changed the saved detections: both pages list them again.
     */
    @Override
    public void onDataChanged() {
        // Pages are counted from the adapter, so any page it adds later is reloaded too.
        for (int i = 0; i < this.adapter.getItemCount(); i++) {
            RecyclerViewFragment fragment = this.adapter.getFragment(i);
            // A fragment whose list adapter is still null has not set up its list yet and is
            // skipped; it loads its data when it does.
            if (fragment != null && fragment.adapter != null) {
                fragment.reloadData();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent, so the root view's layout params come from the layout file's
        // own root, which is then used as the content view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_history, null, false);
        // id always holds the view being looked up, so when a lookup returns null the exception
        // below names exactly that view. Example: if history_chip_text is missing, id was set to
        // it just before the failed lookup.
        int id = R.id.history_btn_cancel;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, R.id.history_btn_cancel);
        if (relativeLayout != null) {
            id = R.id.history_btn_delete;
            LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.history_btn_delete);
            if (linearLayout != null) {
                id = R.id.history_btn_edit;
                RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(inflate, R.id.history_btn_edit);
                if (relativeLayout2 != null) {
                    id = R.id.history_btn_select_all;
                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, R.id.history_btn_select_all);
                    if (linearLayout2 != null) {
                        id = R.id.history_edit_bar;
                        LinearLayout linearLayout3 = ViewBindings.findChildViewById(inflate, R.id.history_edit_bar);
                        if (linearLayout3 != null) {
                            id = R.id.history_chip_object;
                            TextView textView = ViewBindings.findChildViewById(inflate, R.id.history_chip_object);
                            if (textView != null) {
                                id = R.id.history_chip_text;
                                TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.history_chip_text);
                                if (textView2 != null) {
                                    id = R.id.history_chip_document;
                                    TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.history_chip_document);
                                    if (textView3 != null) {
                                        id = R.id.history_image_edit;
                                        if (ViewBindings.findChildViewById(inflate, R.id.history_image_edit) != null) {
                                            id = R.id.history_image_delete;
                                            ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.history_image_delete);
                                            if (imageView2 != null) {
                                                id = R.id.history_edit_actions;
                                                RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(inflate, R.id.history_edit_actions);
                                                if (relativeLayout3 != null) {
                                                    id = R.id.history_layout_ads;
                                                    LinearLayout linearLayout4 = ViewBindings.findChildViewById(inflate, R.id.history_layout_ads);
                                                    if (linearLayout4 != null) {
                                                        id = R.id.history_tab_layout;
                                                        TabLayout tabLayout = ViewBindings.findChildViewById(inflate, R.id.history_tab_layout);
                                                        if (tabLayout != null) {
                                                            id = R.id.history_toolbar;
                                                            Toolbar toolbar = ViewBindings.findChildViewById(inflate, R.id.history_toolbar);
                                                            if (toolbar != null) {
                                                                id = R.id.history_view_pager;
                                                                ViewPager2 viewPager2 = ViewBindings.findChildViewById(inflate, R.id.history_view_pager);
                                                                if (viewPager2 != null) {
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                    // Every required view was found; the binding keeps
                                                                    // them so later code uses fields instead of lookups.
                                                                    this.binding = new ActivityHistoryBinding(constraintLayout, relativeLayout, linearLayout, relativeLayout2, linearLayout2, linearLayout3, textView, textView2, textView3, imageView2, relativeLayout3, linearLayout4, tabLayout, toolbar, viewPager2);
                                                                    setContentView(constraintLayout);
                                                                    // adsLayout is inherited from BaseActivity and is
                                                                    // pointed at the banner container here.
                                                                    this.adsLayout = (LinearLayout) this.binding.bannerContainer;
                                                                    this.billingLifecycle = ((TranslatorApplication) getApplication()).getBillingClientLifecycle();
                                                                    // The contains check keeps a repeated onCreate from
                                                                    // registering this activity twice; onDestroy removes
                                                                    // it again.
                                                                    ArrayList listeners = (ArrayList) DataHub.getInstance().dataListeners;
                                                                    if (!listeners.contains(this)) {
                                                                        listeners.add(this);
                                                                    }
                                                                    // A non-null bundle means the activity is being
                                                                    // recreated, so the flag saved by
                                                                    // onSaveInstanceState replaces the default true.
                                                                    if (bundle != null) {
                                                                        this.firstOpen = bundle.getBoolean("isFirstOpen");
                                                                    }
                                                                    if (!AdSettings.getInstance().isEnabled()) {
                                                                        ((LinearLayout) this.binding.bannerContainer).setVisibility(View.VISIBLE);
                                                                    }
                                                                    setSupportActionBar((Toolbar) this.binding.toolbar);
                                                                    // The home-as-up arrow is handled in
                                                                    // onOptionsItemSelected as a back press.
                                                                    // requireNonNull fails here if the action bar was
                                                                    // not set just above.
                                                                    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                                                                    getSupportActionBar().setTitle(null);
                                                                    // The pager then keeps up to two pages off screen so
                                                                    // both fragments stay alive for getFragment, and
                                                                    // swiping is turned off so pages change only through
                                                                    // the tabs.
                                                                    this.adapter = new HistoryPagerAdapter(getSupportFragmentManager(), getLifecycle());
                                                                    ((ViewPager2) this.binding.viewPager).setAdapter(this.adapter);
                                                                    ((ViewPager2) this.binding.viewPager).setOffscreenPageLimit(2);
                                                                    ((ViewPager2) this.binding.viewPager).setUserInputEnabled(false);
                                                                    // Indexed by tab position: position 0 gets the
                                                                    // recent title and position 1 the starred title.
                                                                    String[] tabTitles = {getResources().getString(R.string.tab_recent), getResources().getString(R.string.tab_starred)};
                                                                    // Link the tabs with the pager pages
                                                                    TabLayout tabs = (TabLayout) this.binding.tabLayout;
                                                                    ViewPager2 pager = (ViewPager2) this.binding.viewPager;
                                                                    // attach() must follow setAdapter, because the
                                                                    // mediator builds one tab per adapter page.
                                                                    new TabLayoutMediator(tabs, pager, new IndexedCallback(tabTitles, 19)).attach();
                                                                    ((ViewPager2) this.binding.viewPager).registerOnPageChangeCallback(new P0.PageChangeCallback(this, 2));
                                                                    Window window = getWindow();
                                                                    // The status bar color set next only takes effect
                                                                    // when the window draws the system bar backgrounds.
                                                                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                                    window.setStatusBarColor(getResources().getColor(R.color.history_status_bar));
                                                                    if (Build.VERSION.SDK_INT >= 23) {
                                                                        // Dark status bar icons on API 23 and later, where
                                                                        // this flag exists; older versions keep the default
                                                                        // icons.
                                                                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                                                                    }
                                                                    ((RelativeLayout) this.binding.editButton).setOnClickListener(new HistoryClickListener(this, 0));
                                                                    ((LinearLayout) this.binding.selectAllButton).setOnClickListener(new HistoryClickListener(this, 1));
                                                                    ((LinearLayout) this.binding.deleteButton).setOnClickListener(new HistoryClickListener(this, 2));
                                                                    ((RelativeLayout) this.binding.cancelButton).setOnClickListener(new HistoryClickListener(this, 3));
                                                                    ((TextView) this.binding.firstFilterText).setOnClickListener(new HistoryClickListener(this, 4));
                                                                    ((TextView) this.binding.secondFilterText).setOnClickListener(new HistoryClickListener(this, 5));
                                                                    ((TextView) this.binding.thirdFilterText).setOnClickListener(new HistoryClickListener(this, 6));
                                                                    // Each clickable view gets its own listener index
                                                                    // from 0 to 6 first. The subscription observer is
                                                                    // bound to this activity's lifecycle, so it stops on
                                                                    // destroy without manual removal.
                                                                    this.billingLifecycle.isSubscriptionActive.observe(this, new ActivityObserver(this, 0));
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
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the resource name taken from id makes
        // the failure point at the missing view.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((ArrayList) DataHub.getInstance().dataListeners).remove(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Items other than the up arrow go to the default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onCreate has just built the pages on the first resume, so only later resumes refresh the
        // visible page. adapter is checked because onCreate can throw before it is set.
        if (!this.firstOpen && this.adapter != null) {
            RecyclerViewFragment fragment = this.adapter.getFragment(((ViewPager2) this.binding.viewPager).getCurrentItem());
            updateEmptyView(((ViewPager2) this.binding.viewPager).getCurrentItem());
            if (fragment != null) {
                fragment.reloadData();
            }
        }
        // Cleared on every resume, so the next resume, or a recreation that restores false,
        // reloads the visible page.
        this.firstOpen = false;
        // Marks the app as in the foreground again on the shared application instance.
        TranslatorApplication.getInstance().inBackground = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved under the key onCreate reads back, so a recreated activity does not count as a
        // first open.
        bundle.putBoolean("isFirstOpen", this.firstOpen);
    }
}
