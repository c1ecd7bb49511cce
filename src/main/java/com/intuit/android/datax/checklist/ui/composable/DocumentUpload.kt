/*
 * Shows a document upload screen that follows the upload's progress. DocumentUpload starts the
 * upload once, then collects the view model's uploadStateFlow and hands each new state to
 * UploadDocumentCrossfade. That function fades between states and passes each one to
 * documentUploadContent. UploadDocumentAnimation draws a themed title centred above a Lottie
 * animation loaded from a raw resource, playing it once or looping.
 */
package com.intuit.android.datax.checklist.ui.composable

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.intuit.android.cgds.components.theme.headline04Bold
import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.models.FileUploadUIState
import com.intuit.android.datax.checklist.ui.viewmodel.DocumentUploadViewModel
import com.intuit.android.datax.checklist.utils.collectAsStateLifeCycle
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Composable
fun DocumentUpload(viewModel: DocumentUploadViewModel) {
    // The Unit key makes this run only when DocumentUpload enters composition, not on each
    // recomposition, so the upload is not restarted as new states arrive.
    LaunchedEffect(Unit) {
        viewModel.startUploading()
    }
    // Reading state.value here ties this composable to the collected state, so each emitted
    // FileUploadUIState recomposes the screen.
    val state = viewModel.uploadStateFlow.collectAsStateLifeCycle()
    UploadDocumentCrossfade(state.value)
}

@Composable
fun UploadDocumentCrossfade(state: FileUploadUIState) {
    // The fade runs only when the new state is not equal to the old one.
    Crossfade(targetState = state, label = "") { displayShower ->
        when(displayShower) {
            is FileUploadUIState.Uploading -> documentUploadContent(displayShower)
            is FileUploadUIState.Error -> documentUploadContent(displayShower)
            is FileUploadUIState.Successful -> documentUploadContent(displayShower)
        }
    }
}

@Composable
internal fun UploadDocumentAnimation(title: String, lottieAnimation: Int, shouldLoop: Boolean) {
    val theme = DDMSThemeContext.current

    // The composition stays null until the raw resource is parsed, and LottieAnimation draws
    // nothing in that time.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(lottieAnimation)
    )

    val progress = animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        iterations = if(shouldLoop) LottieConstants.IterateForever else 1
    )

    val columnModifier = Modifier.fillMaxSize()
    val animationModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(vertical = Dp(theme.size.size4), horizontal = Dp(theme.size.size5))
    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(title, modifier = Modifier.padding(Dp(theme.size.size8)), style = headline04Bold())
        LottieAnimation(
            composition = composition,
            progress = { progress.progress },
            modifier = animationModifier,
            enableMergePaths = true
        )
    }
}
