/*
 * Lists the badge types that pick icons and colors in ComposeIDSIconStatusBadge. CUSTOM is the
 * default and matches no explicit mapping, so it always takes each lookup's fallback.
 */
package com.intuit.uicomponents.compose

@Deprecated(
    """ComposeIDSIconStatusBadgeType is no longer supported, 
    please refer to component documentation for updated usage.""")
enum class ComposeIDSIconStatusBadgeType {
    CUSTOM,

    @RestrictAppearance
    INFO,

    @RestrictAppearance
    SUCCESS,

    @RestrictAppearance
    WARNING,

    @RestrictAppearance
    CRITICAL,

    @RestrictAppearance
    TIME_PENDING,

    @RestrictAppearance
    COMPLETION_PENDING
}
