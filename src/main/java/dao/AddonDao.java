package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import entity.AddonEntity;

/**
 * Addon rows; key is an addon's title (column e), id a row id (column j).
 */
@Dao
public interface AddonDao {
    @Query("SELECT * FROM AddonEntity ORDER BY j")
    List<AddonEntity> d();

    @Insert
    long e(AddonEntity row);

    @Query("SELECT j FROM AddonEntity WHERE e = :key")
    long g(String key);

    @Query("DELETE FROM AddonEntity WHERE j = :id")
    void f(Long id);

    @Query("SELECT EXISTS(SELECT 1 FROM AddonEntity WHERE e = :key)")
    boolean b(String key);

    @Query("SELECT * FROM AddonEntity WHERE e = :key")
    AddonEntity a(String key);

    @Update
    void c(AddonEntity row);
}
