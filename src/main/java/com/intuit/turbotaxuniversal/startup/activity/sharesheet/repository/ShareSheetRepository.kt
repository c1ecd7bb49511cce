package com.intuit.turbotaxuniversal.startup.activity.sharesheet.repository

import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Singleton
class ShareSheetRepository(private val scope: CoroutineScope) : ShareSheetRepositoryInterface {

    @Inject
    constructor() : this(CoroutineScope(Dispatchers.Default + SupervisorJob()))

    /**
     * Plain mutable field with no synchronization; readers on other threads may see stale values.
     */
    override var shareSheetFlowInProgress: Boolean = false
    /**
     * The last file emitted is replayed, so the tax return that opens after the share and only
     * then starts collecting still gets it.
     */
    override val sharedFlow = MutableSharedFlow<File>(replay = 1)
    override val showUploadAgainFlow = MutableSharedFlow<Boolean>()

    /**
     * Returns at once; the emit runs later in the repository scope, so callers never suspend.
     */
    override fun emitFile(file: File) {
        scope.launch {
            sharedFlow.emit(file)
        }
    }

    override fun showUploadAgainDialog(value: Boolean) {
        scope.launch {
            showUploadAgainFlow.emit(value)
        }
    }
}
