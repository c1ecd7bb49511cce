/*
 * Hosts a Compose self-view for a meeting screen inside an ordinary Android View hierarchy.
 * Callers set the public properties, each backed by a Compose MutableState, so any composable that
 * read the old value recomposes with the new one. Content builds a full-size ConstraintLayout. It
 * shows either a placeholder image or an initials badge above a bottom bar, and the bar holds a
 * "you" label and a signal-strength icon. The initials flag only takes effect while the
 * placeholder flag is false.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.LifecycleOwner
import com.intuit.smartlook.core.R
import com.intuit.smartlook.foundation.SmartlookInfo

class MeetingSelfViewContainerComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * These fields are MutableState, so writes through the property setters below schedule
     * recomposition of whatever composable read them. The flags start false and the strings start
     * empty.
     */
    internal val selfViewContainer = mutableStateOf(false)
    private val selfViewVideoPlaceHolder = mutableStateOf(false)
    private val signalStrengthValue = mutableStateOf("")
    private val participantsDisplayInitials = mutableStateOf("")
    private val participantsDisplayInitialsVisibility = mutableStateOf(false)

    @Composable
    override fun Content() {
        // The cast throws if SmartlookInfo.activity is not a LifecycleOwner, so this view expects
        // to live inside such an activity.
        val lifeCycleOwner = (SmartlookInfo.activity as LifecycleOwner)
        // This ties disposal of the composition to that activity's DESTROYED event rather than to
        // detaching the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifeCycleOwner))
        MeetingSelfView()
    }

    /**
     * Reads and writes the container flag. Nothing composed in this class reads it.
     */
    var selfViewContainerVisibility: Boolean
        get() = selfViewContainer.value
        set(value) {
            selfViewContainer.value = value
        }

    /**
     * Setting this true makes SelfViewContainer show the placeholder image on the next
     * recomposition, whatever the initials flag says.
     */
    var selfViewVideoPlaceHolderVisibility: Boolean
        get() = selfViewVideoPlaceHolder.value
        set(value) {
            selfViewVideoPlaceHolder.value = value
        }

    /**
     * Expected values are the strings matched in getSignalStrengthImage. Any other string shows
     * the high-signal icon.
     */
    var signalStrength: String
        get() = signalStrengthValue.value
        set(value) {
            signalStrengthValue.value = value
        }

    /**
     * Despite the name, the text stored here is drawn verbatim inside the initials badge.
     */
    var participantsDisplayName: String
        get() = participantsDisplayInitials.value
        set(value) {
            participantsDisplayInitials.value = value
        }

    var participantsInitialsVisibility: Boolean
        get() = participantsDisplayInitialsVisibility.value
        set(value) {
            participantsDisplayInitialsVisibility.value = value
        }

    @Composable
    fun MeetingSelfView() {
        // fillMaxSize makes the layout take the whole view, so the bottom bar can pin to the
        // view's bottom edge.
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            SelfViewContainer(createRef())
        }
    }

    /**
     * Lays out one optional upper element and the bottom bar in the enclosing ConstraintLayout.
     * The upper element is bound to layoutReference and its bottom is linked to the bar's top.
     * Placeholder is checked first, then initials. If both flags are false, only the bar is drawn.
     */
    @Composable
    fun ConstraintLayoutScope.SelfViewContainer(layoutReference: ConstrainedLayoutReference) {
        // The destructuring takes the first of the refs that createRefs hands out. It identifies
        // the bottom bar for the constraints below.
        val (selfViewContainerBottomView) = createRefs()
        if (selfViewVideoPlaceHolderVisibility) {
            // remember keyed on the bar's reference reuses the same constraint lambda across
            // recompositions until that reference changes.
            val placeHolderModifier = Modifier.constrainAs(
                ref = layoutReference,
                constrainBlock = remember<ConstrainScope.() -> Unit>(selfViewContainerBottomView) {
                    {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(selfViewContainerBottomView.top)
                    }
                }
            ).padding(top = dimensionResource(id = R.dimen.dp_13))
            PlaceHolder(placeHolderModifier)
        } else if (participantsInitialsVisibility) {
            val initialsModifier = Modifier.constrainAs(
                ref = layoutReference,
                constrainBlock = remember<ConstrainScope.() -> Unit>(selfViewContainerBottomView) {
                    {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(selfViewContainerBottomView.top)
                    }
                }
            )
            InitialsView(initialsModifier)
        }
        // The bar links to the parent's bottom and both sides, so it sits flush at the bottom. Its
        // height is its content's height.
        val bottomViewModifier = Modifier.constrainAs(selfViewContainerBottomView) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        BottomView(bottomViewModifier)
    }

    @Composable
    fun PlaceHolder(modifier: Modifier) {
        // The image is fixed at 72dp by 72dp. ContentScale.None draws the drawable at its own
        // size, centred, without scaling it to that box.
        Image(
            painter = painterResource(id = R.drawable.ic_video_view_placeholder),
            contentDescription = null,
            modifier = modifier.size(
                width = dimensionResource(id = R.dimen.dp_72),
                height = dimensionResource(id = R.dimen.dp_72)
            ),
            contentScale = ContentScale.None
        )
    }

    @Composable
    fun InitialsView(modifier: Modifier) {
        // Text style: 24sp, weight 600, 32sp line height, centred, in the bundled regular font.
        val fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_regular))
        val fontSize = 24.sp
        val color = colorResource(R.color.white)
        val fontWeight = FontWeight(600)
        val lineHeight = 32.sp
        val contentAlignment = Alignment.Center
        val textAlignment = TextAlign.Center
        val topStartAlignment = Alignment.TopStart
        val centerHorizontalAlignment = Alignment.CenterHorizontally
        val textStyle = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = textAlignment,
            lineHeight = lineHeight
        )
        // The Typography is used only as a holder for this style, which is read back as h1.
        val typography = Typography(h1 = textStyle)
        // The 12dp bottom padding is added to the caller's constrained modifier. This lifts the
        // badge off the bar.
        Column(
            modifier = modifier.padding(bottom = dimensionResource(id = R.dimen.dp_12)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = centerHorizontalAlignment
        ) {
            Box(
                contentAlignment = topStartAlignment
            ) {
                // The caller's constrained modifier goes on the Column wrapping the background
                // image, so it stays in the space above the bottom bar.
                Image(
                    painter = painterResource(id = R.drawable.ic_self_view_expert_name_bg),
                    contentDescription = "",
                    modifier = Modifier.size(
                        width = dimensionResource(id = R.dimen.dp_72),
                        height = dimensionResource(id = R.dimen.dp_72)
                    ),
                    contentScale = ContentScale.None
                )
                // Because the Text sits in a Box, it is centred over the 72dp background image.
                // The explicit green color argument takes precedence over the white in the h1
                // style.
                Text(
                    text = participantsDisplayInitials.value,
                    modifier = Modifier.align(contentAlignment),
                    color = colorResource(id = R.color.green),
                    style = typography.h1
                )
            }
        }
    }

    /**
     * Draws a full-width row with the localized "you" label at the start and the signal icon at
     * the end. Both are aligned to the row's top over a gradient background.
     */
    @Composable
    fun BottomView(modifier: Modifier) {
        val fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_regular))
        val fontSize = 14.sp
        val color = colorResource(R.color.white)
        val fontWeight = FontWeight(600)
        val lineHeight = 20.sp
        val horizontalArrangement = Arrangement.SpaceBetween
        val verticalAlignment = Alignment.Top
        val textAlignment = TextAlign.Center
        val textStyle = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = textAlignment,
            lineHeight = lineHeight
        )
        val typography = Typography(h1 = textStyle)
        // With no endY, the gradient runs down to the row's full height. It is fully transparent
        // for the first 10 pixels and then blends into the placeholder background color.
        val brush = Brush.verticalGradient(
            colors = listOf(
                colorResource(R.color.color_transparent),
                colorResource(R.color.meeting_preview_place_holder_bg_color)
            ),
            startY = 10f
        )
        // The background is applied after fillMaxWidth, so the gradient spans the full width.
        // SpaceBetween pushes the two children to opposite ends.
        Row(
            modifier = modifier.fillMaxWidth().background(brush = brush),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment
        ) {
            Text(
                text = stringResource(id = R.string.you),
                modifier = Modifier.padding(dimensionResource(id = R.dimen.dp_8)),
                style = typography.h1
                )
            // The icon is re-resolved on every recomposition from the current signal state. For
            // example, setting signalStrength to "None" swaps in ic_low_signal.
            Image(
                painter = painterResource(id = getSignalStrengthImage(signalStrengthValue.value)),
                contentDescription = null,
                modifier = Modifier.padding(dimensionResource(id = R.dimen.dp_5))
            )

        }
    }


    /**
     * Maps the signal label to a drawable by exact, case-sensitive match: "Low" gives
     * ic_medium_signal and "None" gives ic_low_signal. Any other value, including "low" or the
     * initial state, gives ic_high_signal.
     */
    private fun getSignalStrengthImage(signalStrength: String): Int {
        return when(signalStrength) {
            "Low" -> {
                R.drawable.ic_medium_signal
            }
            "None" -> {
                R.drawable.ic_low_signal
            }
            else -> {
                R.drawable.ic_high_signal
            }
        }
    }
}
