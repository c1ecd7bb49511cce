/*
 * Callback that receives each FolderApiState passed to apiProgress.
 */
package com.intuit.fdp.android.documentservice.utils

interface IFolderSvcStatusReceiver {
    fun apiProgress(folderApiState: FolderApiState)
}
