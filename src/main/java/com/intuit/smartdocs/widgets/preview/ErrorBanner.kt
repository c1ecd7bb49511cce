package com.intuit.smartdocs.widgets.preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.intuit.smartdocs.R

/**
 * The Material theme the SmartDocs compose views are drawn in.
 */
@Composable
internal fun SmartDocsMdcThemeAndroid(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/**
 * An error banner under the document info: error icon, message and, when [showNext] is set, a
 * chevron telling that a tap retries; the whole banner is the touch target.
 */
@Composable
internal fun ErrorBanner(bannerText: String, onBannerClick: () -> Unit, showNext: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(width = 1.dp, color = Color.Red)
            .background(colorResource(id = R.color.sd_whiteColor))
            .clickable(onClick = onBannerClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_status_badge_error),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text(text = bannerText, modifier = Modifier.weight(1f))
        if (showNext) {
            Image(
                painter = painterResource(id = R.drawable.breadcrumbs_arrow),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
