package model

/**
 * One addon of the catalogue, as Gson reads it and as the database stores it. The title is the key
 * of every database lookup; online, updated and visits are the stats of an ONLINE addon.
 */
data class Addon(
    @JvmField val status: AddonStatus,
    @JvmField val author: String,
    @JvmField val description: String,
    @JvmField val online: String?,
    @JvmField val title: String,
    @JvmField val updated: String?,
    @JvmField val pictureUrls: List<String>,
    @JvmField val achievements: List<Achievement>,
    @JvmField val store: List<Product>,
    @JvmField val favorites: Long,
    @JvmField val visits: String?,
    @JvmField val icon: Icon
)

/**
 * Equality covers every field, lists included, so an addon loaded from the database equals the
 * saved one only if every field comes back unchanged.
 */
data class Icon(@JvmField val href: String)
