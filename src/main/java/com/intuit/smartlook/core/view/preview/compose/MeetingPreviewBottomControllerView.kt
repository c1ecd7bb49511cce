/*
 * Draws the meeting preview's bottom bar: a full-width call-to-action button above a centered
 * security notice with an inline terms link. The button's label comes from the view model's
 * preview-mode state, so the bar recomposes whenever that mode changes. Taps on the button and on
 * the link are both passed to the view model as click events, and the view model decides what each
 * one does.
 */
package com.intuit.smartlook.core.view.preview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.view.common.ComposableTextButton
import com.intuit.smartlook.core.view.preview.event.PreviewScreenClickEvents
import com.intuit.smartlook.core.view.preview.model.MeetingPreviewMode
import com.intuit.smartlook.core.view.preview.viewModel.MeetingPreviewViewModel

@Composable
fun MeetingPreviewBottomControllerView(modifier: Modifier, viewModel: MeetingPreviewViewModel) {
    // collectAsState subscribes to the mode flow, so a mode change triggers recomposition and a
    // new label. DURING_MEETING picks the save label, and every other mode picks the join label.
    val ctaButtonText = if(viewModel.mMeetingPreviewMode.collectAsState().value == MeetingPreviewMode.DURING_MEETING)
        R.string.video_preview_cta_button_save_text
    else R.string.video_preview_cta_button_join_text

    // The row fills the width and takes the height of its content, so the background colour covers
    // exactly the button and the notice.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(R.color.meeting_preview_cta_controller_view_bg_color)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding is applied only at the top and sides; the spacing below comes from the notice's
        // own vertical padding.
        Column(
            modifier = modifier.padding(
                top = dimensionResource(R.dimen.dp_16),
                start = dimensionResource(R.dimen.dp_16),
                end = dimensionResource(R.dimen.dp_16),
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The click sends the view model a JoinButton event, whichever label is showing.
            ComposableTextButton(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                onClickListener = {
                    viewModel.onPreviewScreenClickEvent(PreviewScreenClickEvents.JoinButton)
                },
                textLabel = ctaButtonText,
                backgroundColor = R.color.meeting_preview_cta_button_bg_color,
                textColor = R.color.black,
                radius = R.dimen.dp_4
            )

            CameraSecurityTextView(modifier, viewModel)

        }

    }
}


@Composable
private fun CameraSecurityTextView(modifier: Modifier, model: MeetingPreviewViewModel) {
    // One localized string serves as the visible link text, the annotation tag and the annotation
    // value.
    val TAG_TNC_LINK = stringResource(id = R.string.intuit_terms)

    val annotatedString = buildAnnotatedString {
        append(stringResource(id = R.string.video_security_text_1))

        // The line break puts the link at the start of a new line, after the first sentence.
        append("\n")

        withStyle(style = SpanStyle(color = colorResource(id = R.color.meeting_preview_cta_button_bg_color))) {
            // The annotation starts where the link text begins, so offsets in the text before it
            // return no annotation.
            pushStringAnnotation(
                tag = TAG_TNC_LINK,
                annotation = TAG_TNC_LINK
            )
            append(TAG_TNC_LINK)
        }

        append(stringResource(id = R.string.video_security_text_2))
    }

    val textModifier = modifier.padding(vertical = dimensionResource(R.dimen.dp_16))

    ClickableText(
        text = annotatedString,
        style = TextStyle(
            color = colorResource(R.color.smartlook_grey),
            fontSize = dimensionResource(R.dimen.sp_12).value.sp,
            fontFamily = FontFamily.Default,
            textAlign = TextAlign.Center
        ),
        modifier = textModifier,
        onClick = { offset ->
            // Only the terms link carries an annotation
            annotatedString.getStringAnnotations(offset, offset).firstOrNull()?.let {
                // getStringAnnotations(offset, offset) returns the annotations that cover the
                // tapped character. A tap outside any annotated range gets an empty list, so no
                // event is sent.
                model.onPreviewScreenClickEvent(PreviewScreenClickEvents.TncLinkClicked)
            }
        }
    )
}

@Preview
@Composable
fun MeetingPreviewBottomControllerViewPreview() {
    // The preview builds a view model with no arguments and hands it to the real composable.
    MeetingPreviewBottomControllerView(modifier = Modifier,MeetingPreviewViewModel())
}
