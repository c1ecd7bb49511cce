package com.intuit.smartlook.foundation.model

/**
 * CUSTOM is the only type that uses a background image.
 */
enum class SelfVideoBackGroundType {
    NONE, //represents no background
    BLUR, //represents blur background
    CUSTOM, //represents custom background image is to be used as background
}
