/*
 * Holds title, body, legal, product and price text colours; the config's primaryTextColor lands in
 * primaryColor, as MainActivityTest checks.
 */
package co.belvirex.commonuicompose.theme.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class BelvirexTextColors(
    val pageTitle: Color,
    val primaryColor: Color,
    val secondaryColor: Color,
    val legalText: Color,
    val productTitle: Color,
    val priceText: Color,
    val strikethroughPriceText: Color,
    val salePriceText: Color
)
