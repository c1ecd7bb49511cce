/*
 * Pairs a snackbar string resource with an optional value.
 */
package com.intuit.cgcommerce.pricepreview.models

import androidx.annotation.StringRes

data class SnackBarMessage(
    @StringRes val stringResource: Int,
    val value: String?
)
