/*
 * Stored composable lambdas for the feedback text: a hint label in body03Medium using the gray
 * color resource, and a white submit label.
 */
package com.intuit.triton.feedback.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.intuit.triton.R
import com.intuit.triton.compose.ui.theme.typography.body03Medium

object ComposableSingletonsFeedbackContent {
    internal val lambda1: @Composable () -> Unit = {
        Text(text = stringResource(R.string.feedback_hint), color = colorResource(id = R.color.color_gray_03), style = body03Medium)
    }
    /**
     * Its RowScope receiver lets it serve as content for a Row-based slot such as a button's.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.submit), color = Color.White)
    }
}
