/*
 * Renders a rounded meeting panel in Compose, drawing a scrim bitmap between its background colour
 * and its content, and centres an "on hold" label while a flag is set. View code sets
 * holdViewVisibility, which writes to Compose state, so MeetingExpandedView recomposes to show or
 * hide the label. Content ties disposal to the activity lifecycle before rendering the panel, and
 * OnHoldText styles the label.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.intuit.smartlook.core.R
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.extensions.toImageBitmap

class MeetingExpandedComposeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Starts false, so the label is hidden. MeetingExpandedView reads .value during composition,
     * so setting it from outside schedules a recomposition.
     */
    private val holdTextAndBgVisibility = mutableStateOf(false)
    var holdViewVisibility: Boolean
        get() = holdTextAndBgVisibility.value
        set(value) {
            holdTextAndBgVisibility.value = value
        }

    @Composable
    override fun Content() {
        val activity = SmartlookInfo.activity
        // Requires SmartlookInfo.activity to be a LifecycleOwner; otherwise the cast throws.
        val lifecycleOwner = activity as LifecycleOwner
        // Disposes the composition when the activity is destroyed, not when the view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
        MeetingExpandedView()
    }


    /**
     * Passes onHoldFontSize and onHoldTextPadding down to OnHoldText; isMinimizedView suppresses
     * the label.
     */
    @Composable
    fun MeetingExpandedView(
        onHoldFontSize: TextUnit = 16.sp,
        onHoldTextPadding: Dp = dimensionResource(id = R.dimen.dp_24),
        isMinimizedView: Boolean = false,
        clipPlaceHolder: Boolean = false
    ) {
        // Both are 0 until onGloballyPositioned reports the first layout, so an earlier draw pass
        // sees a 0 by 0 size. Each size update is a state write and invalidates the draw.
        var width by rememberSaveable { mutableStateOf(0) }
        var height by rememberSaveable { mutableStateOf(0) }
        val bg = Modifier
            .background(
                color = colorResource(id = R.color.meeting_view_bg),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_12))
            )
        // Modifier order matters: the background colour is painted first, then the scrim in
        // drawWithContent, then the children.
        ConstraintLayout(modifier = bg
            // Track the laid-out size so the scrim bitmap is drawn to match it.
            .onGloballyPositioned { coordinates ->
                width = coordinates.size.width
                height = coordinates.size.height
            }
            .drawWithContent {
                // The drawable is loaded and converted to a bitmap on every draw pass. If either
                // call returns null, no scrim is drawn and only the content is drawn.
                val drawableRes = AppCompatResources.getDrawable(context, R.drawable.bg_expert_view_scrim)
                drawableRes?.toImageBitmap(width, height)?.apply {
                    drawImage(this)
                }
                // Drawing the content after the image keeps the children above the scrim.
                drawContent()
            }) {
            val onHoldTextRef = createRef()
            // Both conditions must hold. With holdViewVisibility true and isMinimizedView false,
            // the Box is centred on the parent; otherwise no label is composed.
            if (holdTextAndBgVisibility.value && !isMinimizedView) {
                Box(modifier = Modifier.constrainAs(onHoldTextRef) {
                    centerTo(parent)
                }) {
                    OnHoldText(onHoldFontSize, onHoldTextPadding)
                }
            }
        }
    }

    /**
     * Builds a Typography only for its h1 style: white, weight 400, centred. The top padding, 24
     * dp by default from MeetingExpandedView, pushes the text below the centred Box's midpoint.
     */
    @Composable
    fun OnHoldText(
        fontSize: TextUnit = 16.sp,
        onHoldTextPadding: Dp
    ) {
        val typography = Typography(
            h1 = TextStyle(
                fontFamily = FontFamily(Font(R.font.avenir_regular)),
                fontWeight = FontWeight(400),
                fontSize = fontSize,
                color = colorResource(id = R.color.white),
                textAlign = TextAlign.Center
            )
        )
        val centerText = stringResource(id = R.string.on_hold)
        Text(
            text = centerText,
            modifier = Modifier
                .wrapContentSize()
                .padding(top = onHoldTextPadding),
            style = typography.h1
        )
    }
}
