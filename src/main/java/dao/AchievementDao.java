package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import entity.AchievementEntity;

@Dao
public interface AchievementDao {
    /**
     * Ids are generated in rising order, so rows come back in the order they were inserted.
     */
    @Query("SELECT * FROM AchievementEntity WHERE addonId = :addonId ORDER BY id")
    List<AchievementEntity> getByAddonId(long addonId);

    @Insert
    void insert(AchievementEntity row);
}
