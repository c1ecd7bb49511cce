/*
 * Describes header alerts as a closed set of singleton objects, each fixing a string key plus
 * Android resource ids for header, body, icon, background and icon description. Because the class
 * is sealed, a `when` over alerts can be exhaustive. Optional fields default to closable, no icon
 * tint and no clickable string.
 */
package com.intuit.turbotax.mobile.dashboard.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.intuit.turbotax.mobile.dashboard.R

/**
 * The key is a var, so reassigning it on a singleton alert changes it for every holder of that
 * object.
 */
sealed class DashboardAlert(
    var key: String,
    @StringRes val header: Int,
    @StringRes val body: Int,
    @DrawableRes val icon: Int,
    @DrawableRes val background: Int,
    @StringRes val iconContentDescription: Int,
    val isClosable: Boolean = true,
    @ColorRes val iconColor: Int? = null,
    @StringRes val clickableString: Int? = null
) {
    object CovidAlert: DashboardAlert(
        key = "COVID",
        header = R.string.covid_alert_header,
        body = R.string.covid_alert_body,
        icon = R.drawable.ic_green_checkmark_circle,
        background = R.drawable.header_alert_covid_background,
        iconContentDescription = R.string.green_checkmark_icon
    )

    /**
     * clickableString points at the same resource as body.
     */
    object PriceIncrease: DashboardAlert(
        key = "PRICE_INCREASE",
        header = R.string.price_increase_alert_header,
        body = R.string.price_increase_alert_body,
        icon = R.drawable.ic_reminder,
        background = R.drawable.header_alert_price_increase_background,
        iconContentDescription = R.string.price_increase_alert_icon_description,
        iconColor = R.color.price_increase_alert_color,
        clickableString = R.string.price_increase_alert_body
    )
}
