package model

/**
 * An item of an addon's store: a its name, b its price, c its picture.
 */
data class Product(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String)
