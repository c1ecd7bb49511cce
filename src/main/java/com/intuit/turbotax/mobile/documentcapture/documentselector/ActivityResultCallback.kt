/*
 * Lets a component receive the result of an activity it started.
 */
package com.intuit.turbotax.mobile.documentcapture.documentselector

import android.content.Intent

interface ActivityResultCallback {
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?)
}
