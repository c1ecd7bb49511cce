/*
 * Inflates the deck layout into this frame and keeps its binding; the overflow menu is created
 * only when first read.
 */
package com.intuit.player.android.cg.assets.deck

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.intuit.android.cgDesignSystemsAndroid.components.overflowMenu.CGDSOverflowMenu
import com.intuit.player.android.cg.assets.databinding.DeckLayoutBinding

class DeckView(context: Context) : FrameLayout(context) {
    val binding = DeckLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Built lazily and then reused.
     */
    val overflowMenu: CGDSOverflowMenu by lazy { CGDSOverflowMenu(context, true) }
}
