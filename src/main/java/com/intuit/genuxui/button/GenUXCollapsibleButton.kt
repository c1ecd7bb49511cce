/*
 * Shows a tappable, link-colored label that, once tapped, is replaced by a plain black label with
 * no click handler. The tap is held in remembered state, so it survives recomposition but resets
 * if this composable leaves the composition.
 */
package com.intuit.genuxui.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.body03Demi
import com.intuit.genuxui.foundations.body04Regular
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.with

@Composable
fun GenUXCollapsibleButton(
    modifier: Modifier = Modifier,
    initialLabel: String,
    collapsedLabel: String,
    onClick: () -> Unit = {},
) {
    // Null means not yet tapped. Only null is matched below, so any non-null value shows the
    // collapsed label.
    var isClicked by remember { mutableStateOf<Boolean?>(null) }

    when (isClicked) {
        null -> Text(
            text = initialLabel,
            modifier = modifier
                .padding(4.dp)
                .clickable {
                    // The collapsed branch has no clickable modifier, so onClick fires at most
                    // once while this state is remembered.
                    isClicked = true
                    onClick()
                },
            style = body03Demi with R.attr.ids_color_link.colorFromAttr()
        )

        else -> Text(
            text = collapsedLabel,
            modifier = modifier.padding(4.dp),
            style = body04Regular with R.attr.ids_color_black.colorFromAttr()
        )
    }

}
