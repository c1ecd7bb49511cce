/*
 * Defines the fixed set of top-bar actions, each pairing a drawable icon, an optional
 * string-resource label, an accessibility description and a navigation route. PricingItem groups
 * the cart and voucher actions under their own sealed branch, so they can be matched as one case.
 */
package com.intuit.fullservice.navigation.models

import com.intuit.fullservice.R
import com.intuit.fullservice.ui.composable.ChatBotRoute
import com.intuit.fullservice.ui.composable.NavRoute
import com.intuit.fullservice.ui.composable.PriceCartRoute
import com.intuit.fullservice.ui.composable.Voucher100Route
import kotlinx.coroutines.flow.MutableStateFlow

sealed class ViewTopBarAction(
    open val shouldDisplay: MutableStateFlow<Boolean> = MutableStateFlow(true),
    open val icon: Int,
    open val text: Int? = null,
    open val contentDescription: String,
    open val route: NavRoute<*>,
) {

    object Question : ViewTopBarAction(
        icon = R.drawable.ic_question,
        contentDescription = "Help",
        route = ChatBotRoute,
    )

    /**
     * PricingItem does not override shouldDisplay, so its members keep the default visible flow.
     */
    sealed class PricingItem(
        override val icon: Int,
        override val text: Int? = null,
        override val contentDescription: String,
        override val route: NavRoute<*>,
    ) : ViewTopBarAction(icon = icon, text = text, contentDescription = contentDescription, route = route) {

        object Cart : PricingItem(
            icon = R.drawable.ic_cart,
            contentDescription = "Price Preview",
            route = PriceCartRoute,
        )

        object Voucher : PricingItem(
            icon = R.drawable.ic_cash,
            text = R.string.one_hundred_back,
            contentDescription = "Gift Voucher Details",
            route = Voucher100Route,
        )
    }
}
