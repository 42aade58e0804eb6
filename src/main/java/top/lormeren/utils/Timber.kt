/*
 * Writes debug messages to Android's log under the fixed tag Timber.
 */
package top.lormeren.utils

import android.util.Log

object Timber {
    fun d(message: String) {
        Log.d("Timber", message)
    }
}
