/*
 * Provides a colour palette to Compose content through a composition local. BelvirexTheme(palette)
 * sets the palette for its content, and BelvirexTheme.colorPalette reads the nearest one provided.
 */
package co.belvirex.commonuicompose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

import co.belvirex.commonuicompose.theme.colors.BelvirexColorPalette
import co.belvirex.commonuicompose.theme.colors.LightColorPalette

/**
 * This is a static local: content that reads it outside any provider gets LightColorPalette.
 * Changing the provided value recomposes the whole provided subtree.
 */
private val LocalBelvirexColorPalette = staticCompositionLocalOf { LightColorPalette }

object BelvirexTheme {
    val colorPalette: BelvirexColorPalette
        @Composable
        @ReadOnlyComposable
        get() = LocalBelvirexColorPalette.current
}

@Composable
fun BelvirexTheme(colorPalette: BelvirexColorPalette, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalBelvirexColorPalette provides colorPalette, content = content)
}
