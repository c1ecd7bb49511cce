/*
 * Subclasses the AndroidX FileProvider without adding any behavior of its own.
 */
package com.intuit.android.datax.checklist.provider

import androidx.core.content.FileProvider

class CheckListFileProvider : FileProvider()
