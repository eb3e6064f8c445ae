/*
 * Each accessor passes one palette string and one colour resource to a shared helper. The helper
 * returns a colour int for the given context, falling back to the resource when the string is
 * missing or does not parse.
 */
package co.belvirex.commonui.extensions.themes

import android.content.Context

import androidx.core.content.ContextCompat

import co.belvirex.commonandroid.extensions.strings.asColor
import co.belvirex.commonui.R
import co.belvirex.multiplatform.models.themes.ColorsV2

/**
 * The V2 palette's colours for views: each is the palette's value when it is there and parses,
 * else the app's default colour.
 */
class ThemeV2Colors(colorsV2: ColorsV2?) {
    /**
     * A null ColorsV2, palette or colour group makes every accessor in that group fall back. For
     * example, ThemeV2Colors(null) gives only resource colours.
     */
    private val coreColors = colorsV2?.colorPalette?.coreColors
    private val textColors = colorsV2?.colorPalette?.textColors

    fun modalBackgroundColor(context: Context) = color(context, coreColors?.modalBackground, R.color.modal_background)
    fun dividingLinesColor(context: Context) = color(context, coreColors?.dividingLines, R.color.dividing_lines)
    fun inputBackgroundColor(context: Context) = color(context, coreColors?.inputBackground, R.color.input_background)
    fun iconsPrimaryColor(context: Context) = color(context, coreColors?.primaryIcon, R.color.icons_primary)
    fun iconsSecondaryColor(context: Context) = color(context, coreColors?.secondaryIcon, R.color.icons_secondary)
    fun primaryTextColor(context: Context) = color(context, textColors?.primaryTextColor, R.color.primary_text)
    fun secondaryTextColor(context: Context) = color(context, textColors?.secondaryTextColor, R.color.secondary_text)
    fun productTitleColor(context: Context) = color(context, textColors?.productTitle, R.color.product_title)

    /**
     * Parsing happens on each call, not once. A value of "#FF0000" gives red, while a value that
     * does not parse makes the resource colour be used.
     */
    private fun color(context: Context, value: String?, default: Int): Int =
        value?.asColor ?: ContextCompat.getColor(context, default)
}
