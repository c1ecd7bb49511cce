package com.intuit.android.cgDesignSystemsAndroid.components.icon

/**
 * Provides token icon sizes. xsmall, small, medium, large and xlarge in separate sizes for primary and secondary icons.
 *
 * Only use when trying to utilize the current supported token slot sizes for [CGDSIcon].
 *
 * Primary and Secondary token sizes can be found in the table below:
 * Token Type | Size  | Primary Icon | Primary Background | Secondary Icon | Secondary Background
 * ---------- | ----- | ------------ | ------------------ | -------------- | --------------------
 *    cgds    | xsmall|     30pt     |        72pt        |      16pt      |        32pt
 *    cgds    | small |     45pt     |        92pt        |      20pt      |        40pt
 *    cgds    | medium|     61pt     |        112pt       |      24pt      |        48pt
 *    cgds    | large |      -       |         -          |      28pt      |        56pt
 *    cgds    |xlarge |      -       |         -          |      32pt      |        64pt
 *
 * When specifying sizes, it will always be in terms of measurement.
 * We do the conversion to pixels in code.
 */
enum class CGDSIconSize constructor(
    private val iconSize: Int,
    private val backgroundSize: Int,
    private val primaryIconSize: Int? = null,
    private val primaryBackgroundSize: Int? = null
) {
    /**
     * The arguments are icon and background size, then the primary icon and background sizes;
     * these are units that toPixels converts later.
     */
    XSMALL(16, 32, 30, 72),
    SMALL(20, 40, 45, 92),
    MEDIUM(24, 48, 61, 112),
    /**
     * LARGE and XLARGE have no primary sizes, so asking for a primary size throws; CGDSIcon checks
     * this first.
     */
    LARGE(28, 56),
    XLARGE(32, 64);

    /**
     * Primary lookups throw instead of falling back to the secondary sizes, so a bad configuration
     * fails loudly.
     */
    fun iconSize(isPrimary: Boolean) =
        if(isPrimary) {
            primaryIconSize
                ?: throw IllegalStateException("Primary Icon Size was null, please ensure primary icon configuration is valid")
        } else {
            iconSize
        }


    fun backgroundSize(isPrimary: Boolean) =
        if(isPrimary) {
            primaryBackgroundSize
                ?: throw IllegalStateException("Primary background size was null, please ensure primary icon configuration is valid.")
        } else {
            backgroundSize
        }

}
