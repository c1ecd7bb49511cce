/*
 * Builds a Compose feedback form with a close icon, a title, a thumbs-up/thumbs-down pair, a
 * free-text field and a submit button. Every value shown comes from a FeedbackViewModel, and every
 * tap or edit is passed straight back to it through its on… methods, so the view model holds all
 * state and this code only renders and relays. A preview at the end builds that view model with a
 * listener whose callbacks do nothing, so the layout can be drawn in the IDE.
 */
package com.intuit.triton.feedback.presentation.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.intuit.triton.R
import com.intuit.triton.compose.ui.theme.typography.body01Medium
import com.intuit.triton.compose.ui.theme.typography.body03Medium
import com.intuit.triton.constants.Constants
import com.intuit.triton.feedback.data.interfaces.IFeedbackListener
import com.intuit.triton.feedback.data.model.FeedbackPayload
import com.intuit.triton.feedback.presentation.viewmodel.FeedbackViewModel
import com.intuit.uicomponents.IDSBaseDesignData

/**
 * Lays the form out in a single centered column; it keeps no state of its own, and each child
 * reads its current values from the view model when it is composed.
 */
@Composable
internal fun FeedbackContent(feedbackViewModel: FeedbackViewModel) {
    // Captured here so the keyboard's Done action, set up further down, can clear focus from the
    // text field.
    val focusManager = LocalFocusManager.current
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.feedbackRootPadding)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters: clip comes before clickable so the touch ripple is circular, and
        // padding comes after clickable so the padded area is also part of the tap target;
        // align(End) pushes the icon to the trailing edge even though the column centers its
        // children.
        Image(
            painter = painterResource(id = R.drawable.ic_triton_close),
            contentDescription = stringResource(id = R.string.close),
            modifier =
            Modifier
                .clip(CircleShape)
                .align(Alignment.End)
                .clickable { feedbackViewModel.onFeedbackDismissed() }
                .padding(dimensionResource(id = R.dimen.feedbackDismissIconPadding))
        )
        // The string id is taken from the view model, so the view model decides which title
        // appears; fillMaxWidth together with TextAlign.Center keeps wrapped lines centered.
        Text(
            text = stringResource(id = feedbackViewModel.titleRes),
            modifier =
            Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(
                    start =
                    dimensionResource(
                        id = R.dimen.feedbackTitleStartPadding
                    ),
                    top =
                    dimensionResource(
                        id = R.dimen.feedbackTitleTopPadding
                    ),
                    end =
                    dimensionResource(
                        id = R.dimen.feedbackTitleEndPadding
                    ),
                    bottom =
                    dimensionResource(
                        id = R.dimen.feedbackTitleBottomPadding
                    )
                ),
            color = colorResource(id = R.color.color_gray_01),
            textAlign = TextAlign.Center,
            style = body01Medium
        )
        // The row wraps its content, so the column's CenterHorizontally centers the pair as a
        // whole, while Arrangement.Start keeps the two icons packed together inside it.
        Row(
            modifier =
            Modifier.padding(
                start =
                dimensionResource(
                    id = R.dimen.feedbackThumbsUpDownSectionStartPadding
                ),
                top =
                dimensionResource(
                    id = R.dimen.feedbackThumbsUpDownSectionTopPadding
                ),
                end =
                dimensionResource(
                    id = R.dimen.feedbackThumbsUpDownSectionEndPadding
                ),
                bottom =
                dimensionResource(
                    id = R.dimen.feedbackThumbsUpDownSectionBottomPadding
                )
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The drawable id is read from the view model, so any change to the icon after a tap
            // is decided there; the click only notifies the view model.
            Image(
                painter = painterResource(id = feedbackViewModel.thumbsUpDrawable),
                contentDescription = stringResource(id = R.string.thumbs_up),
                modifier =
                Modifier
                    .clip(CircleShape)
                    .clickable { feedbackViewModel.onThumbsUpClicked() }
            )
            // Fixed gap between the two thumbs, taken from a dimension resource.
            Spacer(
                modifier =
                Modifier.width(
                    dimensionResource(
                        id =
                        R.dimen
                            .feedbackThumbsUpDownSectionSpacedWidth
                    )
                )
            )
            // Mirrors the thumbs-up icon, with its own drawable and callback.
            Image(
                painter = painterResource(id = feedbackViewModel.thumbsDownDrawable),
                contentDescription = stringResource(id = R.string.thumbs_down),
                modifier =
                Modifier
                    .clip(CircleShape)
                    .clickable { feedbackViewModel.onThumbsDownClicked() }
            )
        }
        // The field is controlled: it shows this value, so typed text only appears once the view
        // model updates userEnteredFeedback.
        val userFeedback = feedbackViewModel.userEnteredFeedback
        // The field starts at minLines tall and grows with its content up to maxLines, after which
        // it scrolls.
        val minLines =
            integerResource(id = R.integer.feedbackUserFeedbackMinLines)
        val maxLines =
            integerResource(id = R.integer.feedbackUserFeedbackMaxLines)
        val context = LocalContext.current
        // Resolves the product color from a theme attribute as an Int; it is wrapped with
        // Color(color = …) for both the focused border and the submit button background.
        val primaryColor =
            IDSBaseDesignData.getThemedColor(
                context,
                R.attr.ids_ProductColor
            )
        val grey = colorResource(id = R.color.color_gray_01)
        // Only the text, cursor and focused-border colors are overridden; every other color keeps
        // the outlined-field defaults.
        val feedbackTextColors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = grey,
            cursorColor = grey,
            focusedBorderColor = Color(color = primaryColor),
        )
        // Shows a Done key, which the action below handles by clearing focus so the field stops
        // being edited.
        val keyboardOptions =
            KeyboardOptions(imeAction = ImeAction.Done)
        val keyboardActions =
            KeyboardActions(onDone = { focusManager.clearFocus() })
        // The extra border is drawn after padding, so it sits inside the padded area rather than
        // at the field's outer edge.
        OutlinedTextField(
            value = userFeedback,
            onValueChange = {
                // Input longer than 1000 characters is ignored
                if (it.length <= Constants.FEEDBACK_SURVEY_MAX_INPUT_CHARS) {
                    // Only values within the limit reach the view model; an edit that would exceed
                    // it is dropped whole rather than cut down. For example, if the text is 10
                    // characters short of the limit and 20 are pasted, the field keeps its old
                    // text, while a value exactly at the limit is accepted because the check is
                    // <=.
                    feedbackViewModel.onUserFeedbackChanged(it)
                }
            },
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.feedbackUserFeedbackTextPadding))
                .border(
                    width =
                    dimensionResource(
                        id =
                        R.dimen
                            .feedbackUserFeedbackBorderWidth
                    ),
                    color = colorResource(id = R.color.color_gray_04),
                    shape =
                    RoundedCornerShape(
                        dimensionResource(
                            id =
                            R.dimen
                                .feedbackUserFeedbackBorderRadius
                        )
                    )
                ),
            textStyle = body03Medium,
            placeholder = {
                Text(
                    text = stringResource(id = R.string.feedback_user_feedback_text_hint),
                    color = colorResource(id = R.color.color_gray_02)
                )
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            minLines = minLines,
            colors = feedbackTextColors,
        )
        // A disabled Button ignores clicks, so onFeedbackSubmitted can only be called while the
        // view model reports isSubmitEnabled as true.
        val isSubmitButtonEnabled = feedbackViewModel.isSubmitEnabled
        Button(
            onClick = { feedbackViewModel.onFeedbackSubmitted() },
            modifier = Modifier.fillMaxWidth(),
            enabled = isSubmitButtonEnabled,
            colors =
            ButtonDefaults.buttonColors(
                backgroundColor = Color(color = primaryColor)
            )
        ) { Text(text = stringResource(id = R.string.submit)) }
    }
}

/**
 * Preview entry point that renders the form without a host screen.
 */
@Preview
@Composable
fun FeedbackBottomSheetContentPreview() {
    // Each listener callback is empty, so actions in the preview reach the view model but nothing
    // is reported beyond it.
    val feedbackViewModel = FeedbackViewModel(object : IFeedbackListener {
        override fun onFeedbackShown() {
        }

        override fun onFeedbackDismissed() {
        }

        override fun onFeedbackSubmitted(feedbackPayload: FeedbackPayload) {
        }
    })

    FeedbackContent(feedbackViewModel)
}
