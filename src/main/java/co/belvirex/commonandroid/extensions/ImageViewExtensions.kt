package co.belvirex.commonandroid.extensions

import android.content.res.ColorStateList
import android.widget.ImageView

import co.belvirex.commonandroid.extensions.strings.getAsColor

/**
 * Tints the image with the given colour string; one that does not parse leaves the tint as it is.
 */
fun ImageView.setColor(color: String) {
    // A parsed colour replaces any earlier tint, for every state.
    color.getAsColor()?.let { imageTintList = ColorStateList.valueOf(it) }
}
