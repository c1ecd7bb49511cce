/*
 * Describes whether the monetization button is visible and, if so, its label string resource and
 * background drawable. HideButton is a single shared object for the hidden state. The companion
 * holds preset visible states so callers reuse the same label and background pairs instead of
 * building them.
 */
package com.intuit.turbotaxuniversal.bottomnav

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.intuit.turbotax.mobile.R

sealed class MonetizationButtonViewState {
    data class ShowMonetizationButton(
        @StringRes val textRes: Int,
        val backgroundImage: ButtonBackgrounds
    ) : MonetizationButtonViewState() {
        /**
         * Each background wraps a drawable resource id, which the view can apply directly.
         */
        enum class ButtonBackgrounds(@DrawableRes val resId: Int) {
            Transparent(R.drawable.round_rect_ttlive_white_border),
            Red(R.drawable.round_rect_ttlive_red_button)
        }
    }

    object HideButton : MonetizationButtonViewState()

    companion object {
        /**
         * liveTaxAdvice and doMyTaxes both use the Transparent background; only liveHelp uses Red.
         */
        val liveTaxAdvice = ShowMonetizationButton(
            textRes = R.string.toolbar_live_tax_advice,
            backgroundImage = ShowMonetizationButton.ButtonBackgrounds.Transparent
        )

        val liveHelp = ShowMonetizationButton(
            textRes = R.string.toolbar_live_help,
            backgroundImage = ShowMonetizationButton.ButtonBackgrounds.Red
        )

        val doMyTaxes = ShowMonetizationButton(
            textRes = R.string.toolbar_do_my_taxes_for_me,
            backgroundImage = ShowMonetizationButton.ButtonBackgrounds.Transparent
        )
    }
}
