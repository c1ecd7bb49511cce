/*
 * Draws a contact card that tells the user a call is coming and shows the number it will come
 * from, with content that varies by the OicuFlow passed in. The single flow argument drives two
 * type checks: one picks the heading, the other decides whether a calendar button appears. A null
 * flow, or any flow other than those two subtypes, gets neither heading nor calendar button, so
 * only the icon, the explanatory line and the number remain.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.fullservice.R
import com.intuit.fullservice.ui.composable.theme.body2Light
import com.intuit.fullservice.ui.composable.theme.cultured_white
import com.intuit.fullservice.ui.composable.theme.h6Bold
import com.intuit.fullservice.ui.models.OicuFlow

@Preview
@Composable
fun PreviewContactUsWidget() {
    // Passing null renders the bare variant with no heading and no calendar button, because
    // neither type check matches null.
    ContactUsWidget(flow = null)
}

@Composable
fun ContactUsWidget(flow: OicuFlow?) {
    Card(
        modifier = Modifier.padding(20.dp),
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 60dp box clipped to a circle gives the phone icon a round backdrop, and the image
            // is centered inside it.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape)
                    .background(cultured_white)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_phone),
                    contentDescription = "Call icon",
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            // Only Appointment and Callback get a heading, and the top padding on each heading
            // separates it from the icon.
            if (flow is OicuFlow.Appointment) {
                Text(
                    text = stringResource(id = R.string.scheduled_appointment_title),
                    modifier = Modifier.padding(top = 20.dp),
                    style = MaterialTheme.typography.h6Bold,
                    textAlign = TextAlign.Center
                )
            } else if (flow is OicuFlow.Callback) {
                Text(
                    text = stringResource(id = R.string.scheduled_callback_title),
                    modifier = Modifier.padding(top = 20.dp),
                    style = MaterialTheme.typography.h6Bold,
                    textAlign = TextAlign.Center
                )
            }
            // This line appears for every flow, including null.
            Text(
                text = stringResource(id = R.string.they_will_call_you_from),
                modifier = Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.body2Light,
                textAlign = TextAlign.Center
            )
            TextButton(onClick = {}) {
                Text(
                    text = "800-555-1212",
                    style = MaterialTheme.typography.body2
                )
            }
            // This repeats the Appointment check from above, so the calendar button appears only
            // together with the appointment heading.
            if (flow is OicuFlow.Appointment) {
                TextButton(onClick = {}) {
                    Text(
                        text = "Add to calendar",
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }

}
