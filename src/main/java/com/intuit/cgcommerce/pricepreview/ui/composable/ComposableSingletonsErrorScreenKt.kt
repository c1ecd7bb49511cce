/*
 * Holds three fixed blocks of error-screen content: two icons and one centered headline. Each is
 * stored as a value on a single object, so every read returns the same lambda instance. None of
 * them takes parameters or keeps state.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.intuit.android.cgds.components.theme.headline04Bold
import com.intuit.cgcommerce.pricepreview.R
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

// Shared composable content used by the error screen.
internal object `ComposableSingletons$ErrorScreenKt` {
    /**
     * The icon size comes from the theme's size10 token wrapped as Dp. Color.Unspecified as the
     * tint keeps the drawable's own colors.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_sigh),
            contentDescription = stringResource(R.string.generic_load_error),
            modifier = Modifier.size(Dp(DDMSThemeContext.current.size.size10)),
            tint = Color.Unspecified
        )
    }

    /**
     * Centered headline in headline04Bold, using the same load-error string that the icons use as
     * their content description.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.generic_load_error),
            textAlign = TextAlign.Center,
            style = headline04Bold()
        )
    }

    /**
     * Uses the same size, tint and description as lambda-1 with a different drawable, so the two
     * icons render at the same size.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = stringResource(R.string.generic_load_error),
            modifier = Modifier.size(Dp(DDMSThemeContext.current.size.size10)),
            tint = Color.Unspecified
        )
    }
}
