/*
 * Renders a PON card in Compose. PonCardScreen draws a rounded, bordered card styled from
 * DDMSThemeContext tokens, then shows either GenericErrorScreen or the private PonScreen depending
 * on isError. PonScreen stacks a close icon, the title, an optional subtitle, an HTML body and a
 * primary button. Both the close icon and the error screen's button call the same onCancelClick
 * callback. The previews build their sample data with PonPreviewUi.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.google.android.material.textview.MaterialTextView
import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.cgds.components.theme.body04Regular
import com.intuit.android.cgds.components.theme.headline03Medium
import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.models.PonUI
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Composable
fun PonScreenPreview() {
    CgdsTurbotaxTheme {
        // Renders the content layout directly, without the card border and without the error
        // branch.
        PonScreen(PonPreviewUi())
    }
}

@Preview
@Composable
fun PonErrorScreenPreview() {
    CgdsTurbotaxTheme {
        PonCardScreen(
            PonPreviewUi(
                isError = true
            )
        )
    }
}

/**
 * Sample PON content for the previews; isError shows the error state of the card.
 */
private fun PonPreviewUi(isError: Boolean = false) = PonUI(
    title = "Proof of identity",
    subTitle = "Driver\u2019s license or state-issued ID",
    body = "You\u2019ll receive <b>Form 1099-OID</b> if you have original issue discount interest to report.",
    primaryButton = "OK",
    onPrimaryButtonClick = {},
    onCancelClick = {},
    isError = isError
)

@Composable
fun PonCardScreen(
    pon: PonUI
) {

    val theme = DDMSThemeContext.current

    // The corner radius, border width, border colour and outer padding all come from the current
    // theme tokens, so the card follows the active DDMS theme.
    Card(
        shape = RoundedCornerShape(theme.radius.radius60.dp),
        border = BorderStroke(
            width = theme.size.one.dp,
            color = theme.color.trackPrimary
        ),
        modifier = Modifier.padding(theme.size.size6.dp)
    ) {

        // In the error state the whole content is replaced, and the error button is wired to
        // onCancelClick. Dismissing the card and leaving the error state therefore run the same
        // callback.
        if (pon.isError) GenericErrorScreen(onButtonClick = pon.onCancelClick)
        else PonScreen(ui = pon)

    }

}

@Composable
private fun PonScreen(ui: PonUI) {

    val theme = DDMSThemeContext.current

    // HtmlCompat turns markup such as <b> into spans, so the sample body shows "Form 1099-OID" in
    // bold.
    val htmlBodySpanned = HtmlCompat.fromHtml(
        ui.body, HtmlCompat.FROM_HTML_MODE_LEGACY
    )

    Column(
        Modifier.padding(
            theme.size.size4.dp
        ),
    ) {

        // Color.Unspecified turns off tinting, so the drawable keeps its own colours instead of
        // taking the content colour.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.cancel),
            modifier = Modifier
                .align(Alignment.End)
                .size(theme.size.size5.dp)
                .clickable {
                    ui.onCancelClick()
                },
            tint = Color.Unspecified
        )


        Spacer(modifier = Modifier.height(theme.size.size4.dp))
        Text(
            text = ui.title,
            style = headline03Medium(),
        )

        // When subTitle is null, both the subtitle and its spacer are skipped, and the title is
        // followed straight by the spacer above the body.
        ui.subTitle?.let{
            Spacer(modifier = Modifier.height(theme.size.size5.dp))
            Text(text = ui.subTitle, style = body04Regular())
        }

        Spacer(modifier = Modifier.height(theme.size.size5.dp))

        // The factory creates the MaterialTextView once. The update block runs again on
        // recomposition and sets the latest spanned body text on that same view.
        AndroidView(
            factory = { context ->
                MaterialTextView(
                    context
                )
            },
            update = {
                it.text = htmlBodySpanned
            }
        )

        Spacer(modifier = Modifier.height(theme.size.size10.dp))

        PrimaryButton (
            text = ui.primaryButton,
            surfaceColor = theme.color.uiSecondary,
            onClick = ui.onPrimaryButtonClick
        )
    }
}
