package model

import com.google.gson.annotations.SerializedName

/**
 * An item of an addon's store: its name, its price and its picture, keyed a, b and c in the
 * catalogue.
 */
data class Product(
    @JvmField @SerializedName("a") val name: String,
    @JvmField @SerializedName("b") val price: String,
    @JvmField @SerializedName("c") val picture: String
)
