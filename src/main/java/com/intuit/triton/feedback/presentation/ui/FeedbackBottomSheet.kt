/*
 * Shows a feedback form in a Material modal bottom sheet and keeps its view model in step with the
 * sheet. The view model comes from the current ViewModelStoreOwner through a factory that passes
 * in the feedback listener. The caller owns the sheet state. A back handler and an effect keyed on
 * the sheet's settled value report showings and dismissals to the view model, and a preview draws
 * the sheet already expanded.
 */
package com.intuit.triton.feedback.presentation.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.intuit.triton.R
import com.intuit.triton.feedback.data.interfaces.IFeedbackListener
import com.intuit.triton.feedback.presentation.viewmodel.FeedbackViewModel
import androidx.compose.ui.platform.LocalDensity

/**
 * Create and maintain FeedbackViewModel state through Compose Scope.
 * */
@ExperimentalMaterialApi
@Composable
fun FeedbackBottomSheet(
    modalBottomSheetState: ModalBottomSheetState,
    feedbackListener: IFeedbackListener
) {
    val owner = LocalViewModelStoreOwner.current
    // Composing this outside any owner throws IllegalStateException, because viewModel() needs a
    // store to keep the instance in.
    checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }

    // The factory runs only when the owner's store holds no FeedbackViewModel yet, so a different
    // listener passed in a later recomposition does not reach the existing instance.
    val viewModel: FeedbackViewModel = viewModel(
        viewModelStoreOwner = owner,
        factory = viewModelFactory {
            initializer { FeedbackViewModel(feedbackListener) }
        },
        extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    )

    val localFocusManager = LocalFocusManager.current
    val defaultCornerRadius = dimensionResource(id = R.dimen.feedbackBottomSheetCornerRadius)
    // Only the top corners are rounded; the bottom corners keep RoundedCornerShape's zero default.
    val roundedCornerShape = RoundedCornerShape(defaultCornerRadius, defaultCornerRadius)

    // The empty trailing content means the layout draws only the sheet and its scrim over nothing
    // of its own.
    ModalBottomSheetLayout(
        sheetContent = { FeedbackContent(viewModel) },
        sheetState = modalBottomSheetState,
        sheetShape = roundedCornerShape
    ) { }

    // The handler is registered only while the sheet is visible, so back presses pass to other
    // handlers when it is hidden; it does not change the sheet state itself.
    if (modalBottomSheetState.isVisible) {
        BackHandler {
            viewModel.onFeedbackDismissed()
            localFocusManager.clearFocus()
        }
    }

    // The effect restarts only when the settled value changes. It also runs for the initial value,
    // so a sheet that starts hidden reports a dismissal on first composition.
    LaunchedEffect(key1 = modalBottomSheetState.currentValue) {
        when (modalBottomSheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                localFocusManager.clearFocus()
                viewModel.onFeedbackDismissed()
            }
            ModalBottomSheetValue.Expanded -> {
                viewModel.onFeedbackShown()
            }
            // A half-expanded sheet reports nothing.
            ModalBottomSheetValue.HalfExpanded -> { /* no-op */ }
        }
    }
}

@ExperimentalMaterialApi
@Composable
@Preview
fun FeedbackBottomSheetPreview() {
    // The state is built directly, not remembered, so each recomposition of the preview starts it
    // expanded again.
    val sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded, LocalDensity.current)
    val defaultCornerRadius = dimensionResource(id = R.dimen.feedbackBottomSheetCornerRadius)
    val roundedCornerShape = RoundedCornerShape(defaultCornerRadius, defaultCornerRadius)

    ModalBottomSheetLayout(
        sheetContent = ComposableSingletonsFeedbackBottomSheet.lambda2,
        sheetState = sheetState,
        sheetShape = roundedCornerShape
    ) {}
}
