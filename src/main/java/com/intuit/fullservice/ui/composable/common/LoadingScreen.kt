/*
 * Shows full-screen loading indicators, with each layout centred both ways. LoadingScreen draws
 * only a spinner in the theme's secondary colour. BootstrapLoadingScreen collects the state of a
 * Hilt-provided view model and shows a spinner and a headline. Under them, a secondary line
 * cross-fades over one second whenever that state changes. Both previews wrap their screen in the
 * TurboTax theme so theme values resolve.
 */
package com.intuit.fullservice.ui.composable.common

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.cgds.components.theme.bodyTextRegular
import com.intuit.android.cgds.components.theme.headline03Demi
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext
import com.intuit.fullservice.ui.viewmodel.BootstrapLoadingScreenViewModel
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun LoadingScreenPreview() {
    CgdsTurbotaxTheme {
        LoadingScreen()
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun BootstrapLoadingScreenPreview() {
    CgdsTurbotaxTheme {
        BootstrapLoadingScreen()
    }
}

@Composable
fun LoadingScreen() {
    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        CircularProgressIndicator(color = DDMSThemeContext.current.color.uiSecondary)
    }
}

@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
@Composable
fun BootstrapLoadingScreen(model: BootstrapLoadingScreenViewModel = hiltViewModel()) {
    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reading state.value below subscribes this Column, so each new state recomposes the
        // headline and retargets the animation.
        val state = model.state.collectAsStateLifeCycle()
        CircularProgressIndicator(color = DDMSThemeContext.current.color.uiSecondary)
        Spacer(modifier = Modifier.height(DDMSThemeContext.current.size.size10.dp))

        // mainText is used as a string resource id and swaps instantly, unlike the animated
        // secondary text.
        Text(
            text = stringResource(state.value.mainText),
            style = headline03Demi(),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(DDMSThemeContext.current.size.size4.dp))

        // The animation is keyed on the whole state value, so the fade runs whenever the new state
        // is not equal to the old one, even if only mainText changed.
        AnimatedContent(
            targetState = state.value,
            transitionSpec = {
                fadeIn(animationSpec = tween(1000), initialAlpha = 0f) with
                        fadeOut(animationSpec = tween(1000), targetAlpha = 0f)
            },
            contentAlignment = Alignment.Center,
            label = ""
        ) { targetText ->
            Text(
                text = stringResource(id = targetText.secondaryText),
                style = bodyTextRegular(),
                textAlign = TextAlign.Center
            )

        }
    }
}
