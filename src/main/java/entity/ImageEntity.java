package entity;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One picture url (b) of the addon whose row id is addonId; it goes with that row.
 */
@Entity(foreignKeys = @ForeignKey(entity = AddonEntity.class, parentColumns = "j", childColumns = "addonId",
        onDelete = ForeignKey.CASCADE), indices = @Index("addonId"))
public class ImageEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    /**
     * Must be an existing AddonEntity j, or the insert fails the foreign key. The index serves the
     * lookup and the cascade.
     */
    public long addonId;
    public String b;

    public ImageEntity(long addonId, String b) {
        this.addonId = addonId;
        this.b = b;
    }
}
