/*
 * Handles security-question spinner selections by sending a focus-out metric through the fragment.
 * It skips the selection fired during layout setup. When nothing is selected, it clears the answer
 * field.
 */
package com.intuit.spc.authorization.ui.signup

import android.view.View
import android.widget.AdapterView

import com.intuit.spc.authorization.analytics.MetricsContext

/**
 * Security Question selection listener
 */
class SignUpSecurityQuestionSelectedListener(
    private val securityQuestionShortText: List<String>,
    private val fragment:SignUpFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        val selectedShortTextString = securityQuestionShortText[position]
        // The first callback comes from layout initialization, not from the user. It only resets
        // the flag, so only later selections are reported.
        if (fragment.isSecurityQuestionLayoutInitialization){
            fragment.isSecurityQuestionLayoutInitialization = false
        }else{
            fragment.metricsContext.broadcastFieldFocusOut("Security Question", selectedShortTextString.length > 0, false)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        fragment.binding.securityAnswerEditText.setText("")
    }
}
