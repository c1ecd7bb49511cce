/*
 * Draws a full-screen loading screen: a looping Lottie animation above a line of white text,
 * centered on black. LoaderComposeView lets classic View layouts host it, and its Content ties
 * disposal to SmartlookInfo.activity before drawing LoaderView. LoaderView stacks SetLottie over
 * SetText in a column centered in a full-size row. ShowLoaderView emits the same layout directly
 * into a caller's composition.
 */
package com.intuit.smartlook.core.view.loader.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.intuit.smartlook.core.R
import com.intuit.smartlook.foundation.SmartlookInfo

/**
 * Requires SmartlookInfo.activity to be a LifecycleOwner, because Content casts it and the cast
 * throws otherwise.
 */
internal class LoaderComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        // Dispose the composition together with the hosting activity's lifecycle.
        this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(SmartlookInfo.activity as LifecycleOwner))
        LoaderView()
    }

    @Composable
    fun LoaderView() {
        // The row is centered vertically inside the area above the dp_100 bottom padding, so the
        // column sits half of that padding above the screen's true center.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .background(colorResource(id = R.color.black))
                .padding(bottom = dimensionResource(R.dimen.dp_100)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                SetLottie()
                SetText()
            }
        }
    }

    @Composable
    fun SetLottie() {
        // The composition loads asynchronously and is null until ready, so nothing is drawn at
        // first; reading it through the delegate makes this composable recompose once it arrives.
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.loader_lottie)
        )

        // Modifier order matters here: aspectRatio sizes the box from the width using the ratio of
        // the two literals, and the padding is then taken inside that box, shrinking the drawn
        // animation. IterateForever keeps it looping for as long as it is shown.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .aspectRatio(`LiveLiterals$LoaderComposeViewKt`.`Float$$this$call_div$arg_0$call_aspectRatio$$$this$call_padding$val_tmp2_modifier$fun_SetLottie$class_LoaderComposeView`() / `LiveLiterals$LoaderComposeViewKt`.`Float$arg_0$call_div$arg_0$call_aspectRatio$$$this$call_padding$val_tmp2_modifier$fun_SetLottie$class_LoaderComposeView`())
                .padding(
                    start = dimensionResource(R.dimen.dp_60),
                    end = dimensionResource(R.dimen.dp_60),
                    bottom = dimensionResource(R.dimen.dp_16)
                ),
            iterations = LottieConstants.IterateForever
        )

    }

    @Composable
    fun SetText() {
        // The font and typography are rebuilt on each composition; only h1 is customized, and the
        // other styles keep Typography defaults.
        val font = FontFamily(Font(R.font.avenir_regular))
        val typography = Typography(
            h1 = TextStyle(
                color = colorResource(id = R.color.white),
                fontSize = `LiveLiterals$LoaderComposeViewKt`.`Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetText$class_LoaderComposeView`().sp,
                fontWeight = FontWeight(`LiveLiterals$LoaderComposeViewKt`.`Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetText$class_LoaderComposeView`()),
                fontFamily = font,
                textAlign = TextAlign.Center,
                lineHeight = `LiveLiterals$LoaderComposeViewKt`.`Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_SetText$class_LoaderComposeView`().sp
            )
        )

        // wrapContentSize sizes the text to its content, so the center alignment in h1 only shows
        // when the string wraps to more than one line.
        Text(
            text = stringResource(id = R.string.connecting),
            modifier = Modifier.wrapContentSize(),
            style = typography.h1
        )
    }

}

@Composable
fun ShowLoaderView() {

    val context = LocalContext.current
    // The LoaderComposeView built here is never attached, so its Content and lifecycle strategy
    // never run; only the LoaderView layout joins the caller's composition.
    LoaderComposeView(context).LoaderView()
}
