/*
 * Keeps one shared keyword list for feed ads and counts how many of its keywords appear in an ad's
 * title or description. The holder adds no keywords itself, so callers fill the public list.
 */
package ad.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the feed ad keyword filter; countMatches tells how many keywords an ad's texts contain.
 */
public final class AdFilterHolder {
    private static final AdFilterHolder INSTANCE = new AdFilterHolder();
    public final AdFilter adFilter = new AdFilter();

    public static AdFilterHolder getInstance() {
        return INSTANCE;
    }

    public static final class AdFilter {
        public final List<String> keywords = new ArrayList<>();

        public int countMatches(String title, String description) {
            int count = 0;
            for (String keyword : keywords) {
                // A keyword counts once even when both texts contain it, and a null text matches
                // nothing; with keywords "loan" and "game", a title holding both gives 2.
                if ((title != null && title.contains(keyword)) || (description != null && description.contains(keyword))) count++;
            }
            return count;
        }
    }
}
