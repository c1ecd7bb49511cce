package com.intuit.player.android.cg.assets.table

/**
 * Key constants shared within this file.
 */
private const val ASSET = "asset"
private const val OPTIONAL = "optional"
