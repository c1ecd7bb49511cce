/*
 * Names four banner kinds, whose ordinals run from ERROR at zero to CUSTOM at three.
 */
package com.intuit.uicomponents.compose

enum class ComposeIDSBannerType {
    ERROR,
    WARNING,
    INFO,
    CUSTOM
}
