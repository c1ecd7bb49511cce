package com.intuit.fullservice.navigation

import androidx.compose.material.SnackbarDuration
import com.intuit.fullservice.R

/**
 * Snack bar to show the estimated price.
 */
data class EstimatedPriceSnackbar(
    val price: String,
) : SnackbarState.Display(
    messageResId = R.string.estimated_price_banner_text,
    formatArgs = arrayOf(price),
    duration = SnackbarDuration.Long
)
