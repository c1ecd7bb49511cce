/*
 * Shows an expert's optional mic icon, name, a comma and credentials in one row, as a Compose UI
 * hosted in an Android View. Four Compose state holders back the public properties, so setting a
 * property from ordinary view code updates the state and redraws the row. Content ties disposal of
 * the composition to the lifecycle of SmartlookInfo.activity and then draws ExpertInfoContainer.
 * The container draws nothing until the name is non-blank. A preview sets the name and
 * credentials, then calls the container directly.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import com.intuit.smartlook.common.enums.SmartlookVolumeLevel
import com.intuit.smartlook.core.R
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

internal class ExpertInfoComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val expertName = mutableStateOf("")
    private val expertCredentials = mutableStateOf("")
    /**
     * Holds a drawable resource id, starting with the id returned for the not-speaking volume
     * level; BottomViews reads the current value on each redraw.
     */
    private val expertMic = mutableStateOf(SmartlookUtils.getExpertVolumeDrawable(SmartlookVolumeLevel.NOT_SPEAKING.value))
    /**
     * The mic icon starts visible and stays visible until expertMicVisibility is set to false.
     */
    private val expertMicIconVisibility = mutableStateOf(true)

    @Composable
    override fun Content() {
        // The cast throws ClassCastException if the activity is not a LifecycleOwner. The
        // composition is then disposed only when that activity is destroyed, not when this view is
        // detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(SmartlookInfo.activity as LifecycleOwner))
        ExpertInfoContainer(Modifier)
    }

    var expertFirstName: String
        get() = expertName.value
        set(value) {
            expertName.value = value
        }

    var expertCredentialWithExperience: String
        get() = expertCredentials.value
        set(value) {
            expertCredentials.value = value
        }

    /**
     * Must be a vector drawable id, because BottomViews loads it with ImageVector.vectorResource.
     */
    var expertMicIcon: Int
        get() = expertMic.value
        set(value) {
            expertMic.value = value
        }

    var expertMicVisibility: Boolean
        get() = expertMicIconVisibility.value
        set(value) {
            expertMicIconVisibility.value = value
        }

    @Composable
    fun ExpertInfoContainer(modifier: Modifier) {
        // An empty or whitespace-only name hides the whole row, including the icon and
        // credentials. Because the name starts as "", nothing appears until expertFirstName is
        // set.
        if (expertName.value.isNotBlank()) {
            BottomViews(modifier)
        }
    }

    @Composable
    fun BottomViews(modifier: Modifier) {
        // The font family and the typography are rebuilt on each recomposition, and only the h1
        // style is used.
        val customFontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_regular))
        val typography = Typography(
            h1 = TextStyle(
                color = colorResource(id = R.color.white),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                fontFamily = customFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        )

        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.dp_8),
                    end = dimensionResource(id = R.dimen.dp_8)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When the icon is hidden, the name moves to the row's start, keeping only its own 4dp
            // start padding.
            if (expertMicIconVisibility.value) {
                // Reading expertMic.value here makes this part redraw whenever expertMicIcon
                // changes.
                val vector = ImageVector.vectorResource(id = expertMic.value)
                val painter = rememberVectorPainter(image = vector)

                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .height(dimensionResource(id = R.dimen.dp_20))
                        .width(dimensionResource(id = R.dimen.dp_20)),
                    contentScale = ContentScale.Fit,
                )
            }
            Text(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.dp_4),
                    ),
                text = expertName.value,
                color = colorResource(id = R.color.white),
                style = typography.h1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The comma has no padding, so it sits right after the name, for example "Sam,"
            // followed by the credentials 4dp later.
            Text(
                text = stringResource(id = R.string.comma),
                color = colorResource(id = R.color.white),
                style = typography.h1,
            )
            // FontWeight 400 overrides the 600 from h1, so the credentials look lighter than the
            // name. TextAlign.Right overrides h1's Center, and long text is cut to one line with
            // an ellipsis.
            Text(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.dp_4),
                    ),
                text = expertCredentials.value,
                color = colorResource(id = R.color.white),
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Right,
                style = typography.h1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * The view is never attached here; only its composable runs. Setting a non-blank name first makes
 * the container draw the row instead of nothing.
 */
@Preview
@Composable
fun MeetingExpertContainerPreview() {
    val context = LocalContext.current
    val expertInfoComposeView = ExpertInfoComposeView(context)

    expertInfoComposeView.apply {
        expertCredentialWithExperience = "Expert credential with experience"
        expertFirstName = "Expert first name"
        ExpertInfoContainer(
            modifier = Modifier
        )
    }
}
