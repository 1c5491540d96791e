/*
 * A Room database reached through one cached instance. Its converters store an Icon as its href
 * text and rebuild it on read.
 */
package com.jalvatia.quarbonus.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import dao.AchievementDao;
import dao.AddonDao;
import dao.ImageDao;
import dao.ProductDao;
import entity.AchievementEntity;
import entity.AddonEntity;
import entity.ImageEntity;
import entity.ProductEntity;
import model.Icon;

/**
 * The favorite addons with their pictures, achievements and store items.
 */
@Database(entities = {AddonEntity.class, ImageEntity.class, AchievementEntity.class, ProductEntity.class},
        version = 1, exportSchema = false)
@TypeConverters(AppDatabase.class)
public abstract class AppDatabase extends RoomDatabase {
    // Guarded by the synchronized getInstance, and instanceContext records which application
    // context built instance.
    private static AppDatabase instance;
    private static Context instanceContext;

    /**
     * The one database of the application that the context belongs to.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        // Every context of the same application yields the same application context, so activities
        // and fragments share one instance.
        Context application = context.getApplicationContext();
        // A different application context replaces the cached instance with one built for it.
        if (instance == null || instanceContext != application) {
            instance = Room.databaseBuilder(application, AppDatabase.class, "addons.db").build();
            instanceContext = application;
        }
        return instance;
    }

    public abstract AddonDao addonDao();

    public abstract ImageDao imageDao();

    public abstract AchievementDao achievementDao();

    public abstract ProductDao productDao();

    // Null maps to null both ways. Only href is stored, and a read Icon is built from href alone.
    @TypeConverter
    public static String iconHref(Icon icon) {
        return icon == null ? null : icon.href;
    }

    @TypeConverter
    public static Icon icon(String href) {
        return href == null ? null : new Icon(href);
    }
}
