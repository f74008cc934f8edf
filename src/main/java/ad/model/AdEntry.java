package ad.model;

import androidx.room.Entity;
import androidx.room.Index;

/**
 * The adsId column has a unique index, so no two rows share an adsId.
 */
@Entity(
        indices = {@Index(value = {"adsId"}, unique = true)}
)
public final class AdEntry {

    // Always 0 for this class.
    public int getType() {
        return 0;
    }
}
