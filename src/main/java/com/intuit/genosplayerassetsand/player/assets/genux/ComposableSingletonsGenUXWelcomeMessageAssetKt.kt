/*
 * Stable composable lambda that renders a welcome-message asset through GenUXWelcome, using the
 * asset's data value.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import com.intuit.player.android.AssetContext

/**
 * A null value falls back to an empty string.
 */
@Stable
internal val genUXWelcomeMessageAssetLambda1: @Composable() (AssetContext, GenUXWelcomeMessageAssetData) -> Unit = @Composable { assetContext: AssetContext, data: GenUXWelcomeMessageAssetData -> GenUXWelcome(value = data.value?: "", modifier =  Modifier) }
