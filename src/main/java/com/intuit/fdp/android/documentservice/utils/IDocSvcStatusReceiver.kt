/*
 * Callback that receives each DocumentApiState passed to apiProgress.
 */
package com.intuit.fdp.android.documentservice.utils

interface IDocSvcStatusReceiver {
    fun apiProgress(documentApiState: DocumentApiState)
}
