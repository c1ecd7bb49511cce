/*
 * Declares a suspend rename call that takes a RenameRequest and returns a Flow of FolderApiState
 * results.
 */
package com.intuit.fdp.android.documentservice.service.renamefolderservice

import com.intuit.fdp.android.documentservice.model.renamefolder.RenameRequest
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import kotlinx.coroutines.flow.Flow

interface RenameFolderApi {
    suspend fun renameFolder(renameRequest: RenameRequest): Flow<FolderApiState>
}
