/*
 * Accepts an EIN only when its getNumbersOnly form is non-blank, and reports either that form or
 * an empty-field error to the view.
 */
package com.intuit.conversation.v2.chat.pii.presenters

import com.intuit.conversation.v2.chat.pii.PiiContract
import com.intuit.conversation.v2.chat.pii.utils.PiiConstants
import com.intuit.conversation.v2.chat.pii.utils.getNumbersOnly

class PiiEinPresenter(
    private val view: PiiContract.View
) : PiiContract.EinPresenter {

    override fun verifyEin(ein: String) {
        if (ein.getNumbersOnly().isBlank()) {
            view.onEinError(PiiConstants.EMPTY_FIELDS)
        } else {
            view.onEinVerified(ein.getNumbersOnly())
        }
    }

}
