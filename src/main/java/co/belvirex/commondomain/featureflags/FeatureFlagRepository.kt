package co.belvirex.commondomain.featureflags

/**
 * Stays false until the config is parsed, so a read before then sees false.
 */
object FeatureFlagRepository {
    /**
     * Set from the app's config file when the app's repositories are created.
     */
    var isThemesV2Enabled = false
}
