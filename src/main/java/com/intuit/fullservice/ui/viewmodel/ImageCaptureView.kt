/*
 * Value holder pairing a Fragment with a string tag; equality compares both fields.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.fragment.app.Fragment

data class ImageCaptureView(val fragment: Fragment, val tag: String)
