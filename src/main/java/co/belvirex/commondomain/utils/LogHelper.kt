/*
 * Sends error messages, with an optional throwable, to Android's Log at error level.
 */
package co.belvirex.commondomain.utils

import android.util.Log

import co.belvirex.utilities.LogHelperInterface

object LogHelper : LogHelperInterface {
    override fun e(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
