/*
 * Renders an audio output menu as a rounded, white, scrollable list with a pinned title above one
 * row for each supplied item. AudioMenu builds the clipped container and the LazyColumn, then
 * calls addHeader inside the list scope. For each item it creates a fresh
 * AudioMenuItemComposeView, wires that row's click back to the caller's ItemClickCallback and
 * passes the item's isEnabled flag in as its selection state. AudioMenuComposePreview runs the
 * same path with three fixed sample items and a callback that prints the clicked title.
 */
package com.intuit.smartlook.core.view.audiomenu.view.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.controller.ItemClickCallback
import com.intuit.smartlook.core.view.audiomenu.model.AudioMenuItem

class AudioMenuComposeView {

    @Composable
    fun AudioMenu(
        audioMenuItems: List<AudioMenuItem>,
        clickCallback: ItemClickCallback<AudioMenuItem>
    ) {
        // Clipping the outer Box rounds the corners of everything inside it, including the list's
        // white background.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.dp_4))),
            contentAlignment = Alignment.TopStart,
        ) {
            LazyColumn(
                modifier = Modifier
                    .background(colorResource(id = R.color.white))
            ) {
                // The header is added before the items, so it is the list's first entry; with an
                // empty item list only the header is shown.
                addHeader()
                items(audioMenuItems) { audioItem ->
                    AudioMenuItemComposeView().apply {
                        // The lambda captures this row's audioItem, so a click hands the callback
                        // the item of the row that was tapped.
                        itemClickCallback = { clickCallback.onItemClick(audioItem) }
                        // The row's selection state comes from isEnabled, and these properties are
                        // set before AudioMenuItemView is called on that instance.
                        isAudioItemSelected = audioItem.isEnabled
                    }.AudioMenuItemView(audioItem)
                }
            }
        }
    }

    /**
     * Because this is a LazyListScope extension, it can only run inside a lazy list's content
     * block, as AudioMenu calls it; stickyHeader needs the experimental opt-in.
     */
    @OptIn(ExperimentalFoundationApi::class)
    fun LazyListScope.addHeader() {
        val avenirRegularFont = FontFamily(Font(R.font.avenir_regular))
        // Only h1 is customised here; the other Typography styles keep their defaults.
        val typography = Typography(
            h1 = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = avenirRegularFont,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        )
        // The sticky header stays pinned at the top while items scroll beneath it, so the text has
        // its own white background to hide them.
        stickyHeader {
            Text(
                text = stringResource(R.string.audio),
                color = colorResource(id = R.color.gray),
                style = typography.h1,
                modifier = Modifier
                    .background(colorResource(id = R.color.white))
                    .padding(
                        start = dimensionResource(id = R.dimen.dp_16),
                        top = dimensionResource(id = R.dimen.dp_12),
                        bottom = dimensionResource(id = R.dimen.dp_12)
                    )
            )
        }
    }

    @Composable
    fun AudioMenuComposePreview() {
        // Three sample items, with only the first flagged true, exercise both the selected and
        // unselected row states.
        AudioMenuComposeView().AudioMenu(
            listOf(
                AudioMenuItem(
                    R.drawable.ic_menu_bluetooth,
                    "Bluetooth",
                    "Bluetooth device",
                    true
                ),
                AudioMenuItem(
                    R.drawable.ic_menu_speaker,
                    "Speaker",
                    "Phone speaker",
                    false
                ),
                AudioMenuItem(
                    R.drawable.ic_menu_headset,
                    "Headset",
                    "Wired headset",
                    false
                )
            ),
            object : ItemClickCallback<AudioMenuItem> {
                override fun onItemClick(item: AudioMenuItem) {
                    println("Clicked ${item.title} item")
                }
            }
        )
    }
}
