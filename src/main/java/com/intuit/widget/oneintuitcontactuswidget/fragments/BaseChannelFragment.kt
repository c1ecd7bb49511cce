/*
 * Sets an agreement link's text from a string resource and attaches one clickable span to it, with
 * each subclass deciding what span a URL produces through getClickableSpan. The numbers passed to
 * addLink are fixed for each agreement type rather than computed from the loaded text. Any other
 * urlType falls through to the empty branch and leaves the link untouched.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.text.style.ClickableSpan
import androidx.fragment.app.Fragment
import com.intuit.uicomponents.IDSLink
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.AgreementUrlType
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R

abstract class BaseChannelFragment : Fragment() {
    abstract fun getClickableSpan(url: String): ClickableSpan

    internal fun generateClickableSpan(
        agreementLink: IDSLink,
        url: String,
        urlType: AgreementUrlType
    ) {
        when (urlType) {
            AgreementUrlType.termsOfService -> {
                agreementLink.text =
                    agreementLink.resources.getString(R.string.agreement_terms_of_service)
                agreementLink.addLink(
                    32,
                    16,
                    getClickableSpan(url)
                )
            }
            AgreementUrlType.rightsOfCustomer -> {
                agreementLink.text =
                    agreementLink.resources.getString(R.string.agreement_rights_as_customer)
                agreementLink.addLink(
                    6,
                    5,
                    getClickableSpan(url)
                )
            }
            else -> {
            }
        }
    }
}
