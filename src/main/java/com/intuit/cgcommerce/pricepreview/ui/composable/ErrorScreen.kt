/*
 * Builds a centered Jetpack Compose error layout of an icon slot, a text slot and a full-width
 * rounded button, with theme-sized spacers between them. MainErrorScreen fills ErrorScreen's slots
 * with a placeholder icon and string resources, and passes its click handler unchanged to
 * PrimaryButton. Every size, color and radius is read from DDMSThemeContext.current while
 * composing.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.intuit.android.cgds.components.theme.body02Demi
import com.intuit.cgcommerce.pricepreview.R
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

/**
 * Both slots use Color.Unspecified rather than a theme color, and the label text comes from the
 * whoops and try_again resources.
 */
@Composable
fun MainErrorScreen(onButtonClick: () -> Unit) {
    ErrorScreen(
        icon = {
            Icon(
                painter = ColorPainter(Color.Unspecified),
                contentDescription = "Error Icon",
            )
        },
        text = {
            Text(
                text = stringResource(id = R.string.whoops),
                color = Color.Unspecified
            )
        },
        buttonText = stringResource(id = R.string.try_again),
        onButtonClick = onButtonClick
    )
}

/**
 * The default icon matches the one MainErrorScreen passes, so callers need only supply text,
 * buttonText and onButtonClick.
 */
@Composable
fun ErrorScreen(
    icon: @Composable () -> Unit = {
        Icon(
            painter = ColorPainter(Color.Unspecified),
            contentDescription = "Error Icon",
        )
    },
    text: @Composable () -> Unit,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    // The Column has padding but no size modifier, so it wraps its content and Arrangement.Center
    // only matters when the parent gives it extra height.
    Column(
        modifier = Modifier.padding(DDMSThemeContext.current.size.size5.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        icon()
        // The same size10 gap is used again between the text and the button.
        Spacer(modifier = Modifier.height(DDMSThemeContext.current.size.size10.dp))
        text()
        Spacer(modifier = Modifier.height(DDMSThemeContext.current.size.size10.dp))
        PrimaryButton(text = buttonText, onClick = onButtonClick)
    }
}

/**
 * The opt-in is needed because this Surface overload takes onClick, which is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PrimaryButton(
    text: String,
    surfaceColor: Color = DDMSThemeContext.current.color.teal100,
    onClick: () -> Unit,
) {
    // Surface keeps its default rectangular shape, so the rounded corners come only from the clip
    // modifier.
    Surface(
        onClick = onClick,
        modifier = Modifier
            .height(DDMSThemeContext.current.size.size9.dp)
            .clip(RoundedCornerShape(DDMSThemeContext.current.radius.radius20))
            .fillMaxWidth(),
        color = surfaceColor,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The label uses the page background color so it contrasts with the teal fill.
            Text(
                text = text,
                style = body02Demi(),
                color = DDMSThemeContext.current.color.pageBackgroundPrimary
            )
        }
    }
}
