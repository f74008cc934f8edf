package dao;

import androidx.room.RoomDatabase;

/**
 * AdDao over the ad library database.
 */
public final class AdDao_Impl implements AdDao {
    /**
     * AdDao declares no methods, so there is nothing to implement.
     */
    public AdDao_Impl(RoomDatabase db) {
    }
}
