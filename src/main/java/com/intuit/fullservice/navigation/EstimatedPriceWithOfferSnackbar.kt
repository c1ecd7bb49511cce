package com.intuit.fullservice.navigation

import androidx.compose.material.SnackbarDuration
import com.intuit.fullservice.R

/**
 * Snack bar to show the estimated price together with an offer and its expiry date.
 */
data class EstimatedPriceWithOfferSnackbar(
    val price: String,
    val expiryDate: String,
    val onClick: () -> Unit
) : SnackbarState.Display(
    messageResId = R.string.estimated_price_banner_with_offer_text,
    formatArgs = arrayOf(price, expiryDate),
    performAction = onClick,
    duration = SnackbarDuration.Long
)
