package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import entity.AddonEntity;

/**
 * Addon rows, found by the addon's title (column e); id is a row id (column j).
 */
@Dao
public interface AddonDao {
    @Query("SELECT * FROM AddonEntity ORDER BY j")
    List<AddonEntity> getAll();

    @Insert
    long insert(AddonEntity row);

    /**
     * Nothing in the schema makes e unique, so this and getByTitle read one of any rows that share
     * a title.
     */
    @Query("SELECT j FROM AddonEntity WHERE e = :title")
    long getIdByTitle(String title);

    /**
     * Images, achievements and products declare ON DELETE CASCADE on addonId, so they go with the
     * addon row.
     */
    @Query("DELETE FROM AddonEntity WHERE j = :id")
    void deleteById(Long id);

    @Query("SELECT EXISTS(SELECT 1 FROM AddonEntity WHERE e = :title)")
    boolean existsByTitle(String title);

    @Query("SELECT * FROM AddonEntity WHERE e = :title")
    AddonEntity getByTitle(String title);

    /**
     * Matched by primary key j, so the row must carry its stored id.
     */
    @Update
    void update(AddonEntity row);
}
