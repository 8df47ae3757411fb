/*
 * Shows a bottom sheet that lists recognized items in a horizontal row and displays the source
 * text and translated text for the selected item. The source and translated texts arrive as two
 * newline-joined argument strings. onCreate splits them into two lists that pair up by index.
 * selectedIndex chooses a pair, and showCurrentTexts puts that pair on screen. The host must
 * implement DialogFragmentListener, because every button and long-press is forwarded to it. The
 * fragment joins ToggleHub from onCreate until onDestroyView so that a dark-mode toggle redraws
 * the list. The selected index and the star flag survive re-creation through the saved state.
 */
package solmenia.app.triplens.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import camera.translator.realtime.R;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import solmenia.app.triplens.adapter.ObjectAdapter;

import app.hub.ToggleHub;
import app.listener.ToggleListener;
import app.translate.listeners.BackKeyListener;
import app.translate.listeners.ObjectSelectionListener;
import app.view.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomSheetObjectsFragment extends BottomSheetDialogFragment implements View.OnClickListener, View.OnLongClickListener, ToggleListener {
    /**
     * Argument keys. Each value holds lines joined by "\n", and line i of the source string pairs
     * with line i of the translated string.
     */
    public static String textsFromKey = "texts_from";
    public static String textsToKey = "texts_to";

    public ImageButton closeButton;
    public ImageButton starButton;
    public TextView fromTextView;
    public TextView toTextView;
    public RecyclerView recyclerView;
    public ImageButton speakButton;
    public ImageButton copyButton;
    public ImageButton shareButton;
    public ImageButton translateButton;

    public DialogFragmentListener listener;
    public ObjectAdapter adapter;

    /**
     * The two lists pair up by position. Before onCreate replaces them they are empty, and
     * showCurrentTexts then shows nothing.
     */
    public List<String> fromTexts = new ArrayList<>();
    public List<String> toTexts = new ArrayList<>();
    /**
     * Index into both lists. It is copied into the adapter once, in onViewCreated.
     */
    public int selectedIndex = 0;
    public boolean starred = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast on attach, so listener is non-null until onDetach clears it.
        if (context instanceof DialogFragmentListener)
            listener = (DialogFragmentListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement DialogFragmentListener");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            String textsFromString = getArguments().getString(textsFromKey);
            String textsToString = getArguments().getString(textsToKey);

            // String.split drops trailing empty strings, so "cat\ndog\n" gives ["cat", "dog"].
            // Arrays.asList returns a fixed-size list, so add or remove on these lists throws.
            fromTexts = Arrays.asList(textsFromString.split("\n"));
            toTexts = Arrays.asList(textsToString.split("\n"));
        }

        ToggleHub toggleHub = ToggleHub.getInstance();
        // Guarded so re-creation never registers this fragment twice. onDestroyView does the matching removal.
        if (!toggleHub.listeners.contains(this)) {
            toggleHub.listeners.add(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones read back in onViewCreated.
        outState.putInt("indexSelected", selectedIndex);
        outState.putBoolean("isStarred", starred);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.bottom_sheet_objects_layout, container, false);

        // Fills the view fields through BottomSheetObjectsFragment_ViewBinding. This has to run
        // before onViewCreated touches any of those fields.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The star icon is set here only when restoring. On first creation the layout's own
        // drawable stays.
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt("indexSelected");
            starred = savedInstanceState.getBoolean("isStarred");
            starButton.setImageDrawable(ContextCompat.getDrawable(getContext(), starred ? R.drawable.ic_star_filled : R.drawable.ic_star_empty));
        }

        adapter = new ObjectAdapter(getContext(), fromTexts);
        // The adapter receives the same fromTexts list and its own copy of the restored index.
        adapter.selectedIndex = selectedIndex;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(16, 0));
        adapter.listener = new ObjectSelectionListener(this);
        // Index 0 is already the start of the list, so scrolling is needed only for later items.
        if (selectedIndex > 0) {
            recyclerView.scrollToPosition(selectedIndex);
        }

        // Runs after selectedIndex has been restored, so a rotation shows the same pair again.
        showCurrentTexts();

        closeButton.setOnClickListener(this);
        starButton.setOnClickListener(this);
        speakButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        translateButton.setOnClickListener(this);
        fromTextView.setOnLongClickListener(this);
        toTextView.setOnLongClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on each resume; getDialog() returns a dialog here because the dialog exists by this
        // point in the lifecycle.
        getDialog().setOnKeyListener(
            new BackKeyListener(this)
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The dialog is dismissed and dropped by super; this unregisters from ToggleHub to undo the
        // registration made in onCreate.

        ToggleHub toggleHub = ToggleHub.getInstance();
        if (toggleHub.listeners.contains(this)) {
            toggleHub.listeners.remove(this);
        }
    }

    @Override
    public void onDetach() {
        // After this, every listener call below is skipped by its null check.
        super.onDetach();

        listener = null;
    }

    @Override
    public void onClick(View v) {
        // Each case is a view id registered in onViewCreated. The copy, share, speak and translate
        // cases all send the trimmed translated text, not the source.
        switch (v.getId()) {
            case R.id.btn_close:
                // The listener is notified before dismiss() runs.
                if (listener != null)
                    listener.onDismiss();
                dismiss();
                break;
            case R.id.btn_star:
                // Only the local flag and icon change here. The flag survives rotation through onSaveInstanceState.
                starred = !starred;
                starButton.setImageDrawable(ContextCompat.getDrawable(getContext(), starred ? R.drawable.ic_star_filled : R.drawable.ic_star_empty));
                // The host receives the new value of the flag after it has been flipped.
                if (listener != null)
                    listener.onStarToggled(starred);
                break;
            case R.id.btn_copy:
                if (listener != null)
                    listener.onCopyText(toTextView.getText().toString().trim());
                break;
            case R.id.btn_share:
                if (listener != null)
                    listener.onShareText(toTextView.getText().toString().trim());
                break;
            case R.id.btn_speak:
                if (listener != null)
                    listener.onSpeakText(toTextView.getText().toString().trim());
                break;
            case R.id.btn_translate:
                if (listener != null)
                    listener.onTranslateText(toTextView.getText().toString().trim());
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.textview_from:
                if (listener != null)
                    listener.onTextLongClicked(fromTextView.getText().toString().trim());
                break;
            case R.id.textview_to:
                if (listener != null)
                    listener.onTextLongClicked(toTextView.getText().toString().trim());
                break;
        }

        // Returning true consumes the long-press, so no click follows it.
        return true;
    }


    @Override
    public void onToggled(boolean isDarkMode) {
        // adapter is null until onViewCreated runs. Rebinding every row applies the new theme.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public int getTheme() {
        // The dialog uses this full-screen style instead of the default bottom-sheet theme.
        return R.style.AppTheme_NoActionBar_FullScreenDialog;
    }

    /**
     * Worked example: with fromTexts of size 3, toTexts of size 2 and index 2, both views show
     * fromTexts[2]. When the index is 3 or more, nothing is changed.
     */
    public final void showCurrentTexts() {
        if (selectedIndex < fromTexts.size()) {
            String fromText = fromTexts.get(selectedIndex);
            String toText = (selectedIndex < toTexts.size()) ? toTexts.get(selectedIndex) : fromText;

            fromTextView.setText(fromText);
            toTextView.setText(toText);
        }
    }

    /**
     * Callbacks that the host activity must implement. onAttach enforces this.
     */
    public interface DialogFragmentListener {
        void onDismiss();
        void onDetailsRequested();
        void onTextLongClicked(String text);
        void onCopyText(String text);
        void onShareText(String text);
        void onSpeakText(String text);
        void onStarToggled(boolean starToggled);
        void onTranslateText(String text);
    }
}
