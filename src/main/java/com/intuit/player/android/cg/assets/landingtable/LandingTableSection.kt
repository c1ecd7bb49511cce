package com.intuit.player.android.cg.assets.landingtable

/**
 * Tag string for topic items that carry a header; the value equals the constant's name.
 */
private const val TOPIC_ITEM_WITH_HEADER_TAG = "TOPIC_ITEM_WITH_HEADER_TAG"
