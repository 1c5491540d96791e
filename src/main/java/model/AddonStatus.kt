/*
 * The two states an addon can have: ONLINE or PURCHASED.
 */
package model

enum class AddonStatus { ONLINE, PURCHASED }
