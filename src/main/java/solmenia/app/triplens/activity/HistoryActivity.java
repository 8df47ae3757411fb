package solmenia.app.triplens.activity;

import W2.e4_2;

import adapter.HistoryPagerAdapter;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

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
    public HistoryPagerAdapter adapter;
    public ActivityHistoryBinding binding;
    public boolean firstOpen = true;
    public BillingClientLifecycle billingLifecycle;

    /**
     * Hides the edit button and edit bar only when the fragment for this page exists and has no
     * items; a null fragment counts as non-empty, so the controls stay visible.
     */
    public final void updateEmptyView(int position) {
        boolean empty = false;
        RecyclerViewFragment fragment = this.adapter.getFragment(position);
        if (fragment != null && fragment.items.isEmpty()) {
            empty = true;
        }
        ((RelativeLayout) this.binding.editButton).setVisibility(empty ? 8 : 0);
        ((LinearLayout) this.binding.editBar).setVisibility(empty ? 8 : 0);
    }

    /**
     * Flips the item's membership in the current page's selection. The chip style is then read
     * back from the set after the flip, so its background and text color always match the new
     * state.
     */
    public final void toggleSelection(ContentType item, TextView textView) {
        RecyclerViewFragment fragment = this.adapter.getFragment(((ViewPager2) this.binding.viewPager).getCurrentItem());
        if (fragment != null) {
            if (fragment.selectedItems.contains(item)) {
                fragment.selectedItems.remove(item);
            } else {
                fragment.selectedItems.add(item);
            }
            fragment.updateSelection();
            // Style is chosen after the toggle, so a newly added item gets the selected look.
            textView.setBackgroundResource(fragment.selectedItems.contains(item) ? 2131165572 : 2131165573);
            textView.setTextColor(fragment.selectedItems.contains(item) ? -1 : Color.parseColor("#1570EF"));
        }
    }

    @Override
    public void onItemSelected(Phrase phrase) {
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
        for (int i = 0; i < this.adapter.getItemCount(); i++) {
            RecyclerViewFragment fragment = this.adapter.getFragment(i);
            if (fragment != null && fragment.adapter != null) {
                fragment.reloadData();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131427356, null, false);
        // id always holds the view looked up last, so if a lookup returns null the exception at
        // the end names that missing view.
        int id = 2131230847;
        RelativeLayout relativeLayout = (RelativeLayout) e4_2.a(inflate, 2131230847);
        if (relativeLayout != null) {
            id = 2131230854;
            LinearLayout linearLayout = (LinearLayout) e4_2.a(inflate, 2131230854);
            if (linearLayout != null) {
                id = 2131230855;
                RelativeLayout relativeLayout2 = (RelativeLayout) e4_2.a(inflate, 2131230855);
                if (relativeLayout2 != null) {
                    id = 2131230867;
                    LinearLayout linearLayout2 = (LinearLayout) e4_2.a(inflate, 2131230867);
                    if (linearLayout2 != null) {
                        id = 2131230883;
                        LinearLayout linearLayout3 = (LinearLayout) e4_2.a(inflate, 2131230883);
                        if (linearLayout3 != null) {
                            id = 2131230885;
                            TextView textView = (TextView) e4_2.a(inflate, 2131230885);
                            if (textView != null) {
                                id = 2131230886;
                                TextView textView2 = (TextView) e4_2.a(inflate, 2131230886);
                                if (textView2 != null) {
                                    id = 2131230887;
                                    TextView textView3 = (TextView) e4_2.a(inflate, 2131230887);
                                    if (textView3 != null) {
                                        id = 2131230942;
                                        if (((ImageView) e4_2.a(inflate, 2131230942)) != null) {
                                            id = 2131231043;
                                            ImageView imageView2 = (ImageView) e4_2.a(inflate, 2131231043);
                                            if (imageView2 != null) {
                                                id = 2131231094;
                                                RelativeLayout relativeLayout3 = (RelativeLayout) e4_2.a(inflate, 2131231094);
                                                if (relativeLayout3 != null) {
                                                    id = 2131231097;
                                                    LinearLayout linearLayout4 = (LinearLayout) e4_2.a(inflate, 2131231097);
                                                    if (linearLayout4 != null) {
                                                        id = 2131231370;
                                                        TabLayout tabLayout = (TabLayout) e4_2.a(inflate, 2131231370);
                                                        if (tabLayout != null) {
                                                            id = 2131231432;
                                                            Toolbar toolbar = (Toolbar) e4_2.a(inflate, 2131231432);
                                                            if (toolbar != null) {
                                                                id = 2131231470;
                                                                ViewPager2 viewPager2 = (ViewPager2) e4_2.a(inflate, 2131231470);
                                                                if (viewPager2 != null) {
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                    this.binding = new ActivityHistoryBinding(constraintLayout, relativeLayout, linearLayout, relativeLayout2, linearLayout2, linearLayout3, textView, textView2, textView3, imageView2, relativeLayout3, linearLayout4, tabLayout, toolbar, viewPager2);
                                                                    setContentView(constraintLayout);
                                                                    this.adsLayout = (LinearLayout) this.binding.bannerContainer;
                                                                    this.billingLifecycle = ((TranslatorApplication) getApplication()).getBillingClientLifecycle();
                                                                    // Adds this activity only if it is not already
                                                                    // registered, so the same activity is never notified
                                                                    // twice; onDestroy removes it again.
                                                                    ArrayList listeners = (ArrayList) DataHub.getInstance().dataListeners;
                                                                    if (!listeners.contains(this)) {
                                                                        listeners.add(this);
                                                                    }
                                                                    // On a recreated activity this restores the flag,
                                                                    // which is normally false after the first onResume,
                                                                    // so the page data is reloaded on the next resume.
                                                                    if (bundle != null) {
                                                                        this.firstOpen = bundle.getBoolean("isFirstOpen");
                                                                    }
                                                                    if (!AdSettings.getInstance().isEnabled()) {
                                                                        ((LinearLayout) this.binding.bannerContainer).setVisibility(View.VISIBLE);
                                                                    }
                                                                    setSupportActionBar((Toolbar) this.binding.toolbar);
                                                                    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                                                                    getSupportActionBar().setTitle(null);
                                                                    // The adapter must be set before the tab mediator is
                                                                    // attached below, because attaching throws when the
                                                                    // pager has no adapter.
                                                                    this.adapter = new HistoryPagerAdapter(getSupportFragmentManager(), getLifecycle());
                                                                    ((ViewPager2) this.binding.viewPager).setAdapter(this.adapter);
                                                                    ((ViewPager2) this.binding.viewPager).setOffscreenPageLimit(2);
                                                                    ((ViewPager2) this.binding.viewPager).setUserInputEnabled(false);
                                                                    String[] tabTitles = {getResources().getString(2131820863), getResources().getString(2131820893)};
                                                                    // Link the tabs with the pager pages
                                                                    TabLayout tabs = (TabLayout) this.binding.tabLayout;
                                                                    ViewPager2 pager = (ViewPager2) this.binding.viewPager;
                                                                    // Tab titles are taken by position from tabTitles,
                                                                    // so the pager must have at most two pages.
                                                                    new TabLayoutMediator(tabs, pager, new IndexedCallback(tabTitles, 19)).attach();
                                                                    ((ViewPager2) this.binding.viewPager).registerOnPageChangeCallback(new P0.PageChangeCallback(this, 2));
                                                                    Window window = getWindow();
                                                                    window.addFlags(Integer.MIN_VALUE);
                                                                    window.setStatusBarColor(getResources().getColor(2131034933));
                                                                    if (Build.VERSION.SDK_INT >= 23) {
                                                                        window.getDecorView().setSystemUiVisibility(8192);
                                                                    }
                                                                    ((RelativeLayout) this.binding.editButton).setOnClickListener(new HistoryClickListener(this, 0));
                                                                    ((LinearLayout) this.binding.selectAllButton).setOnClickListener(new HistoryClickListener(this, 1));
                                                                    ((LinearLayout) this.binding.deleteButton).setOnClickListener(new HistoryClickListener(this, 2));
                                                                    ((RelativeLayout) this.binding.cancelButton).setOnClickListener(new HistoryClickListener(this, 3));
                                                                    ((TextView) this.binding.firstFilterText).setOnClickListener(new HistoryClickListener(this, 4));
                                                                    ((TextView) this.binding.secondFilterText).setOnClickListener(new HistoryClickListener(this, 5));
                                                                    ((TextView) this.binding.thirdFilterText).setOnClickListener(new HistoryClickListener(this, 6));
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
        // Reached only when a required view is missing from the layout; the message names the view
        // from the last lookup.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Unregisters so the shared registry does not keep a reference to the destroyed activity.
        super.onDestroy();
        ((ArrayList) DataHub.getInstance().dataListeners).remove(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first resume after a fresh create skips the reload, and later resumes refresh the
        // visible page. The adapter check covers the case where onCreate threw before the adapter
        // was created.
        if (!this.firstOpen && this.adapter != null) {
            RecyclerViewFragment fragment = this.adapter.getFragment(((ViewPager2) this.binding.viewPager).getCurrentItem());
            // Refreshes the empty state before reloading, so it is based on the items the fragment
            // holds at that moment.
            updateEmptyView(((ViewPager2) this.binding.viewPager).getCurrentItem());
            if (fragment != null) {
                fragment.reloadData();
            }
        }
        this.firstOpen = false;
        TranslatorApplication.getInstance().inBackground = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Read back in onCreate so a recreated activity keeps the same first-resume state.
        bundle.putBoolean("isFirstOpen", this.firstOpen);
    }
}
