/*
 * Callback contract for removing an image-capture fragment, or adding one under a caller-chosen
 * tag.
 */
package com.intuit.smartdocs.helpers

import androidx.fragment.app.Fragment

interface IUploadWidgetListener {
    fun clearImageCaptureFragment(imageCaptureFragment: Fragment)
    fun addImageCaptureFragment(imageCaptureFragment: Fragment, tagToUse: String)
}
