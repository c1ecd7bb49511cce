/*
 * Contract for picking files and reporting their URIs to a callback.
 */
package com.intuit.turbotax.platform.web.file

import android.net.Uri
import android.webkit.ValueCallback

interface FileRequestHandler {
    fun showFilePicker(filePathCallback: ValueCallback<Array<Uri>>?)
}
