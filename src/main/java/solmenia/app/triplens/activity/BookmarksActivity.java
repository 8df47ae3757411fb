/*
 * Shows saved phrases on a two-tab, non-swipeable pager of RecyclerViewFragment pages and routes a
 * tapped phrase to its result screen. While alive, it listens to DataHub. A data change marks
 * pages that are not loaded yet as pending, and each resume after the first asks the page in view
 * to reload if pending. A fragment's onListCleared call reveals an action bar for select-all,
 * confirmed delete and cancel, each acting on the page in view.
 */
package solmenia.app.triplens.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import camera.translator.realtime.R;

import com.google.android.material.tabs.TabLayout;

import solmenia.app.triplens.application.TranslatorApplication;
import solmenia.app.triplens.fragment.RecyclerViewFragment;
import solmenia.app.triplens.widget.CustomViewPager;

import app.ads.DialogHelper;
import app.adapter.ResultsPagerAdapter;
import app.hub.DataHub;
import app.listener.DataListener;
import app.model.Phrase;
import app.recognize.BookmarksActionListener;
import app.recognize.BookmarksTabListener;
import app.translate.modes.ContentType;

public class BookmarksActivity extends BaseActivity implements RecyclerViewFragment
        .RecyclerFragmentListener,
        DataListener {

    /**
     * The bar with select-all, delete and cancel; onListCleared shows it, and cancel or
     * deleteSelectedItems hides it.
     */
    public RelativeLayout actionLayout;
    public TabLayout tabLayout;
    public CustomViewPager viewPager;
    public Toolbar toolbar;
    public String confirmDeleteMsg;
    public String deleteString;
    /**
     * True until the first onResume, and saved and restored so that a recreated screen reloads on
     * its first resume. Example: after rotation the saved false is read back, so onResume calls
     * reloadIfPending instead of skipping it.
     */
    public boolean isFirstOpen = true;
    public ResultsPagerAdapter pagerAdapter;

    public static ResultsPagerAdapter getPagerAdapter(BookmarksActivity activity) {
        return activity.pagerAdapter;
    }

    public static void deleteSelectedItems(BookmarksActivity activity) {
        ((RecyclerViewFragment) activity.pagerAdapter.getFragment(activity.viewPager.getCurrentItem()))
                .deleteSelected();
        activity.actionLayout.setVisibility(View.GONE);
    }

    // ---------------------------------------------------------------------------------------------
    // ------------------------------------- Public Methods ----------------------------------------
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onItemSelected(Phrase phrase) {
        openItem(this, phrase);
    }

    /**
     * Opens a saved item on its screen; HistoryActivity opens its items here too.
     */
    public static void openItem(Activity activity, Phrase phrase) {

        // case image-based object
        if (phrase.getTypeVision().equals(ContentType.object.toString())) {
            // Object phrases are matched by the string name of ContentType.object and open with
            // the slide-up transition; the text and photo cases below use the default transition.
            Intent intent = new Intent(activity, ObjectsViewerActivity.class);
            intent.putExtra("detect_object_id_extra", phrase.getUuid());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }

        // case text / photo
        else {

            // A non-null translation marks a text phrase and a null one a photo result; both
            // screens get the phrase UUID under the same extra key as the object viewer.
            Intent intent;

            // case text
            if (phrase.getTranslation() != null)
                intent = new Intent(activity, TextTranslatorActivity.class);

            // case photo
            else
                intent = new Intent(activity, TextPhotoResultActivity.class);

            intent.putExtra("detect_object_id_extra", phrase.getUuid());
            activity.startActivity(intent);
        }
    }

    @Override
    public void onListCleared() {
        // This method only reveals the bar; it never hides it.
        actionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDataChanged() {

        // Runs only when the adapter has at least two pages. Fragments not yet loaded are flagged
        // to reload, loaded ones are left as they are, and a null slot is skipped.
        if (pagerAdapter.pageCount >= 2) {
            RecyclerViewFragment frag0 = (RecyclerViewFragment) pagerAdapter.getFragment(0);

            if (frag0 != null && !frag0.loaded) {
                frag0.reloadPending = true;
            }

            RecyclerViewFragment frag1 = (RecyclerViewFragment) pagerAdapter.getFragment(1);
            if (frag1 != null && !frag1.loaded) {
                frag1.reloadPending = true;
            }
        }
    }


    // ---------------------------------------------------------------------------------------------
    // ----------------------------------- Interface Methods ---------------------------------------
    // ---------------------------------------------------------------------------------------------


    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_select_all:
                RecyclerViewFragment frag = (RecyclerViewFragment) pagerAdapter.getFragment
                        (viewPager.getCurrentItem());
                // Every row is marked and then the whole adapter is redrawn to show the new state.
                frag.setAllSelected(true);
                frag.adapter.notifyDataSetChanged();
                break;

            // Deletion only happens through the confirm dialog, whose listener receives this
            // activity.
            case R.id.btn_delete:
                // show confirm delete
                DialogHelper.getInstance().showConfirmDialog(this, null, confirmDeleteMsg,
                        deleteString, new BookmarksActionListener(this));
                break;

            case R.id.btn_cancel:
                ((RecyclerViewFragment) pagerAdapter.getFragment(viewPager.getCurrentItem())).cancelSelection();
                actionLayout.setVisibility(View.GONE);
                break;
        }

    }


    // ---------------------------------------------------------------------------------------------
    // --------------------------------- Lifecycle Overriding Methods ----------------------------------
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);
        // Binding must follow setContentView because the views it finds come from that layout, and
        // the toolbar, pager and tabs are used right after.
        ButterKnife.bind(this);

        // add data listener
        DataHub hub = DataHub.getInstance();
        // The guard keeps one entry per activity; onDestroy removes it.
        if (!hub.dataListeners.contains(this)) {
            hub.dataListeners.add(this);
        }

        // restore states
        if (savedInstanceState != null) {
            isFirstOpen = savedInstanceState.getBoolean("isFirstOpen");
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A null title leaves the bar with only the up arrow.
        getSupportActionBar().setTitle((CharSequence) null);

        // Two pages, matching the pageCount check in onDataChanged. An offscreen limit of
        // 2 keeps both fragments alive, and paging on the custom pager is turned off.
        pagerAdapter = new ResultsPagerAdapter(getSupportFragmentManager(), 2);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setPagingEnabled(false);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new BookmarksTabListener(this));

        // load banner ads
        loadAds();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // The up arrow behaves like the back button.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hub is a singleton, so without removal it would keep calling onDataChanged on a
        // destroyed screen.
        DataHub.getInstance().dataListeners.remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // reload list
        if (!isFirstOpen) {
            ((RecyclerViewFragment) pagerAdapter.getFragment(viewPager.getCurrentItem())).reloadIfPending();
        }

        // Cleared after the check, so only the first resume skips the reload.
        isFirstOpen = false;
        // Every resume of this screen marks the app as in the foreground in the shared application
        // object.
        TranslatorApplication.getInstance().inBackground = false;
    }


    // ---------------------------------------------------------------------------------------------
    // --------------------------------- State Saving Methods ----------------------------------
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the first-open flag is saved; the selection state is not stored here.
        outState.putBoolean("isFirstOpen", isFirstOpen);
    }
}
