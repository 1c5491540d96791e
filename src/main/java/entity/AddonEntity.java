package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import model.Icon;

/**
 * An addon's row: a its status, b author, c description, d online, e title, f updated,
 * g favorites, h visits, i icon; j the row id.
 */
@Entity
public class AddonEntity {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    /**
     * A number, unlike the other stats, which are kept as text.
     */
    public long g;
    public String h;
    /**
     * Stored as the icon's href through AppDatabase's converters.
     */
    public Icon i;
    /**
     * 0 until inserted; AddonDao.insert returns the id assigned.
     */
    @PrimaryKey(autoGenerate = true)
    public long j;

    public AddonEntity(String a, String b, String c, String d, String e, String f, long g, String h, Icon i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
