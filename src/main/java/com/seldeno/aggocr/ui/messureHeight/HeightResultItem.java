/*
 * Holds one height result: an int size, a label and a list of string pairs, all set once in the
 * constructor.
 */
package com.seldeno.aggocr.ui.messureHeight;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class HeightResultItem {
    public final int size;
    public final String label;
    public final List<Pair<String, String>> entries;

    public HeightResultItem(final int size, final String label, final ArrayList<Pair<String, String>> entries) {
        this.size = size;
        this.label = label;
        this.entries = entries;
    }
}
