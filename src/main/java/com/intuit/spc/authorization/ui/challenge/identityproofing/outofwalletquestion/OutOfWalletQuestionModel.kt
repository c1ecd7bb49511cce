/*
 * Holds one question's selected choice ids plus two one-shot events: onAnswersSelected carries
 * submitted ids, and removeSelectedAnswer posts onRemoveSelectedAnswer before emptying the
 * selection.
 */
package com.intuit.spc.authorization.ui.challenge.identityproofing.outofwalletquestion

import androidx.lifecycle.ViewModel
import com.intuit.iip.common.LiveEvent

internal class OutOfWalletQuestionModel : ViewModel() {
    val onAnswersSelected = LiveEvent<List<String>>()
    val onRemoveSelectedAnswer = LiveEvent<Unit>()

    val choicesSelected = mutableListOf<String>()

    fun removeSelectedAnswer() {
        onRemoveSelectedAnswer.postValue(Unit)
        choicesSelected.clear()
    }
}
