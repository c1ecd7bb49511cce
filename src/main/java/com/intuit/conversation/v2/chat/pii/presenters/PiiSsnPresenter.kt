/*
 * Accepts an SSN only when its getNumbersOnly form is non-blank, and reports either that form or
 * an empty-field error to the view.
 */
package com.intuit.conversation.v2.chat.pii.presenters

import com.intuit.conversation.v2.chat.pii.PiiContract
import com.intuit.conversation.v2.chat.pii.utils.PiiConstants
import com.intuit.conversation.v2.chat.pii.utils.getNumbersOnly

class PiiSsnPresenter(
    private val view: PiiContract.View
) : PiiContract.SsnPresenter {

    override fun verifySsn(ssn: String) {
        if (ssn.getNumbersOnly().isBlank()) {
            view.onSsnError(PiiConstants.EMPTY_FIELDS)
        } else {
            view.onSsnVerified(ssn.getNumbersOnly())
        }
    }

}
