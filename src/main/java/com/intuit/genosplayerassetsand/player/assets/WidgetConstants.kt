/*
 * Internal string keys and values the assets share for widget ids, click event names and chip
 * data.
 */
package com.intuit.genosplayerassetsand.player.assets

internal const val GENOS_WIDGETID_KEY = "widgetId"
internal const val GENOS_WIDGETID_VALUE = "genUXAsset"
internal const val GENOS_ACTION_CHIP_CLICKED = "openLink"
internal const val GENOS_CHARGE_DETAIL_CLICKED = "ChargeDetailClick"
internal const val GENOS_ACTION_CHIP_DATA = "data"
