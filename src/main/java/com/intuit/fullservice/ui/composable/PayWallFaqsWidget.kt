/*
 * Builds a vertically scrolling paywall screen in Jetpack Compose: FaqTitle, a card listing each
 * supplied Faq in order, and a footer card whose button reports taps through a caller-supplied
 * callback. PayWallFaqsWidget stacks the three parts top to bottom. The FAQ list and the footer
 * keep no state of their own, so what they show comes only from the passed list and the app
 * resources. The preview renders twelve entries with an empty click handler.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.fullservice.R
import com.intuit.fullservice.ui.composable.theme.cultured_white
import com.intuit.fullservice.ui.composable.theme.h6Bold
import com.intuit.fullservice.ui.composable.theme.platinum

/**
 * Test tag set on the FAQ column so UI tests can find the list node.
 */
const val PAY_WALL_LIST_TEST_TAG = "payWallList"

@Preview
@Composable
fun PreviewPayWallFaqsWidget() {
    PayWallFaqsWidget(
        listOf(
            Faq.PayWallFAQ1,
            Faq.PayWallFAQ2,
            Faq.PayWallFAQ3,
            Faq.PayWallFAQ4,
            Faq.PayWallFAQ5,
            Faq.PayWallFAQ6,
            Faq.PayWallFAQ7,
            Faq.PayWallFAQ8,
            Faq.PayWallFAQ9,
            Faq.PayWallFAQ10,
            Faq.PayWallFAQ11,
            Faq.PayWallFAQ12
        )
    ) {
    }
}

@Composable
fun PayWallFaqsWidget(
    faqList: List<Faq>,
    onLeaveFullServiceBtnClicked: () -> Unit
) {
    // verticalScroll makes the title, list and footer scroll together as one column. The inner
    // list is a plain Column, so it composes every Faq at once rather than lazily.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FaqTitle()
        PayWallFaqList(faqList)
        LeaveFullServiceFooter(onLeaveFullServiceBtnClicked)
    }
}

@Composable
fun PayWallFaqList(faqList: List<Faq>) {
    Card(modifier = Modifier.padding(start = 18.dp, end = 18.dp)) {
        Column(
            modifier = Modifier.testTag(PAY_WALL_LIST_TEST_TAG),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each entry is read back by index, which yields the same element the lambda ignores.
            // An empty list leaves the card with no rows.
            faqList.forEachIndexed { index, _ ->
                FaqItemView(faqList[index])
            }
        }
    }
}

@Composable
fun LeaveFullServiceFooter(onLeaveFullServiceBtnClicked: () -> Unit) {
    // The 64dp bottom padding leaves space below the footer at the end of the scroll.
    Card(modifier = Modifier.padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 64.dp)) {
        Column(
            modifier = Modifier.background(cultured_white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content description gives screen readers the leave-full-service label for this
            // image.
            Image(
                painter = painterResource(R.drawable.ic_leave_full_service),
                contentDescription = stringResource(R.string.more_setting_leave_full_service),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(24.dp)
            )

            Text(
                text = stringResource(R.string.do_own_taxes),
                style = MaterialTheme.typography.h6Bold,
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp)
            )

            // Each tap invokes the caller's callback directly with no arguments. The button fills
            // the card width inside its 24dp side padding, on a platinum background with text in
            // the theme's primary color.
            Button(
                onClick = { onLeaveFullServiceBtnClicked.invoke() },
                content = {
                    Text(
                        text = stringResource(R.string.update_payment),
                        color = MaterialTheme.colors.primary
                    )
                },
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = platinum)
            )
        }
    }
}
