/*
 * Renders a file-input asset: the base PluginAsset decodes the asset's data into Data through the
 * serializer passed to it. createView builds a FileInputView, and hydrate hands that view this
 * asset and hydrationScope. The nested types group the labels, callbacks and size limits that Data
 * carries.
 */
package com.intuit.player.android.cg.assets.fileInput

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.jvm.core.bridge.Invokable
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

class FileInput(assetContext: AssetContext) : PluginAsset<FileInput.Data>(assetContext, FileInput.Data.serializer()) {
    override fun createView(): View = FileInputView(requireContext())

    /**
     * The cast relies on createView having produced a FileInputView; any other view type throws
     * ClassCastException.
     */
    override fun View.hydrate() {
        (this as FileInputView).hydrate(this@FileInput, hydrationScope)
    }

    /**
     * Data binding setup functions for the [FileInput] asset.
     */
    @Serializable
    data class BindingSetters(
        @Polymorphic val setFileName: Invokable<Unit>? = null,
        @Polymorphic val setFileSize: Invokable<Unit>? = null,
        val response: Response = Response(),
    )

    /**
     * Response function data for the [FileInput] asset.
     */
    @Serializable
    data class Response(
        @Polymorphic val setData: Invokable<Unit>? = null,
    )

    /**
     * Messages for the [FileInput] asset.
     */
    @Serializable
    data class Messages(
        val actionBrowseLabel: String? = null,
        val errorMaxSize: String? = null,
        val errorMinSize: String? = null,
    )

    /**
     * Every field has a default, so missing keys decode to empty Messages and BindingSetters
     * instead of failing.
     */
    @Serializable
    data class Data(
        private val metaData: MetaData? = null,
        val messages: Messages = Messages(),
        val bindingSetters: BindingSetters = BindingSetters(),
        val placeholder: String? = null,
        val defaultLabel: String? = null,
        val uploadTrigger: String? = null,
    ) : AssetData() {
        /**
         * metaData is private and read only here, so mimeType, minSize and maxSize are all null
         * when it is absent.
         */
        val mimeType = metaData?.mimeType

        val minSize = metaData?.minSize

        val maxSize = metaData?.maxSize
    }
}
