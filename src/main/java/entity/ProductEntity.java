package entity;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One product (b, c, d as model.Product's name, price, picture) of the addon whose row id is
 * addonId; it goes with that row.
 */
@Entity(foreignKeys = @ForeignKey(entity = AddonEntity.class, parentColumns = "j", childColumns = "addonId",
        onDelete = ForeignKey.CASCADE), indices = @Index("addonId"))
public class ProductEntity {
    /**
     * 0 until inserted. With autoGenerate, Room treats 0 as unset and assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    /**
     * Must be an existing AddonEntity j, or the insert fails the foreign key. The index serves the
     * lookup and the cascade.
     */
    public long addonId;
    public String b;
    public String c;
    public String d;

    public ProductEntity(long addonId, String b, String c, String d) {
        this.addonId = addonId;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
