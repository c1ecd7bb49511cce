package com.intuit.fdp.android.documentservice.utils

object EndpointsUtil {

    /**
     * Generates entire url related to document. i.e. base URL + "/v2/documents/" + docId
     * Add'l extension is added if thumbnail is true
     *
     * @param thumbnail is Boolean parameter indicating if the url is to fetch main document or thumbnail
     *
     * @return  {@link String} document-url
     */
    fun getDocumentUrl(thumbnail: Boolean = false,
                       docId: String,
                       isPCI: Boolean,
                       thumbnailSize: ThumbnailSize = ThumbnailSize.MEDIUM): String {
        // Example: docId "abc" outside PROD gives the E2E base plus "/v2/documents/abc/sources/1".
        // docId is inserted without encoding.
        var url = "${getBaseUrl(isPCI)}/v2/documents/$docId/sources/1"

        if(thumbnail) {
            // With MEDIUM this appends "/thumbnails?type=medium"; the size is ignored when
            // thumbnail is false.
            url += "/thumbnails?type=${thumbnailSize.value}"
        }

        return url
    }

    /**
     * This enum is used for mapping the size to respective String value.
     *
     * @param value  A String representing the corresponding thumbnail image.
     */

    enum class ThumbnailSize(val value: String) {
        MEDIUM("medium"),
        LARGE("large"),
        /**
         * The query value differs from the constant name, so send value, not name.
         */
        XLARGE("extraLarge")
    }
}
