/*
 * Builds a language picker from two lists, with card pieces and two section headers around them,
 * and shows each language's flag, name, selection mark and download status. Positions map to view
 * types by fixed offsets. onBindViewHolder and the row click both reverse that mapping, so all
 * three must change together. Download state is read from the application's TranslationRepository
 * sets each time a row is bound. Clicking a language row stores its id in selectedCode and hands
 * the Language to LanguageActivity through the listener's activity.
 */
package solmenia.app.triplens.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import camera.translator.realtime.R;

import solmenia.app.triplens.activity.LanguageActivity;
import solmenia.app.triplens.application.TranslatorApplication;

import app.ads.TranslationRepository;
import app.adapter.LanguageClickListener;
import app.model.Language;
import app.recognize.LanguageAdapterListener;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Language> primaryItems;
    public List<Language> secondaryItems;
    /**
     * Index 0 labels the header at position 1 and index 1 labels the second header, so at least
     * two titles are needed.
     */
    public String[] sectionTitles;
    /**
     * When true, a downloaded language shows a delete icon instead of the downloaded icon.
     */
    public boolean canDelete;
    /**
     * The id of the language whose row shows selectedLayout. A language row click sets it.
     */
    public String selectedCode;

    public interface LanguageSelectListener {

    }

    /**
     * Clicks cast this to LanguageAdapterListener to reach its activity, so it must be that type
     * when set. If it is null, language rows ignore clicks.
     */
    public LanguageSelectListener listener;

    public LanguageAdapter(Context context, ArrayList<Language> primaryItems, ArrayList<Language> secondaryItems, String []titles, boolean canDelete) {
        this.context = context;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.sectionTitles = titles;
        this.canDelete = canDelete;
    }

    /**
     * TYPE_NORMAL rows come from primaryItems and TYPE_DOWNLOADED rows from secondaryItems, and
     * both use LanguageViewHolder. The other types are fixed decoration and header rows.
     */
    private final static int TYPE_CARD_TOP = 1;
    private final static int TYPE_CARD_BOTTOM = 2;
    private final static int TYPE_CARD_MIDDLE = 3;
    private final static int TYPE_HEADER = 4;
    private final static int TYPE_NORMAL = 5;
    private final static int TYPE_DOWNLOADED = 6;

    @Override
    public int getItemCount() {
        // The five extra rows are the top, middle and bottom card pieces plus two headers. For
        // example, 2 primary and 3 secondary languages give 10 rows.
        return primaryItems.size() + secondaryItems.size() + 5;
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_NORMAL;

        // The order of checks matters. With 2 primary and 3 secondary: 0 is the top card, 1 a
        // header, 2-3 primary, 4 the middle card, 5 a header, 6-8 secondary and 9 the bottom card.
        // With both lists empty, 0-4 are top, header, middle, header, bottom.
        if (position == 0) {
            type = TYPE_CARD_TOP;
        } else if (position == primaryItems.size() + secondaryItems.size() + 5 - 1) {
            type = TYPE_CARD_BOTTOM;
        } else if (position == primaryItems.size() + 2) {
            type = TYPE_CARD_MIDDLE;
        } else if (position == 1 || position == primaryItems.size() + 3) {
            type = TYPE_HEADER;
        } else if (position <= primaryItems.size() + 1) {
            type = TYPE_NORMAL;
        } else {
            type = TYPE_DOWNLOADED;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_NORMAL:
                LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
                // Primary rows start at position 2, after the top card and the first header.
                Language item = primaryItems.get(position - 2);
                bindItem(viewHolder, item);
                break;

            case TYPE_DOWNLOADED:
                viewHolder = (LanguageViewHolder) holder;
                // Secondary rows start at primary size plus 4, after the middle card and second
                // header. For example, position 6 with 2 primary languages maps to index 0.
                item = secondaryItems.get((position - (primaryItems.size() + 4)));
                bindItem(viewHolder, item);
                break;

            case TYPE_CARD_TOP:
                break;

            case TYPE_CARD_MIDDLE:
                break;

            case TYPE_CARD_BOTTOM:
                break;

            case TYPE_HEADER:
                SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                sectionViewHolder.sectionTextView.setText(position == 1 ? sectionTitles[0] : sectionTitles[1]);
                break;
        }
    }

    /**
     * Flag, name and selection mark are always set. The status button and progress bar depend on
     * the offline flag and the repository's download sets.
     */
    public final void bindItem(LanguageViewHolder viewHolder, Language item) {
        boolean downloadable = item.getOffline();

        boolean isDownloaded = false;
        boolean isPending = false;

        //get language flag
        String imageName = String.format("flag_%s", item.getFlag());
        // getIdentifier returns 0 when no mipmap named flag_<flag> exists, and setImageResource(0)
        // then leaves the image empty.
        int resId = context.getResources().getIdentifier(imageName, "mipmap", context.getPackageName());
        viewHolder.flagImageView.setImageResource(resId);

        viewHolder.nameTextView.setText(item.getLocalizedName());

        // The selection mark compares getId with selectedCode, while the download lookups below
        // use getKey.
        viewHolder.selectedLayout.setVisibility(item.getId().equals(selectedCode) ? View.VISIBLE : View.GONE);

        String languageCode = item.getKey();
        // A region suffix is dropped, so "pt-BR" becomes "pt", and the base code is what the
        // download sets are checked against.
        if (languageCode.contains("-")) {
            languageCode = languageCode.substring(0, languageCode.indexOf("-"));
        }

        TranslationRepository dataManager = TranslatorApplication.getInstance().dataManager;
        isDownloaded = dataManager.downloadedLanguages.contains(languageCode);
        isPending = dataManager.pendingLanguages.contains(languageCode);

        // The status button is hidden while a download is pending, unless the language is already downloaded
        if ((!downloadable || isPending) && !isDownloaded) {
            downloadable = false;
        }

        // The button shows when the language is downloaded, or when it is offline-capable and not
        // pending. The progress bar follows isPending alone, so a language that is pending and
        // also downloaded shows both.
        viewHolder.statusButton.setVisibility(downloadable ? View.VISIBLE : View.GONE);
        viewHolder.progressBar.setVisibility(isPending ? View.VISIBLE : View.GONE);

        if (downloadable) {
            // "en" always gets the check icon. Otherwise a downloaded language gets the delete or
            // downloaded icon depending on canDelete, and one not downloaded gets the download
            // icon.
            viewHolder.statusButton.setImageDrawable(languageCode.equals("en") ?
                    context.getResources().getDrawable(R.drawable.ic_check)
                    : (isDownloaded ? canDelete ? context.getResources().getDrawable(R.drawable.ic_action_delete) : context.getResources().getDrawable(R.drawable.ic_downloaded) :
                    context.getResources().getDrawable(R.drawable.ic_download)));
            // Each bind attaches a new listener with this adapter, item and holder. When the
            // button is hidden, no new listener is set and the previous one stays attached.
            viewHolder.statusButton.setOnClickListener(new LanguageClickListener(this, item, viewHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_language_item_section, parent, false);
                return new SectionViewHolder(view);

            case TYPE_CARD_TOP:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_language_item_card_top, parent, false);
                return new CardTopViewHolder(view);

            case TYPE_CARD_MIDDLE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_language_item_card_middle, parent, false);
                return new CardMiddleViewHolder(view);

            case TYPE_CARD_BOTTOM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_language_item_card_bottom, parent, false);
                return new CardBottomViewHolder(view);

            // TYPE_NORMAL and TYPE_DOWNLOADED both reach this default branch and share the
            // language row layout.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_language_item, parent, false);
                return new LanguageViewHolder(view);
        }
    }

    /**
     * The card holders carry no fields. These rows only draw their card layout piece and are
     * skipped in onBindViewHolder.
     */
    class CardTopViewHolder extends RecyclerView.ViewHolder {
        public CardTopViewHolder(View itemView) {
            super(itemView);
        }
    }

    class CardMiddleViewHolder extends RecyclerView.ViewHolder {
        public CardMiddleViewHolder(View itemView) {
            super(itemView);
        }
    }

    class CardBottomViewHolder extends RecyclerView.ViewHolder {
        public CardBottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionTextView;

        public SectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout selectedLayout;
        public ImageView flagImageView;
        public TextView nameTextView;
        public ImageButton statusButton;
        public ProgressBar progressBar;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (LanguageAdapter.this.listener == null)
                return;

            Language item = null;
            // The item is recovered from the view type and adapter position using the same offsets
            // as onBindViewHolder. Header and card types leave item null, so nothing happens.
            int viewType = getItemViewType();
            switch (viewType) {
                case TYPE_NORMAL:
                    item = primaryItems.get(getAdapterPosition() - 2);
                    break;

                case TYPE_DOWNLOADED:
                    item = secondaryItems.get(getAdapterPosition() - (primaryItems.size() + 4));
                    break;

                default:
                    break;
            }

            if (item != null) {
                // selectedCode changes here, but no notify call is made, so the mark moves on
                // screen only when rows are bound again.
                selectedCode = item.getId();
                LanguageActivity.selectLanguage(((LanguageAdapterListener) LanguageAdapter.this.listener).activity, item);
            }
        }
    }
}
