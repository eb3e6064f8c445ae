/*
 * Error-logging contract that takes a tag, a message and an optional throwable.
 */
package co.belvirex.utilities

interface LogHelperInterface {
    fun e(tag: String, message: String, throwable: Throwable? = null)
}
