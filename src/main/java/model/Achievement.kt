package model

/**
 * An achievement of an addon: a its name, b what it takes, c its picture.
 */
data class Achievement(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String)
