/*
 * Holds four fixed blocks of discount-screen content as values on one object. Their receiver types
 * show where each can run: a lazy-list item, row content, or plain content. Three of them read
 * teal100 from the theme while composing, and the list-item block only calls MyDiscountTitle.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.intuit.cgcommerce.pricepreview.R
import com.intuit.cgcommerce.pricepreview.ui.composable.theme.body2SemiBold
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

// Shared composable content used by the manage discount screen.
internal object `ComposableSingletons$ManageDiscountScreenKt` {
    /**
     * The LazyItemScope receiver lets this run as lazy-list item content, but nothing inside uses
     * it.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        MyDiscountTitle()
    }

    /**
     * The row places the icon before its label. Both use the add_code string and teal100, so the
     * icon and the text share one color.
     */
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_add),
            contentDescription = stringResource(R.string.add_code),
            tint = DDMSThemeContext.current.color.teal100
        )
        Text(
            text = stringResource(R.string.add_code),
            color = DDMSThemeContext.current.color.teal100
        )
    }

    /**
     * Takes its style from MaterialTheme typography but its color from the DDMS theme context.
     */
    internal val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.apply),
            style = MaterialTheme.typography.body2SemiBold,
            color = DDMSThemeContext.current.color.teal100
        )
    }

    /**
     * Unlike the other icons here, its content description is a fixed literal rather than a string
     * resource.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = "expand",
            tint = DDMSThemeContext.current.color.teal100
        )
    }
}
