/*
 * Room access to picture urls: one addon row's urls by ascending id, empty when it has none, and
 * one-row inserts.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import entity.ImageEntity;

@Dao
public interface ImageDao {
    @Query("SELECT * FROM ImageEntity WHERE addonId = :addonId ORDER BY id")
    List<ImageEntity> getByAddonId(long addonId);

    @Insert
    void insert(ImageEntity row);
}
