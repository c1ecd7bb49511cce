/*
 * Click span for action link text that forwards each click to actionOnClick with its ActionLink
 * and the clicked view.
 */
package com.intuit.player.android.cg.assets.action

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.intuit.android.cgDesignSystemsAndroid.components.link.CGDSLink

@SuppressLint("ViewConstructor")
internal class ActionLinkHandler(val asset: ActionLink, context: Context) : CGDSLink(context, "") {
    override fun onClick(view: View) {
        actionOnClick(asset, view)
    }
}
