/*
 * Draws a full-width white card with 8dp rounded corners and a 1dp divider-colored border. Inside
 * is one padded row: a globe icon on a circular badge, then a column of the data's actions. The
 * AssetContext argument is ignored, and every color comes from a theme attribute through
 * colorFromAttr. Each action is composed inside a CompositionLocalProvider, so code under it that
 * reads LocalDecorationStyling gets JPCTextAssetDecoration(nestLevel = true) rather than any outer
 * value.
 */
package com.intuit.genosplayerassetsand.player.assets.html

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.intuit.genosplayerassetsand.R
import com.intuit.genosplayerassetsand.player.compose
import com.intuit.genosplayerassetsand.player.utils.JPCTextAssetDecoration
import com.intuit.genosplayerassetsand.player.utils.LocalDecorationStyling
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.player.android.AssetContext

internal object GenUXDAHtmlCardHeaderAssetSingletons {
    val lambda1: @Composable (AssetContext, GenUXDAHtmlCardHeaderAssetData) -> Unit = { _, data ->
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorFromAttr(com.intuit.genosplayerassetsand.R.attr.ids_color_white),
            ),
            border = BorderStroke(
                1.dp,
                colorFromAttr(com.intuit.genosplayerassetsand.R.attr.ids_color_border_divider)
            )
        ) {
            Row(
                modifier = Modifier
                    .padding(20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Modifier order matters here. Padding comes before size, clip and background, so
                // the circle itself stays 40dp while the layout footprint is 52dp wide (40 + 12
                // end) and 48dp tall (40 + 8 bottom). Moving background ahead of padding would
                // paint the padded area too.
                Box(
                    modifier = Modifier
                        .padding(top = 0.dp, bottom = 8.dp, start = 0.dp, end = 12.dp)
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(
                            colorFromAttr(com.intuit.genosplayerassetsand.R.attr.ids_color_container_background_secondary),
                            CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is centered in the 40dp badge by the Box's contentAlignment and
                    // tinted with the secondary icon color.
                    Icon(
                        painter = painterResource(id = R.drawable.genux_globe_html_da_ic),
                        contentDescription = "Globe icon for DA Html card asset",
                        modifier = Modifier,
                        tint = colorFromAttr(
                            com.intuit.genosplayerassetsand.R.attr.ids_color_icon_secondary
                        ),
                    )
                }
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null actions list leaves the column empty and null entries are skipped;
                    // the remaining actions stack top to bottom in list order.
                    data.actions?.forEach { action ->
                        CompositionLocalProvider(
                            LocalDecorationStyling provides JPCTextAssetDecoration(
                                nestLevel = true
                            )
                        ) {
                            // Each action gets its own provider scope with the same decoration
                            // value, and that value applies only inside this block, not to
                            // anything outside the card.
                            action?.compose()
                        }
                    }
                }
            }
        }
    }
}
