package co.belvirex.commonuicompose.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Every slot from primary through divider is opaque white, so only background, text, warnings and
 * error differ.
 */
internal val LightCoreColors = BelvirexCoreColors(
    primary = Color(0xFFFFFFFF),
    secondary = Color(0xFFFFFFFF),
    accent = Color(0xFFFFFFFF),
    decorative = Color(0xFFFFFFFF),
    divider = Color(0xFFFFFFFF),
    background = Color(0xFFE3E3E3),
    text = Color(0xFF121212),
    warnings = Color(0xFF727272),
    error = Color(0xFF000000)
)

internal val LightTextColors = BelvirexTextColors(
    primary = Color(0xFF121212),
    secondary = Color(0xFF121212),
    accent = Color(0xFF727272),
    title = Color(0xFF727272),
    heading = Color(0xFF727272),
    body = Color(0xFF121212),
    detail = Color(0xFF727272),
    warning = Color(0xFFD91E18)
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
 * The error color here is the same red used for LightTextColors.warning, and each background
 * repeats its foreground color except cancelled and info.
 */
internal val LightStateColors = BelvirexStateColors(
    success = Color(0xFF008000),
    error = Color(0xFFD91E18),
    warning = Color(0xFFFFAF02),
    successBackground = Color(0xFF008000),
    errorBackground = Color(0xFFD91E18),
    warningBackground = Color(0xFFFFAF02),
    cancelledBackground = Color(0xFFB1B1B1),
    infoBackground = Color(0xFFE3E3E3)
)

/**
 * Groups the four light sets into one palette.
 */
internal val LightColorPalette = BelvirexColorPalette(
    core = LightCoreColors,
    text = LightTextColors,
    button = LightButtonColors,
    state = LightStateColors
)
