/*
 * Wraps the data's label in a composable lambda; a null label renders nothing.
 */
package com.intuit.genosplayerassetsand.player.assets.actions

import androidx.compose.runtime.Composable
import com.intuit.genosplayerassetsand.player.compose

fun GenUXJPCActionLabelOne(data: GenUXJPCActionAssetData): @Composable () -> Unit =
    @Composable { data.label?.compose() }
