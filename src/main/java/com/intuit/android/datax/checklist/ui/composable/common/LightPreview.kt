package com.intuit.android.datax.checklist.ui.composable.common

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * A preview in the light theme with a background.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
annotation class LightPreview
