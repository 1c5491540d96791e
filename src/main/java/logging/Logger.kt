/*
 * Writes a throwable's message and stack trace to the Android error log.
 */
package logging

import android.util.Log

object Logger {
    private const val TAG = "Addons"

    fun e(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
