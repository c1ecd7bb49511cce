package com.intuit.smartdocs.batchactions.model

import android.graphics.Bitmap

/**
 * A rendered page bitmap with the id of the document it belongs to (null when the document has
 * none), so that observers can keep only their own document's pages.
 */
data class ImageInfo(val id: String?, val bitmap: Bitmap)
