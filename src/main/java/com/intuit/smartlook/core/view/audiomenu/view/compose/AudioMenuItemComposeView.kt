/*
 * Draws one audio menu row in Jetpack Compose: a tinted icon, a one-line title and a selection
 * marker, placed in a ConstraintLayout. The instance holds the selection flag and the click
 * handler in two Compose mutable states. Plain properties expose these states, so code outside
 * composition can set them, and each write recomposes every composable that reads the state.
 * AudioMenuItemView is the entry point and calls the three piece composables. Each piece reads the
 * same selection state to pick its colors.
 */
package com.intuit.smartlook.core.view.audiomenu.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.view.audiomenu.model.AudioMenuItem

class AudioMenuItemComposeView {

    private val isAudioListItemSelected = mutableStateOf(false)
    /**
     * The initial handler is an empty lambda, so tapping the row does nothing until
     * itemClickCallback is assigned. Because the handler is held in state, assigning a new one
     * after first composition rebuilds the clickable modifier with it.
     */
    private val audioItemClickCallback = mutableStateOf({})

    var isAudioItemSelected: Boolean
        get() = isAudioListItemSelected.value
        set(value) {
            isAudioListItemSelected.value = value
        }

    var itemClickCallback: () -> Unit
        get() = audioItemClickCallback.value
        set(value) {
            audioItemClickCallback.value = value
        }

    @Composable
    fun AudioMenuItemView(item: AudioMenuItem) {

        // This is evaluated on every recomposition, so flipping isAudioItemSelected changes the
        // background without any other call.
        val bgColor = when (isAudioListItemSelected.value) {
            true -> colorResource(R.color.audio_menu_selected_background)
            else -> colorResource(R.color.white)
        }

        // The clickable modifier is on the layout itself, so a tap anywhere in the row, including
        // icon and marker, runs the current handler.
        ConstraintLayout(
            modifier = Modifier
                .background(bgColor)
                .clickable(onClick = audioItemClickCallback.value)
        ) {
            // Only horizontal links are set on these references: the title starts at the icon's
            // end and the marker ends at the parent's end. No reference is given a vertical link.
            val (icon, title, selected) = createRefs()

            // AudioIcon is an extension on ConstraintLayoutScope because it calls constrainAs
            // itself. The title and marker instead receive a modifier that is already constrained.
            AudioIcon(icon, item)

            AudioTitle(
                item = item,
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(icon.end)
                }
            )

            AudioItemSelected(Modifier.constrainAs(selected) {
                end.linkTo(parent.end)
            })
        }
    }

    @Composable
    fun ConstraintLayoutScope.AudioIcon(layoutReference: ConstrainedLayoutReference, item: AudioMenuItem) {
        val tintColor = if (isAudioListItemSelected.value) {
            colorResource(R.color.audio_menu_selected)
        } else {
            colorResource(R.color.audio_menu_unselected)
        }

        // The item title doubles as the content description. The padding leaves out the end edge,
        // because the title's own start padding supplies that gap.
        Image(
            painter = painterResource(item.icon),
            contentDescription = item.title,
            modifier = Modifier
                .constrainAs(layoutReference) {}
                .padding(
                    start = dimensionResource(id = R.dimen.dp_12),
                    top = dimensionResource(id = R.dimen.dp_12),
                    bottom = dimensionResource(id = R.dimen.dp_12)
                ),
            colorFilter = ColorFilter.tint(tintColor)
            )
    }

    @Composable
    fun AudioTitle(item: AudioMenuItem, modifier: Modifier) {
        // This holds a resource id rather than a color, which is resolved inside the TextStyle
        // below.
        val textColorSource = if (isAudioListItemSelected.value) {
            R.color.audio_menu_selected
        } else {
            R.color.audio_menu_unselected
        }

        // The fixed width of dp_130 means a long title is cut to one line and ends with an
        // ellipsis, not widening the row.
        Box(
            modifier = modifier
                .padding(
                    start = dimensionResource(id = R.dimen.dp_10),
                    top = 0.dp,
                    end = dimensionResource(id = R.dimen.dp_12),
                    bottom = 0.dp
                )
                .width(dimensionResource(id = R.dimen.dp_130))
        ) {
            // A Typography is built on each composition only to carry the single h1 style used
            // below.
            val typography = Typography(
                h1 = TextStyle(
                    color = colorResource(id = textColorSource),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_regular)),
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
            Text(
                text = item.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.h1
            )

        }
    }

    @Composable
    fun AudioItemSelected(modifier: Modifier) {
        // When the row is not selected, the marker is tinted white, the same as the unselected
        // background. It still takes its space, so the row layout does not shift when selection
        // changes.
        val tintColor = if(isAudioListItemSelected.value) {
            colorResource(R.color.audio_menu_selected)
        } else {
            colorResource(R.color.white)
        }

        Image(
            painter = painterResource(R.drawable.ic_menu_item_selected),
            contentDescription = null,
            modifier = modifier
                .padding(
                    start = dimensionResource(id = R.dimen.dp_10),
                    top = 0.dp,
                    end = dimensionResource(id = R.dimen.dp_12),
                    bottom = 0.dp
                ),
            colorFilter = ColorFilter.tint(tintColor)
        )
    }

    @ExcludeFromKoverReport
    @Preview
    @Composable
    fun AudioMenuItemComposePreview() {
        // The preview uses a new instance with selection set to true, so it shows the selected
        // colors and the marker.
        AudioMenuItemComposeView().apply {
            isAudioItemSelected = true
        }.AudioMenuItemView(
            item = AudioMenuItem(
                R.drawable.ic_menu_bluetooth,
                "Bluetooth",
                "bluetooth",
                false
            )
        )
    }

}
