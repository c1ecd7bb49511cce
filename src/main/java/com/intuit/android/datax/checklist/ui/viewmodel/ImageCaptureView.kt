/*
 * Holds a Fragment together with a String tag.
 */
package com.intuit.android.datax.checklist.ui.viewmodel

import androidx.fragment.app.Fragment

data class ImageCaptureView(val fragment: Fragment, val tag: String)
