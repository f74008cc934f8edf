/*
 * Room entity for one feed ad, stored with an embedded AdDetail and unique on the title plus
 * description pair, while ignored fields such as the source ad, listener, display time and
 * per-instance UUID live only in memory. Equality, hashing and uniqueKey all derive from title and
 * description, so two instances with different UUIDs still compare equal when those two texts
 * match.
 */
package ad.model;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import callback.AdListener;

import java.util.UUID;

@Entity(indices = {@Index(value = {"title", "description"}, unique = true)})
public final class AdFeedResult {
    @ColumnInfo(name = "row_id")
    @PrimaryKey(autoGenerate = true)
    public int rowId;
    public String title;
    public String description;
    @ColumnInfo(name = "show_count")
    public int showCount;
    @ColumnInfo(name = "click")
    public boolean isClick;
    @Ignore
    public long adTime;
    @Embedded
    public final AdDetail adParam;
    @Ignore
    public Object originAd;
    @Ignore
    public AdListener adListener;
    @Ignore
    public final String uuid;
    @Ignore
    public boolean isAdShow;

    public AdFeedResult(AdDetail adParam) {
        this.adParam = adParam;
        uuid = UUID.randomUUID().toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (null == obj || getClass() != obj.getClass()) return false;
        AdFeedResult myAdFeedResult = (AdFeedResult) obj;
        if (!title.equals(myAdFeedResult.title)) return false;
        return description.equals(myAdFeedResult.description);
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier combination uses the same two fields that equals compares, keeping
        // hashCode consistent with equals in hash-based collections.
        int result = title.hashCode();
        result = 31 * result + description.hashCode();
        return result;
    }

    public final String uniqueKey() {
        // Plain concatenation with no separator: title "Sale" and description "Now" give
        // "SaleNow".
        return title + description;
    }

    @Override
    public final String toString() {
        return "AggAd{" + "rowId=" + rowId + ", title='" + title + '\'' + ", description='" + description + '\'' + ", showCount=" + showCount + ", isClick=" + isClick + ", adTime=" + adTime + ", adParam=" + adParam + ", originAd=" + originAd + ", appPackageName='" + null + '\'' + ", adListener=" + adListener + ", isIntoTransit=" + false + ", isFromOther=" + false + ", uuid='" + uuid + '\'' + ", isAdShow=" + isAdShow + '}';
    }
}
