/*
 * Holds fixed values shared by the app's Shopify code: query and page size limits, default option
 * titles, store handles, matching strings for tags and option names, size labels treated as plus
 * sizes, and an API version string. Every member is either a compile-time constant or a collection
 * built once when the object is first used.
 */
package co.belvirex.app.utils.constants

/**
 * This is a list of common constant attributes for Shopify
 */
object ShopifyConstants {

    // Query limits
    const val MAX_MEDIA = 20
    const val MAX_ORDERS = 10
    const val MAX_ORDER_LINE_ITEMS = 10
    const val MAX_VARIANTS = 250
    const val MAX_COLLECTIONS = 100
    const val MAX_COLLECTION_PRODUCTS = 3
    const val MAX_COLLECTION_PRODUCTS_IN_BLOCK = 12
    const val MAX_LINE_ITEMS = 250
    const val MAX_COLLECTION_IDS = 100
    const val MAX_NUMBER_OF_COLLECTIONS_FOR_LIST = 50
    const val MAX_RECENTLY_REVIEWED_ITEMS = 20
    const val MAX_IMAGES = 100
    const val MAX_DISCOUNT_APPLICATIONS = 250
    const val QUERY_LIMIT = 250
    const val MAX_SELLING_PLAN_ALLOCATIONS = 250
    const val MAX_SELLING_PLANS_GROUPS = 10
    const val MAX_SELLING_PLANS = 10
    /**
     * A lower bound, unlike the MAX_ limits around it.
     */
    const val MIN_SELLING_PLAN = 1
    const val MINIMUN_DYNAMIC_PRODUCT_SETTINGS_GALLERY_IMAGES = 2

    // Misc
    const val SHORT_DEFAULT_TITLE = "Default"
    /**
     * Two forms of the default title, the full one and the short one above.
     */
    const val DEFAULT_TITLE = "Default Title"
    const val IDEAL_VIDEO_RESOLUTION = 720
    const val PAGE_SIZE = 12
    /**
     * Store handle strings. Each single store gets a plain constant.
     */
    const val CLAROSA_SHOPIFY_STORE = "clarosafr"
    const val DRESS_BARN_SHOPIFY_STORE = "dressbarnonline-dev"
    const val FASHION_NOVA_SHOPIFY_STORE = "fnova"
    const val FASHION_NOVA_DEV_SHOPIFY_STORE = "fnovadev2"
    const val LE_CLUB_LEADER_PRICE = "leader-price-dev"
    const val DOSE_OF_COLORS_SHOPIFY_STORE = "dose-of-colors"
    const val UBER_CHIC_STORE = "uberchicbeauty"
    const val I_SAW_IT_FIRST_LONDON_SHOPIFY_STORE = "isawitfirst-london"
    const val THE_AYURVEDA_EXPERIENCE = "theayurveda-experience"
    const val URBAN_PLANET_SHOPIFY_STORE = "urbanplanet"
    const val KIRILL_SHOPIFY_STORE = "assholesliveforever-com"
    /**
     * Kept as a list so one check can match either handle.
     */
    val PETAL_AND_PUP_SHOPIFY_STORES = listOf("petal-and-pup-usa","petal-and-pup")

    /**
     * A set, so membership checks ignore order and duplicates.
     */
    val fashionNovaEmployeeDiscounts = setOf("2801NOVA", "12589NOVA")
    const val BEAUTY_TAG = "Beauty"
    /**
     * Both spellings of the option name, in lowercase only.
     */
    val COLOR_PRODUCT_OPTION_NAME = arrayOf("color", "colour")
    const val PLUS_SIZE = "plus"

    /**
     * Contains repeated entries such as 1X, 2X and 3X. Repeats do not change the result of a
     * contains check.
     */
    val plusSizes = listOf(
        "XXXL", "2X/3X", "Plus", "38", "4X", "42", "1X/2X", "3X/4X", "XL/1X", "XXL", "3X", "XXXXL", "2X", "44", "1X",
        "40", "1X", "1X", "38F", "20", "1X", "2X/3X", "38D", "44C", "22", "XXL", "38B", "44D", "3X", "38DD", "19", "18",
        "2X", "40B", "3X/4X", "XL/1X", "36D", "38DDD", "40C", "2X", "XXXL", "38A", "40DD", "2X", "14", "1X/2X", "40A",
        "17", "21", "4X","40D", "16", "38C", "42D", "15", "3X","3X","XXXXL","42C","DD"
    )

    /**
     * A single exact shipping rate title, compared as a whole string.
     */
    const val FILTERED_SHIPPING_RATE = "FREE Employee HQ Pickup"

    // Country codes for which duties are shown
    val COUNTRY_CODE_SHOW_DUTIES = arrayOf("AU", "NZ", "CH", "NO")

    const val SHOPIFY_GRAPHQL_VERSION = "2023-07"
}
