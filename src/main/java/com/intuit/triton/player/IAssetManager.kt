package com.intuit.triton.player

import android.view.View

import com.intuit.triton.model.ResultWrapper

/**
 * Builds and caches views per messageId.
 */
interface IAssetManager {
    /**
     * method to generate asset for the given frf
     * @param elementInfo element info
     * @param callback call back provides the result of asset generation
     */
    fun generateAsset(elementInfo: ElementInfo, callback: ((ResultWrapper<View, Exception>) -> Unit)? = null)

    /**
     * method to get generated view
     * @param messageId user selected menu Id
     */
    fun getView(messageId: String): View?

    /**
     * checks for the view, if present
     * @param messageId user selected menu Id
     * @return true if view is present else false
     */
    fun hasView(messageId: String): Boolean

    /**
     * method to release the resources used for asset generation
     */
    fun release()
}
