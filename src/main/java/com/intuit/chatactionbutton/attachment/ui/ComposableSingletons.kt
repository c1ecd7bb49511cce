/*
 * Holds one reusable composable lambda, run inside a parent Column's scope, that fills all the
 * space it is given and centers a camera icon above a capture label, both loaded from resources,
 * so callers can share one instance instead of building the block again.
 */
package com.intuit.chatactionbutton.attachment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.ui.subTitle2TextStyle

/**
 * ComposableSingletons class that holds the singleton instance.
 *
 */
internal object ComposableSingletons {
    /**
     * Lambda-1 used to show camera logo.
     *
     */
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxHeight().fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Children are stacked in declaration order, so the icon sits directly above the
            // label, both centered horizontally.
            Image(
                painter = painterResource(R.drawable.ic_camera),
                contentDescription = stringResource(R.string.camera_description)
            )
            // The label gets a fixed black color instead of one from a theme.
            Text(
                text = stringResource(R.string.capture),
                style = subTitle2TextStyle(Color.Black)
            )
        }
    }
}
