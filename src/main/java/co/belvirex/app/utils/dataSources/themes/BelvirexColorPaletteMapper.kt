/*
 * Builds the app's Compose color palette from theme colors held by a repository, filling each
 * missing color from the palette of the current BelvirexTheme. getBelvirexColorPalette reads four
 * nullable color groups from the repository and hands each to its own mapper. Each mapper reads
 * the matching group from the current theme as a fallback, returns that group whole when the input
 * is null, and otherwise converts every string with toColor, keeping the fallback for any value
 * that is null or does not convert. All mappers are @Composable because they read
 * BelvirexTheme.colorPalette, so they can only be called from composable code.
 */
package co.belvirex.app.utils.dataSources.themes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.commonandroid.extensions.strings.asColor
import co.belvirex.commonuicompose.theme.BelvirexTheme
import co.belvirex.commonuicompose.theme.colors.BelvirexButtonColors
import co.belvirex.commonuicompose.theme.colors.BelvirexColorPalette
import co.belvirex.commonuicompose.theme.colors.BelvirexCoreColors
import co.belvirex.commonuicompose.theme.colors.BelvirexStateColors
import co.belvirex.commonuicompose.theme.colors.BelvirexTextColors
import co.belvirex.multiplatform.models.themes.ColorsV2.ColorPalette
import co.belvirex.multiplatform.models.themes.ColorsV2.ColorPalette.CoreColors
import co.belvirex.multiplatform.models.themes.ColorsV2.ColorPalette.TextColorsV2
import co.belvirex.multiplatform.repositories.themes.ThemesRepositoryInterface

object BelvirexColorPaletteMapper {
    /**
     * Resolved once, when the object is first accessed, so BelvirexBaseApplication.instance must
     * already be set by then.
     */
    private val themesRepository: ThemesRepositoryInterface =
        BelvirexBaseApplication.instance.repositoryComponent.themesRepository

    // Repository colors are read once per composition; missing values fall back to the current theme.
    @Composable
    fun getBelvirexColorPalette(): BelvirexColorPalette {
        // Each group is remembered with no keys, so a call site keeps its first-read values across
        // recompositions; repository changes made after that are not seen until the call leaves
        // and re-enters composition.
        val coreColors: ColorPalette.CoreColors? = remember { themesRepository.coreColors }
        val buttonColors: ColorPalette.ButtonColors? = remember { themesRepository.buttonColors }
        val textColors: ColorPalette.TextColorsV2? = remember { themesRepository.textColorsV2 }
        val stateColors: ColorPalette.StateColors? = remember { themesRepository.stateColors }

        // Only the raw repository values are cached; the mapping below runs again on every
        // recomposition, so fallbacks always reflect the theme in effect at that moment.
        return BelvirexColorPalette(
            coreColors = getBelvirexCoreColors(coreColors),
            buttonColors = getBelvirexButtonColors(buttonColors),
            textColors = getBelvirexTextColors(textColors),
            stateColors = getBelvirexStateColors(stateColors),
        )
    }

    @Composable
    fun getBelvirexCoreColors(colors: CoreColors?): BelvirexCoreColors {
        // Read from the theme currently provided, so the result depends on the enclosing
        // BelvirexTheme at the call site.
        val fallback = BelvirexTheme.colorPalette.coreColors

        // A missing group means the theme's group is used unchanged, with no per-field work.
        if (colors == null) return fallback

        // Fields are resolved independently: if pageColor is null but headerBackground converts,
        // the result mixes the theme's page color with the repository's header background.
        return BelvirexCoreColors(
            pageColor = colors.pageColor?.toColor() ?: fallback.pageColor,
            headerBackground = colors.headerBackground?.toColor()
                ?: fallback.headerBackground,
            inputBackground = colors.inputBackground?.toColor()
                ?: fallback.inputBackground,
            modalBackground = colors.modalBackground?.toColor()
                ?: fallback.modalBackground,
            tabBar = colors.tabBar?.toColor() ?: fallback.tabBar,
            dividingLines = colors.dividingLines?.toColor()
                ?: fallback.dividingLines,
            primaryIcon = colors.primaryIcon?.toColor() ?: fallback.primaryIcon,
            secondaryIcon = colors.secondaryIcon?.toColor()
                ?: fallback.secondaryIcon,
            brandColorPrimary = colors.brandColorPrimary?.toColor()
                ?: fallback.brandColorPrimary,
        )
    }

    @Composable
    fun getBelvirexButtonColors(colors: ColorPalette.ButtonColors?): BelvirexButtonColors {
        // Button colors follow the same null and per-field fallback rules as core colors.
        val fallback = BelvirexTheme.colorPalette.buttonColors

        if (colors == null) return fallback

        // primaryShadowColor and secondaryShadowColor always come from the theme, because no
        // repository value is read for them; source names also differ here, for example
        // buttonPrimaryFill maps to primaryFill.
        return BelvirexButtonColors(
            primaryFill = colors.buttonPrimaryFill?.toColor() ?: fallback.primaryFill,
            primaryText = colors.buttonPrimaryText?.toColor() ?: fallback.primaryText,
            primaryOutlineColor = colors.buttonPrimaryOutline?.toColor()
                ?: fallback.primaryOutlineColor,
            primaryShadowColor = fallback.primaryShadowColor,
            secondaryFill = colors.buttonSecondaryFill?.toColor() ?: fallback.secondaryFill,
            secondaryText = colors.buttonSecondaryText?.toColor() ?: fallback.secondaryText,
            secondaryOutlineColor = colors.buttonSecondaryOutline?.toColor()
                ?: fallback.secondaryOutlineColor,
            secondaryShadowColor = fallback.secondaryShadowColor,
        )
    }

    @Composable
    fun getBelvirexTextColors(colors: TextColorsV2?): BelvirexTextColors {
        val fallback = BelvirexTheme.colorPalette.textColors

        if (colors == null) return fallback

        // Several source fields are renamed on the way: primaryTextColor becomes primaryColor,
        // price becomes priceText, strikethroughPrice becomes strikethroughPriceText and salePrice
        // becomes salePriceText.
        return BelvirexTextColors(
            pageTitle = colors.pageTitle?.toColor() ?: fallback.pageTitle,
            primaryColor = colors.primaryTextColor?.toColor()
                ?: fallback.primaryColor,
            secondaryColor = colors.secondaryTextColor?.toColor()
                ?: fallback.secondaryColor,
            legalText = colors.legalText?.toColor() ?: fallback.legalText,

            productTitle = colors.productTitle?.toColor() ?: fallback.productTitle,
            priceText = colors.price?.toColor() ?: fallback.priceText,
            strikethroughPriceText = colors.strikethroughPrice?.toColor()
                ?: fallback.strikethroughPriceText,
            salePriceText = colors.salePrice?.toColor() ?: fallback.salePriceText,
        )
    }

    @Composable
    fun getBelvirexStateColors(colors: ColorPalette.StateColors?): BelvirexStateColors {
        val fallback = BelvirexTheme.colorPalette.stateColors

        if (colors == null) return fallback

        // All eight state colors map one to one by the same name, each with its own theme
        // fallback.
        return BelvirexStateColors(
            subscriptions = colors.subscriptions?.toColor() ?: fallback.subscriptions,
            favorites = colors.favorites?.toColor() ?: fallback.favorites,
            reviews = colors.reviews?.toColor() ?: fallback.reviews,
            success = colors.success?.toColor() ?: fallback.success,
            error = colors.error?.toColor() ?: fallback.error,
            warning = colors.warning?.toColor() ?: fallback.warning,
            disabled = colors.disabled?.toColor() ?: fallback.disabled,
            skeleton = colors.skeleton?.toColor() ?: fallback.skeleton,
        )
    }

    /**
     * Yields null whenever asColor gives null, which is what lets each caller's elvis operator
     * pick the theme color; otherwise the value is wrapped in a Compose Color.
     */
    private fun String.toColor(): Color? = asColor?.let { Color(it) }
}
