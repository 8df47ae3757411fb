/*
 * A plain holder that the caller fills. options and positions are parallel lists, so entry i of
 * one always goes with entry i of the other.
 */
package models;

import java.util.ArrayList;

/**
 * The text blocks of an overlay that one touch fell on, offered in a choice dialog. options holds
 * each block's translated text, positions its index in the overlay's items, and selectedIndex the
 * option picked (at first the block drawn on top, the last one).
 */
public class TextSelection {
    public final ArrayList<String> options = new ArrayList<>();
    public final ArrayList<Integer> positions = new ArrayList<>();
    public int selectedIndex;

    public ArrayList<String> getOptions() {
        return options;
    }
}
