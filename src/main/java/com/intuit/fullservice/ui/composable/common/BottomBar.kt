/*
 * Draws a bottom navigation bar of scaffold tabs, shown only while the current screen's
 * isShowBottomNav state, read through collectAsStateLifeCycle, is true and the tab list is not
 * empty. Each tab's label comes from a string resource for static tabs or from observed label
 * state for dynamic ones. BottomIcon then chooses the icon: resource painters for static tabs, and
 * for dynamic tabs either a chat avatar or a checklist icon. Dynamic icons go through
 * IconWithIndicator, which puts a red dot over the icon while the tab's indicator state is true. A
 * tab counts as selected when it equals currentScreen, and clicks are only passed to onClicked.
 */
package com.intuit.fullservice.ui.composable.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext
import com.intuit.fullservice.R
import com.intuit.fullservice.navigation.models.DynamicScaffoldView
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.FullServiceView.ChatView
import com.intuit.fullservice.navigation.models.FullServiceView.ChecklistView
import com.intuit.fullservice.navigation.models.ScaffoldView
import com.intuit.fullservice.navigation.models.StaticScaffoldView
import com.intuit.fullservice.ui.composable.theme.FullServiceTheme
import com.intuit.fullservice.ui.composable.theme.philippine_gray
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle

@Composable
fun BottomBar(
    tabsProvider: List<ScaffoldView>,
    currentScreen: ScaffoldView,
    onClicked: (ScaffoldView) -> Unit
) {
    // When this is false or the list is empty, nothing is emitted, so the bar takes up no space.
    val isShow : Boolean by collectAsStateLifeCycle(value = currentScreen.isShowBottomNav)
    if (isShow && tabsProvider.isNotEmpty()) {
        BottomNavigation(
            backgroundColor = MaterialTheme.colors.background) {
            tabsProvider.forEach { tab ->
                var tabLabel = ""
                // A tab that is neither static nor dynamic keeps the empty label, which is then
                // used for both the text and the icon's content description.
                when(tab){
                    is StaticScaffoldView -> { tabLabel = stringResource(tab.label) }
                    is DynamicScaffoldView<*> -> { tabLabel = collectAsStateLifeCycle(value = tab.label).value }
                }
                BottomNavigationItem(
                    selected = tab == currentScreen,
                    onClick = { onClicked(tab) },
                    icon = { BottomIcon(tab, tabLabel, tab == currentScreen) },
                    label = { Text(tabLabel) },
                    alwaysShowLabel = true,
                    selectedContentColor = DDMSThemeContext.current.color.blueberry80,
                    unselectedContentColor = philippine_gray
                )
            }
        }
    }
}

@Composable
fun BottomIcon(tab: ScaffoldView, label: String, selected: Boolean) {
    when(tab) {
        is StaticScaffoldView -> {
            var painter: Painter = painterResource(tab.bottomNavIcon)
            // The help tab swaps to its active drawable when selected. It is drawn with Image at
            // 28dp, so its own colors are kept instead of taking the content tint that Icon
            // applies.
            if(tab is FullServiceView.HelpView && selected) {
                painter = painterResource(R.drawable.ic_help_active)
            }
            if(tab is FullServiceView.HelpView) {
                Image(painter = painter, contentDescription = label, Modifier.size(28.dp))
            } else {
                Icon(painter = painter, contentDescription = label, modifier = Modifier.padding(2.dp))
            }
        }
        is DynamicScaffoldView<*> -> {
            // Dynamic tabs other than ChatView and ChecklistView render no icon.
            when (tab) {
                is ChatView -> ChatIcon(tab = tab, label = label, selected = selected)
                is ChecklistView -> ChecklistIcon(tab = tab, label = label)
            }
        }
    }
}

@Composable
fun ChatIcon(tab: DynamicScaffoldView<*>, label: String, selected: Boolean) {
    val isShowIndicator by collectAsStateLifeCycle(value = tab.isShowIndicator)
    val iconSource by collectAsStateLifeCycle(value = tab.iconSource)
    // This color is used only for the circular border ring; the avatar image itself is not tinted.
    val tint = if(selected) DDMSThemeContext.current.color.blueberry80 else Color.Gray
    val modifier : Modifier = Modifier
        .size(28.dp)
        .border(1.4.dp, tint, CircleShape)
        .clip(CircleShape)
        .padding(2.dp)
    val context = LocalContext.current
    // Hardware bitmaps are turned off for images decoded by this loader.
    val imageLoader : ImageLoader = ImageLoader.Builder(context)
        .allowHardware(false)
        .build()
    // With no icon source, the chat tab falls back to the help drawables, picked by selection. For
    // example, null plus selected gives ic_help_active.
    val painter: Painter = if (iconSource != null) {
        rememberAsyncImagePainter(iconSource, imageLoader)
    } else {
        painterResource(
            if (selected) R.drawable.ic_help_active
            else R.drawable.ic_help_inactive
        )
    }

    IconWithIndicator(
        content = {
            Image(
                painter = painter,
                contentDescription = label,
                modifier = modifier,
                contentScale = ContentScale.Crop
            )
        },
        isShow = isShowIndicator
    )
}

@Composable
fun ChecklistIcon(tab: DynamicScaffoldView<*>, label: String) {
    val isShowIndicator by collectAsStateLifeCycle(value = tab.isShowIndicator)
    // The icon source is cast to Int and used as a drawable resource id. Any other type, including
    // null, throws when the content is composed.
    val iconSource by collectAsStateLifeCycle(value = tab.iconSource)
    IconWithIndicator(
        content = {
            Icon(painter = painterResource(iconSource as Int), contentDescription = label)
        },
        isShow = isShowIndicator
    )
}

/**
 * Content is drawn first and the indicator is layered on top inside the same Box. By default the
 * indicator is an 8dp dot in the top-end corner of the content's bounds.
 */
@Composable
fun IconWithIndicator(
    content: @Composable () -> Unit,
    isShow: Boolean,
    alignment: Alignment = Alignment.TopEnd,
    indicatorSize: Dp = 8.dp
) {
    Box {
        content.invoke()
        if (isShow) {
            TabIndicator(
                Modifier
                    .align(alignment)
                    .size(indicatorSize)
            )
        }
    }
}

/**
 * drawCircle with no radius or center fills the largest circle centered in the canvas, so the
 * dot's size follows the modifier.
 */
@Composable
fun TabIndicator(modifier: Modifier) = Canvas(
    modifier, onDraw = { drawCircle(Color.Red) }
)

@Preview(showBackground = true)
@Composable
fun ChatIconPreview() {
    val tab = ChatView
    // Turns the indicator on so the preview shows the red dot over the selected chat avatar.
    tab.setShowIndicator(true)
    ChatIcon(tab = tab, label = "Test", selected = true)
}

@Preview("light")
@Preview("dark")
@Composable
fun BottomNavPreview() {
    // Applies the theme with false as its argument and provides empty content, so this preview
    // renders no bar.
    FullServiceTheme(false) {
    }
}

@Preview("light")
@Preview("dark")
@Composable
fun BottomNavPreviewWithExpert() {
    FullServiceTheme(false) {
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewChecklistIcon(){
    // Uses the CheckListWebView object with its indicator turned on, so the preview shows the dot
    // on the checklist icon.
    val tab = FullServiceView.ChecklistView.CheckListWebView
    tab.setShowIndicator(true)
    ChecklistIcon(tab = tab, label = "checklist")
}
