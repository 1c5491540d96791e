/*
 * Room access to store items: those of one addon row by ascending id, and one-row inserts.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import entity.ProductEntity;

@Dao
public interface ProductDao {
    @Query("SELECT * FROM ProductEntity WHERE addonId = :addonId ORDER BY id")
    List<ProductEntity> getByAddonId(long addonId);

    @Insert
    void insert(ProductEntity row);
}
