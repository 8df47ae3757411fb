/*
 * Sorts languages for the pickers, keeping the automatic entry at the top and the rest in name
 * order.
 */
package comparator;

import app.model.Language;

import java.util.Comparator;

/**
 * Orders language lists. Case 1 (the one the lists use): "auto" first, then by name.
 */
public class LanguageSortComparator implements Comparator<Language> {
    public final int mode;

    public LanguageSortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Language first, Language second) {
        switch (mode) {
            case 1:
                if (first.getKey().equals("auto") || second.getKey().equals("auto")) {
                    // Boolean.compare(second, first) puts the "auto" side first. With first "auto"
                    // and second "en" it returns compare(false, true) = -1, and two "auto" entries
                    // compare equal.
                    return Boolean.compare(second.getKey().equals("auto"), first.getKey().equals("auto"));
                }
                // Compares localized names with String.compareTo, so ordering is by character code
                // rather than locale collation.
                return first.getLocalizedName().compareTo(second.getLocalizedName());
            default:
                // Any other mode fails on the first comparison the sort makes.
                throw new IllegalArgumentException("mode " + mode);
        }
    }
}
