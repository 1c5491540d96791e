package model

import com.google.gson.annotations.SerializedName

/**
 * An achievement of an addon: its name, what it takes and its picture, keyed a, b and c in the
 * catalogue.
 */
data class Achievement(
    @JvmField @SerializedName("a") val name: String,
    @JvmField @SerializedName("b") val requirement: String,
    @JvmField @SerializedName("c") val picture: String
)
