/*
 * Asset that deserializes a list of child assets plus optional metadata and lays them out in a
 * composite view. The metadata's role string becomes an enum when the data is created. createView
 * picks a view class from that role, and hydrate passes this asset to the view, which renders the
 * children itself.
 */
package com.intuit.player.android.cg.assets.imageComposite

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.common.MetaData
import kotlinx.serialization.Serializable

class ImageComposite(assetContext: AssetContext) : PluginAsset<ImageComposite.Data>(assetContext, Data.serializer()) {

    companion object ImageModifiers {
        const val DOC_IMG = "docImg"
        const val CAMERA = "camera"
        const val CHECKMARK = "checkmark"
        const val DOC_TILT_LEFT = "doc-tilt-left"
        const val DOC_TILT_RIGHT = "doc-tilt-right"
    }

    /**
     * Views returned by createView implement this so hydrate can hand them the asset to read its
     * data and render its values.
     */
    interface ImageCompositeView {
        fun hydrate(imageComposite: ImageComposite)
    }

    @Serializable
    data class Data(
        private val metaData: MetaData? = null,
        val values: List<RenderableAsset> = emptyList()
    ) : AssetData() {
        /**
         * Computed once when the data is constructed. It is null when metaData or its role is
         * missing, or when the role string matches no known value.
         */
        val role: MetaDataRole? = MetaDataRole.getRole(metaData?.role)
    }

    enum class MetaDataRole {
        DOC_FOLD_QUAD,
        DOC_COMPLETED,
        DOC_CLEAR_STACK_ANIMATE,
        DOC_SCREEN_POSITIONING,
        TAG_DEVICE_IMG,
        LIGHT_BULB_ANIMATE,
        DOC_WITH_CAMERA;

        companion object {
            /**
             * Matching is exact and case-sensitive. "doc-completed" gives DOC_COMPLETED, while
             * "Doc-Completed" gives null.
             */
            fun getRole(role: String?): MetaDataRole? = when (role) {
                "doc-fold-quad" -> DOC_FOLD_QUAD
                "doc-completed" -> DOC_COMPLETED
                "doc-clear-stack-animate" -> DOC_CLEAR_STACK_ANIMATE
                "doc-screen-positioning" -> DOC_SCREEN_POSITIONING
                "tag-deviceImg" -> TAG_DEVICE_IMG
                "light-bulb-animate" -> LIGHT_BULB_ANIMATE
                "doc-with-camera" -> DOC_WITH_CAMERA
                else -> null
            }
        }
    }

    /**
     * Two pairs share a view: DOC_SCREEN_POSITIONING and LIGHT_BULB_ANIMATE both use the Z layout,
     * and TAG_DEVICE_IMG uses the same default view as a null role.
     */
    override fun createView(): View = when (data.role) {

        MetaDataRole.DOC_FOLD_QUAD -> ImageCompositeDocFoldQuad(context = requireContext())
        MetaDataRole.DOC_COMPLETED -> ImageCompositeDocCompleted(context = requireContext())
        MetaDataRole.DOC_CLEAR_STACK_ANIMATE -> ImageCompositeDocClearStackAnimate(context = requireContext())
        MetaDataRole.DOC_SCREEN_POSITIONING -> ImageCompositeZLayout(context = requireContext())
        MetaDataRole.TAG_DEVICE_IMG -> ImageCompositeDefault(context = requireContext())

        MetaDataRole.LIGHT_BULB_ANIMATE -> ImageCompositeZLayout(context = requireContext())

        MetaDataRole.DOC_WITH_CAMERA -> ImageCompositeDocWithCamera(context = requireContext())

        else -> ImageCompositeDefault(context = requireContext())
    }

    /**
     * A view that doesn't implement ImageCompositeView is left unhydrated without error.
     */
    override fun View.hydrate() {
        (this as? ImageCompositeView)?.hydrate(this@ImageComposite)
    }

}
