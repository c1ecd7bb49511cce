/*
 * Holds one shared composable lambda, run in a RowScope, that shows the retry string resource in
 * the current DDMS theme's teal100 color.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.intuit.cgcommerce.pricepreview.R
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

val ErrorScreenRetryLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.retry), color = DDMSThemeContext.current.color.teal100) }
