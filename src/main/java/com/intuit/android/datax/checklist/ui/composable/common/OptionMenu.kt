/*
 * Draws a vertically scrollable option menu: a header row with an optional back button on the left
 * and a close icon on the right, followed by one MenuItem per BottomSheetOption in list order.
 * Sizes and corner radius come from the DDMS theme tokens. Taps are not handled here; they go to
 * the caller's callbacks: the close icon calls dismissMenu, the back button calls onBackClicked,
 * and each row calls its own option's onClick. Two previews render the same two-item list with and
 * without the back button.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.models.BottomSheetOption
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Composable
fun OptionMenuScreen(
    listOptions: List<BottomSheetOption>,
    dismissMenu: () -> Unit,
    showBackButton: Boolean,
    onBackClicked: () -> Unit
) {
    // Read once per composition, so every spacing and icon size below follows the theme in scope
    // rather than fixed values.
    val theme = DDMSThemeContext.current
    // The vertical scroll lets long option lists stay reachable when the column's space is smaller
    // than its content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = theme.size.size4.dp,
                vertical = theme.size.size4.dp
            )
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // When showBackButton is false nothing is placed here, and the header holds only the
            // spacer and the close icon.
            if (showBackButton) BackButton(onBackClicked)
            // The weighted spacer takes all leftover width, so the close icon stays at the right
            // edge whether or not the back button is shown.
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier =
                Modifier
                    .size(theme.size.size6.dp)
                    .clip(
                        RoundedCornerShape(
                            theme.radius.radius60.dp
                        )
                    )
                    .clickable {
                        // Only reports the tap; hiding the menu is up to the caller's dismissMenu.
                        dismissMenu()
                    }
            )
        }
        // The label uses customOption when it is set, and only otherwise loads the option string
        // resource, so an item with both null throws at composition. Null image ids simply give no
        // icon. The preview items set customOption, so their option field is never read.
        listOptions.forEach { menuItem ->
            MenuItem(
                option = menuItem.customOption ?: stringResource(menuItem.option!!),
                optionIcon = menuItem.optionImageRes?.let { painterResource(it) },
                actionIcon = menuItem.actionImageRes?.let { painterResource(it) },
                contentDescription = stringResource(menuItem.contentDescription),
                onClick = {
                    menuItem.onClick()
                }
            )
        }
    }
}

/**
 * Passes false for showBackButton and no-op lambdas for all callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun OptionsMenuScreenPreview() {
    CgdsTurbotaxTheme() {
        OptionMenuScreen(
            listOf(
                BottomSheetOption.ChecklistCategory(
                    customOption = "Reset checklist",
                    showChevron = false,
                    onClick = {}
                ),
                BottomSheetOption.ChecklistCategory(
                    customOption = "FAQ",
                    showChevron = false,
                    onClick = {}
                )
            ), {}, false
        ) {

        }
    }
}

/**
 * Passes true for showBackButton, so a back button appears left of the spacer.
 */
@Preview(showBackground = true)
@Composable
private fun OptionsMenuScreenBackButtonPreview() {
    CgdsTurbotaxTheme() {
        OptionMenuScreen(
            listOf(
                BottomSheetOption.ChecklistCategory(
                    customOption = "Reset checklist",
                    showChevron = false,
                    onClick = {}
                ),
                BottomSheetOption.ChecklistCategory(
                    customOption = "FAQ",
                    showChevron = false,
                    onClick = {}
                )
            ), {}, true
        ) {

        }
    }
}
