package data

import model.Addon

/**
 * The catalogue as read: its addons, or, when it could not be read, null and the reason.
 */
class Response(val addons: List<Addon>?, val error: String?)
