package co.belvirex.commonuicompose.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Every slot from pageColor through tabBar is opaque white, so only dividingLines, primaryIcon,
 * secondaryIcon and brandColorPrimary differ.
 */
internal val LightCoreColors = BelvirexCoreColors(
    pageColor = Color(0xFFFFFFFF),
    headerBackground = Color(0xFFFFFFFF),
    inputBackground = Color(0xFFFFFFFF),
    modalBackground = Color(0xFFFFFFFF),
    tabBar = Color(0xFFFFFFFF),
    dividingLines = Color(0xFFE3E3E3),
    primaryIcon = Color(0xFF121212),
    secondaryIcon = Color(0xFF727272),
    brandColorPrimary = Color(0xFF000000)
)

internal val LightTextColors = BelvirexTextColors(
    pageTitle = Color(0xFF121212),
    primaryColor = Color(0xFF121212),
    secondaryColor = Color(0xFF727272),
    legalText = Color(0xFF727272),
    productTitle = Color(0xFF727272),
    priceText = Color(0xFF121212),
    strikethroughPriceText = Color(0xFF727272),
    salePriceText = Color(0xFFD91E18)
)

/**
 * Values are ARGB. The 0x00 alpha in 0x00FFFFFF makes a color fully transparent, so the primary
 * outline, both shadows and the secondary fill draw nothing.
 */
internal val LightButtonColors = BelvirexButtonColors(
    primaryFill = Color(0xFF000000),
    primaryText = Color(0xFFFFFFFF),
    primaryOutlineColor = Color(0x00FFFFFF),
    primaryShadowColor = Color(0x00FFFFFF),
    secondaryFill = Color(0x00FFFFFF),
    secondaryText = Color(0xFF000000),
    secondaryOutlineColor = Color(0xFF000000),
    secondaryShadowColor = Color(0x00FFFFFF)
)

/**
 * The favorites color here is the same red used for LightTextColors.salePriceText, and success,
 * error and warning repeat subscriptions, favorites and reviews; disabled and skeleton differ.
 */
internal val LightStateColors = BelvirexStateColors(
    subscriptions = Color(0xFF008000),
    favorites = Color(0xFFD91E18),
    reviews = Color(0xFFFFAF02),
    success = Color(0xFF008000),
    error = Color(0xFFD91E18),
    warning = Color(0xFFFFAF02),
    disabled = Color(0xFFB1B1B1),
    skeleton = Color(0xFFE3E3E3)
)

/**
 * Groups the four light sets into one palette.
 */
internal val LightColorPalette = BelvirexColorPalette(
    coreColors = LightCoreColors,
    textColors = LightTextColors,
    buttonColors = LightButtonColors,
    stateColors = LightStateColors
)
