package com.intuit.android.cgDesignSystemsAndroid.components.icon

import com.intuit.android.cgDesignSystemsAndroid.components.R

/**
 * All available backgrounds that can be applied to a [CGDSIcon].
 *
 * @see [CGDSIcon.backgroundType]
 */
enum class CGDSIconBackgroundType constructor(val backgroundDrawable: Int? = null) {
    /**
     * NONE has no drawable, which makes CGDSIcon clear the container background.
     */
    NONE,
    CIRCLE(R.drawable.cgds_circle_bg),
    CIRCLE_WITH_RING(R.drawable.cgds_circle_with_ring_bg),
    /**
     * CIRCLE_WITH_RING and CIRCLE_BORDER are the layer-list types that CGDSIcon splits into inner
     * and outer colors.
     */
    CIRCLE_BORDER(R.drawable.cgds_circle_border)
}
