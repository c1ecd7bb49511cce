/*
 * Holds one capture outcome: an error message or a document, always tagged with its source.
 */
package com.intuit.turbotax.mobile.documentcapture.documentcapture

data class DocCaptureResponse(
    val error: String? = null,
    var document: DocCaptureData? = null,
    val docSource: String
) {

    data class DocCaptureData(
        val name:String,
        val type: String,
        val size : Int
    ) {
        /**
         * Kept outside the constructor, so it is left out of equality, hashing and copy.
         */
        var base64EncodedData : String = ""
    }
}
