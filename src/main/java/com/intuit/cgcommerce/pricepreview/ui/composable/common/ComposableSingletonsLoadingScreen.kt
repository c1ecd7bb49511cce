/*
 * Holds one shared composable lambda that draws nothing when invoked.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable.common

import androidx.compose.runtime.Composable

val LoadingScreenLambda: @Composable () -> Unit = {}
