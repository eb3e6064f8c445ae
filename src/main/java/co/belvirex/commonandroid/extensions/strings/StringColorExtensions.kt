package co.belvirex.commonandroid.extensions.strings

import android.graphics.Color

/**
 * The colour that this string names ("#RRGGBB", "#AARRGGBB" or a colour name), or null when it
 * does not parse.
 */
fun String.getAsColor(): Int? =
    try {
        Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        null
    }

/**
 * The JvmName keeps this getter from clashing on the JVM with the getAsColor function.
 */
@get:JvmName("asColor")
val String.asColor: Int?
    get() = getAsColor()
