package ad.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The adsId column has a unique index, so no two rows share an adsId.
 */
@Entity(
        indices = {@Index(value = {"adsId"}, unique = true)}
)
public final class AdEntry {

    @PrimaryKey(autoGenerate = true)
    public int row_id;

    public String adsId;

    // Always 0 for this class.
    public int getType() {
        return 0;
    }
}
