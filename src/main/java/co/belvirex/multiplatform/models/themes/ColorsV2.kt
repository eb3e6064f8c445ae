/*
 * Mirrors the config's version-two colour palette as nested serializable groups of colour strings.
 * Every group and every entry is nullable, so a palette can carry only some values.
 * MainActivityTest expects the mapper to fill each missing or unparsable value from the light
 * palette.
 */
package co.belvirex.multiplatform.models.themes

import kotlinx.serialization.Serializable

@Serializable
data class ColorsV2(val colorPalette: ColorPalette?) {

    /**
     * Any of the four groups may be null, and a null group is replaced as a whole by fallback
     * colours.
     */
    @Serializable
    data class ColorPalette(
        val coreColors: CoreColors?,
        val buttonColors: ButtonColors?,
        val textColors: TextColorsV2?,
        val stateColors: StateColors?,
    ) {

        @Serializable
        data class CoreColors(
            val pageColor: String?, val headerBackground: String?, val inputBackground: String?,
            val modalBackground: String?, val tabBar: String?, val dividingLines: String?,
            val primaryIcon: String?, val secondaryIcon: String?, val brandColorPrimary: String?,
        )

        @Serializable
        data class ButtonColors(
            val buttonPrimaryFill: String?, val buttonPrimaryText: String?, val buttonPrimaryOutline: String?,
            val buttonSecondaryFill: String?, val buttonSecondaryText: String?, val buttonSecondaryOutline: String?,
        )

        /**
         * Field names differ from BelvirexTextColors: primaryTextColor, price and the like map
         * onto other names there.
         */
        @Serializable
        data class TextColorsV2(
            val pageTitle: String?, val primaryTextColor: String?, val secondaryTextColor: String?,
            val legalText: String?, val productTitle: String?, val price: String?,
            val strikethroughPrice: String?, val salePrice: String?,
        )

        @Serializable
        data class StateColors(
            val subscriptions: String?, val favorites: String?, val reviews: String?,
            val success: String?, val error: String?, val warning: String?,
            val disabled: String?, val skeleton: String?,
        )
    }
}
