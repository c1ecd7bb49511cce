/*
 * Drives the monetization toolbar item from each ButtonViewState it receives. Hidden hides the
 * item. Any other state shows the item, sets its label when the state carries a string resource,
 * and reports the button as shown.
 */
package com.intuit.turbotaxuniversal.tax.activity

import android.view.MenuItem
import android.widget.TextView
import com.intuit.turbotaxuniversal.tax.monetization.MonetizationRepository

internal class MonetizationButtonObserver(
    private val monetization: MenuItem,
    private val activity: TaxReturnActivity,
    private val monetizationTextView: TextView?,
) : Function1<MonetizationRepository.ButtonViewState, Unit> {
    override fun invoke(buttonState: MonetizationRepository.ButtonViewState) {
        if (buttonState == MonetizationRepository.ButtonViewState.Hidden) {
            monetization.setVisible(false)
        } else {
            monetization.setVisible(true)
            // If textRes is null, or there is no text view, the label keeps whatever text it had
            // before.
            buttonState.textRes?.let { monetizationText -> monetizationTextView?.setText(activity.resources.getString(monetizationText)) }
            // The beacon fires for every non-Hidden state, including repeats of the same state.
            activity.toolbarViewModel.beaconMonetizationButtonShown()
        }
    }
}
