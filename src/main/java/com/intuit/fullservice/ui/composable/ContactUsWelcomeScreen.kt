/*
 * Builds a contact-us welcome screen as a top-aligned column. Either a contact widget for the
 * selected flow or a set-up-call prompt comes first, and an FAQ list follows.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.intuit.fullservice.ui.models.OicuFlow

@Preview
@Composable
fun PreviewContactUsWelcomeScreenWithAppointment() {
    // An empty FAQ list with no selected flow renders the set-up-call variant.
    ContactUsWelcomeScreen(emptyList(), {}, null)
}

@Preview
@Composable
fun PreviewContactUsWelcomeScreenWithoutAppointment() {
    ContactUsWelcomeScreen(emptyList(), {}, null)
}

@Composable
fun ContactUsWelcomeScreen(faqList: List<Faq>, onSetUpCallButtonClicked: () -> Unit, selectedOicuFlow: OicuFlow?) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A non-null flow shows only its contact widget. Null falls through to the set-up-call
        // widget, whose button runs the caller's callback.
        selectedOicuFlow?.let {
            ContactUsWidget(selectedOicuFlow)
        } ?: run {
            SetUpCallWidget(onSetUpCallButtonClicked = onSetUpCallButtonClicked)
        }

        // The FAQs render below whichever widget was chosen.
        FaqsWidget(faqList)

    }
}
