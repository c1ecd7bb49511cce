/*
 * Maps each brand theme to an Android style resource. Apply wraps a Context in that style and
 * hands it to composable content through LocalThemedContext, so descendants read it from the
 * composition local.
 */
package com.intuit.genuxui.foundations

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import com.intuit.genuxui.R

/**
 * ddmsStyleId is a style resource id; being sealed, the themes are exactly the objects declared
 * below.
 */
sealed class GenUXTheme(val ddmsStyleId : Int) {
    object CreditKarma : GenUXTheme(R.style.DDMSCreditkarmaFoundationStyles)

    object IntuitNeutral : GenUXTheme(R.style.DDMSNeutralFoundationStyles)

    object Mailchimp : GenUXTheme(R.style.DDMSMailchimpFoundationStyles)

    object QuickBooks : GenUXTheme(R.style.DDMSQuickbooksFoundationStyles)

    object QuickBooksHorizon : GenUXTheme(R.style.DDMSQuickbookshorizonFoundationStyles)

    object QuickBooksNext : GenUXTheme(R.style.DDMSQuickbooksnextFoundationStyles)

    object TurboTax : GenUXTheme(R.style.DDMSTurbotaxFoundationStyles)

    object IntuitNext : GenUXTheme(R.style.DDMSIntuitnextFoundationStyles)

    object Mint : GenUXTheme(R.style.DDMSMintFoundationStyles)

    object TTExpress : GenUXTheme(R.style.DDMSTtexpressFoundationStyles)

    object TTFullService : GenUXTheme(R.style.DDMSTtfullserviceFoundationStyles)

    @Composable
    fun Apply(context: Context = LocalContext.current, content: @Composable () -> Unit) {
        /**
         * The wrapper applies ddmsStyleId over the given context's theme, so attributes the style
         * omits fall back to that theme.
         */
        val wrapper = ContextThemeWrapper(context, ddmsStyleId)

        /**
         * Only content and its descendants see this wrapper; an inner Apply overrides it, and code
         * outside any Apply reads the null default.
         */
        CompositionLocalProvider(
            LocalThemedContext provides wrapper,
            content = content
        )

    }

}
