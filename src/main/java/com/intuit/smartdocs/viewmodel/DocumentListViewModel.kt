/*
 * Loads and manages a widget's document list and the folder, filter, sort and batch actions around
 * it, with configuration held in SmartDocsStore under the widget's id. A load first finds a folder
 * id: it uses one already in the stored search builder, or looks one up from folder attributes
 * (creating the folder if allowed), then runs a search and posts the ESResponse to a LiveData that
 * the UI observes. Filter and sort changes write into the store or local state and then reload.
 * Batch update and delete work on the shared selection list, wait on a CountDownLatch until every
 * item's callback reports back, and post one summary result. Rename, download and preview calls
 * each return their own LiveData or Flow, which is fed from viewModelScope.
 */
package com.intuit.smartdocs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.intuit.fdp.android.documentservice.model.essearchrequest.OfferingFilters
import com.intuit.fdp.android.documentservice.model.essearchresponse.AdditionalInfo
import com.intuit.fdp.android.documentservice.model.essearchresponse.ApplicationAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.ESResponse
import com.intuit.fdp.android.documentservice.model.essearchresponse.ShareAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.folderIdRequest.params.FolderAttributes
import com.intuit.fdp.android.documentservice.model.folderIdRequest.response.FolderIdServiceResponse
import com.intuit.fdp.android.documentservice.model.renamefolder.RenameRequest
import com.intuit.fdp.android.documentservice.model.sortrequest.SortOption
import com.intuit.fdp.android.documentservice.model.userfilters.ChipFilterData
import com.intuit.fdp.android.documentservice.model.userfilters.CurrentUserFilterOption
import com.intuit.fdp.android.documentservice.service.DeleteDocumentService
import com.intuit.fdp.android.documentservice.service.DeleteFolderService
import com.intuit.fdp.android.documentservice.service.ESSearchServiceApi
import com.intuit.fdp.android.documentservice.service.ESSearchV3Service
import com.intuit.fdp.android.documentservice.service.UpdateDocumentService
import com.intuit.fdp.android.documentservice.service.folderidservice.FetchFolderIdApi
import com.intuit.fdp.android.documentservice.service.renamefolderservice.RenameFolderApi
import com.intuit.fdp.android.documentservice.utils.ESSearchRequestBuilder
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.fdp.android.documentservice.utils.DocumentApiState
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus
import com.intuit.fdp.android.documentservice.utils.FolderState
import com.intuit.fdp.android.documentservice.utils.FolderStateType
import com.intuit.fdp.android.documentservice.utils.IDocSvcStatusReceiver
import com.intuit.fdp.android.documentservice.utils.IFolderSvcStatusReceiver
import com.intuit.fdp.android.documentservice.utils.ISearchResponseCallback
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.smartdocs.batchactions.model.BatchDeleteItem
import com.intuit.smartdocs.batchactions.model.BatchUpdateItem
import com.intuit.smartdocs.batchactions.utils.DocumentMergeHelper
import com.intuit.smartdocs.enums.FilterType
import com.intuit.smartdocs.enums.TextFieldValidationOutputType
import com.intuit.smartdocs.folderdownload.model.DownloadResponse
import com.intuit.smartdocs.folderdownload.model.FolderDownloadState
import com.intuit.smartdocs.folderdownload.repository.DownloadFolderRepository
import com.intuit.smartdocs.helpers.BatchActions
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.helpers.submitEventCallback
import com.intuit.smartdocs.navigation.model.PreviewDocumentData
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.statemgmt.UpdateInputProp
import com.intuit.smartdocs.widgets.DocumentListWidget
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern

/**
 * When esSearchServiceApi is null, each load builds a new ESSearchV3Service through
 * esSearchV3Service(), so that open method is the way to swap in another search service.
 */
open class DocumentListViewModel internal constructor(
    private val widgetId: String = "NA",
    // injectables
    private val folderIdApi: FetchFolderIdApi,
    internal val renameFolderApi: RenameFolderApi,
    private val downloadFolderRepository: DownloadFolderRepository,
    private val esSearchServiceApi: ESSearchServiceApi?,
    // end injectables

) : LargeFileDownloadViewModel(widgetId), Serializable {

    /**
     * Items the preview list is built from; when this is null, getPreviewDocumentData falls back
     * to the single source it is given.
     */
    var sourceList : List<Source> ?= null

    /**
     * Sent as the search keyword on every load, and loadDocumentFromFolderId sends the stored
     * folderId as the root folder only while this is non-null.
     */
    var queryString: String? = null
    /**
     * The active user filters; null means no user filter is passed to the search, and
     * getChipFilterData then returns an empty list.
     */
    private var currentUserFilterOptions: CurrentUserFilterOption? = null
    /**
     * Each search response is posted here from the search callback; null is posted by refresh() to
     * clear the list before a reload.
     */
    private val documents = MutableLiveData<ESResponse>()
    /**
     * Read from the store once, when the object is built, so later store changes to batchActions
     * have no effect on this instance.
     */
    val batchActions = SmartDocsStore.state(widgetId)?.inputProps?.get("batchActions") as? List<BatchActions>
    /**
     * Only when this is true do selection changes feed the DocumentMergeHelper that
     * shouldEnableMerge relies on.
     */
    val hasMerge = batchActions?.contains(BatchActions.MERGE) ?: false
    private val _rtiValidationLiveData = MutableLiveData<Boolean>()
    private val rtiValidationLiveData: LiveData<Boolean> = _rtiValidationLiveData
    private var isInBatchMode = false
    /**
     * Shared by the batch update, delete and download paths, which all read it; update and delete
     * clear it after they post their result.
     */
    var selectedItemsForBatchAction: MutableList<Source> = mutableListOf()
    private var selectedItemForDeletion : Source ?= null

    private var sortOptionList: List<SortOption>? = null
    /**
     * Starts at -1 and is refreshed only when a default SortOption is stored, so without one the
     * last computed position is returned.
     */
    private var selectedSortOptionPosition: Int = -1

    /**
     * The number of hits in the most recent search response, or 0 when the response has none.
     */
    internal var entityCount: Int = 0
        private set

    private val _batchUpdateLiveData: MutableLiveData<UiState<BatchUpdateItem>> = MutableLiveData()
    private val _batchDeleteLiveData: MutableLiveData<UiState<BatchDeleteItem>> = MutableLiveData()
    val batchDeleteLiveData: LiveData<UiState<BatchDeleteItem>> = _batchDeleteLiveData
    val batchUpdateLiveData: LiveData<UiState<BatchUpdateItem>> = _batchUpdateLiveData

    @Volatile
    var failedDeletionList: List<Source> = mutableListOf()

    @Volatile
    var failedUpdationList: List<Source> = mutableListOf()

    @Volatile
    var deletedEntityIdList: List<String> = mutableListOf()

    @Volatile
    var updatedEntityIdList: List<String> = mutableListOf()

    /**
     * Runs during construction, so a default sort option missing from the sortOptions list makes
     * construction throw.
     */
    init {
        setSortOptionsList()
    }

    /**
     * The unchecked cast means the store must hold a Boolean under enablePreviewNavigation when
     * this object is built; a missing value makes construction fail.
     */
    internal val isPreviewNavigationEnabled =
            SmartDocsStore.state(widgetId)?.inputProps?.get("enablePreviewNavigation") as Boolean

    /**
     * Created anew at the start of each batch update or delete, with one count per selected item;
     * every item must count down exactly once, or await() never returns.
     */
    @Volatile
    lateinit var countDownLatch: CountDownLatch

    /**
     * Counts delete retries since the last switchToNormalMode, which sets it back to 0.
     */
    private var retryCount: Int = 0

    /**
     * Holds the last search so onCleared can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * The folder that downloadFolder archives; it is set through setSource, and while it is null
     * or has no id no download starts.
     */
    private var source: Source? = null

    /**
     * Created lazily the first time a selection changes with merge enabled, and dropped by
     * switchToNormalMode, so merge state always starts from the current selection.
     */
    private var documentMergeHelper: DocumentMergeHelper? = null

    /**
     * Posting null first lets observers show an empty or loading list before the new response
     * comes in.
     */
    fun refresh() {
        documents.postValue(null)
        loadDocuments()
    }

    /**
     * With a validation, observers get at once a loading ESResponse that carries it; with null,
     * null is posted as in refresh().
     */
    fun refresh(rtiValidation: com.intuit.fdp.android.documentservice.model.rti.RtiValidation? = null) {
        val esResponse = rtiValidation?.let {
            com.intuit.fdp.android.documentservice.model.essearchresponse.ESResponse(
                additionalInfo = AdditionalInfo(rtiValidation = it),
                isLoading = true
            )
        }
        documents.postValue(esResponse)
        loadDocuments(rtiValidation)
    }

    fun postValue(esResponse: ESResponse) {
        documents.postValue(esResponse)
    }

    /**
     * Picks how the folder id is found: a folder id already in the stored search builder is used
     * directly; otherwise stored FolderAttributes trigger a lookup; with neither, the search runs
     * without a folder lookup.
     */
    internal fun loadDocuments(rtiValidation: com.intuit.fdp.android.documentservice.model.rti.RtiValidation? = null) {
        // The unchecked cast requires an ESSearchRequestBuilder in the store under
        // esSearchRequestBuilder.
        val esSearchRequestBuilder = SmartDocsStore
            .state(widgetId)?.inputProps?.get("esSearchRequestBuilder") as ESSearchRequestBuilder
        val folderId = esSearchRequestBuilder.folderId

        if(folderId != null){
            loadDocumentFromFolderId(queryString, rtiValidation = rtiValidation )
        }else{
            val folderAttributes = SmartDocsStore.state(widgetId)?.inputProps?.get("folderAttributes")
            if(folderAttributes is FolderAttributes){
                loadDocumentsFromFolderAttributes(
                    folderAttributes = SmartDocsStore.state(widgetId)?.inputProps?.get("folderAttributes") as FolderAttributes, rtiValidation)
            }else {
                loadDocumentFromFolderId(queryString, rtiValidation = rtiValidation)
            }

        }
    }

    /**
     * Every FolderIdServiceResponse the lookup flow emits is handled in turn, and each one starts
     * a load.
     */
    fun loadDocumentsFromFolderAttributes(folderAttributes: FolderAttributes, rtiValidation: com.intuit.fdp.android.documentservice.model.rti.RtiValidation? = null) {
        viewModelScope.launch {
            val folderIdResponseFlow = folderIdApi.getFolderIdFromFolderAttributes(folderAttributes)
            folderIdResponseFlow.collect {
                handleResponse(it, folderAttributes, rtiValidation)
            }
        }
    }

    /**
     * Takes the lookup result down one of three paths. On an error it reports the folder as
     * missing and searches without the RTI validation. On an empty list it either creates the
     * folder or reports it missing and searches. On success it stores the first folder's id and
     * searches.
     */
    internal suspend fun handleResponse(
        folderIdResponse: FolderIdServiceResponse,
        folderAttributes: FolderAttributes,
        rtiValidation: com.intuit.fdp.android.documentservice.model.rti.RtiValidation? = null) {

        if(folderIdResponse.errMsg != null){
            submitEventCallback(
                widgetId = widgetId,
                widgetName = "DocumentListWidget",
                event = SmartDocsEvents.EVENT_FOLDER_ID_MISSING)
            LoggerHelper.logError(message = "Error retrieving folder using attributes : ${folderIdResponse.errMsg}");
            loadDocumentFromFolderId(queryString, rtiValidation = null)
        }else if(folderIdResponse.folderList.isEmpty()){
            // The unchecked cast requires an autoCreateFolder Boolean in the store whenever a
            // lookup returns no folders.
            val autoCreateFolder = SmartDocsStore.state(widgetId)?.inputProps?.get("autoCreateFolder") as Boolean
            if(autoCreateFolder){
                autoCreateFolderFromAttributes(folderAttributes)
                // Returning here hands the search over to handleAutoCreateFolderResponse, which
                // runs it once the create call answers; the RTI validation is not carried along
                // that path.
                return
            }else{
                submitEventCallback(
                    widgetId = widgetId,
                    widgetName = "DocumentListWidget",
                    event = SmartDocsEvents.EVENT_FOLDER_ID_MISSING)
                loadDocumentFromFolderId(queryString, rtiValidation)
            }
        }else{
            // success
            submitEventCallback(
                widgetId = widgetId,
                widgetName = "DocumentListWidget",
                event = SmartDocsEvents.EVENT_FOLDER_ID_FOUND)
            // Only the first folder of the list is used when several match.
            val folderId = folderIdResponse.folderList[0].folderId
            updateFolderId(folderId)
            LoggerHelper.logDebug("[FolderAtt] Folder obtained : $folderId")
            loadDocumentFromFolderId(queryString, rtiValidation = rtiValidation)
        }
    }

    /**
     * Keeps both stored copies of the folder id in step: the plain folderId input prop and the
     * folderId field of the stored search builder, which is changed and dispatched back. The !!
     * means a null id throws here.
     */
    private fun updateFolderId(folderId: String?) {
        SmartDocsStore.dispatch(UpdateInputProp(widgetId, "folderId", folderId!!))
        val esSearchRequestBuilder =
            SmartDocsStore.state(widgetId)?.inputProps?.get("esSearchRequestBuilder") as ESSearchRequestBuilder
        esSearchRequestBuilder.folderId = folderId
        SmartDocsStore.dispatch(UpdateInputProp(widgetId, "esSearchRequestBuilder", esSearchRequestBuilder))
    }

    /**
     * Suspends the caller's coroutine while the create flow is collected, so each emitted state is
     * handled in order.
     */
    private suspend fun autoCreateFolderFromAttributes(folderAttributes: FolderAttributes) {
        folderIdApi.autoCreateFolderFromFolderAttributes(folderAttributes).collect {
            handleAutoCreateFolderResponse(it)
        }
    }

    /**
     * Runs one search with the current query, sort option, offering filters and user filters, and
     * posts the response to documents.
     */
    private fun loadDocumentFromFolderId(queryString : String? = null, rtiValidation: com.intuit.fdp.android.documentservice.model.rti.RtiValidation? = null){
        // Example: with queryString "tax" and a stored folderId the search gets that id as
        // rootFolderId; with queryString null it gets null even if a folderId is stored.
        val folderId =
            if(queryString !=null && SmartDocsStore.state(widgetId)?.inputProps?.get("folderId") !=null)
                SmartDocsStore.state(widgetId)?.inputProps?.get("folderId") as String
            else
                null

        LoggerHelper.logDebug(esSearchServiceApi.toString())
        // A newly built ESSearchV3Service gets deepCopy() of the stored builder instead of the
        // stored instance itself.
        val esSearchServiceProvider: ESSearchServiceApi =
            (esSearchServiceApi ?: esSearchV3Service()
                .apply {
                        searchRequestBuilder =
                            (SmartDocsStore.state(this@DocumentListViewModel.widgetId)?.inputProps?.get("esSearchRequestBuilder") as
                                    ESSearchRequestBuilder).deepCopy()
                })
        // With no SortOption stored, a default SortOption() is sent.
        val inputSortOptions = SmartDocsStore.state(widgetId)?.inputProps?.get("defaultSortOption") as? SortOption ?: SortOption()
        // The value search returns is cast to Job so onCleared can cancel it; any other return
        // type makes this cast throw.
        searchJob = esSearchServiceProvider
            .search(
                object : ISearchResponseCallback {
                    override fun searchResponseReceived(esResponse: ESResponse) {
                        submitEventOnFolderLoad(esResponse)
                        if (rtiValidation != null) {
                            esResponse.additionalInfo.rtiValidation = rtiValidation
                        }
                        // entityCount is set before the post, so an observer reacting to the new
                        // response sees the matching count.
                        entityCount = esResponse.hits?.hits?.size ?: 0
                        documents.postValue(esResponse)
                    }
                },
                searchKeyWord = queryString,
                rootFolderId = folderId,
                sortOption = inputSortOptions,
                offeringFilters = SmartDocsStore.state(widgetId)?.inputProps?.get("offeringFilters") as? OfferingFilters,
                userFilterOption = currentUserFilterOptions
            ) as Job
    }

    /**
     * Reports a list load through submitEventCallback in one of three ways: an error reports a
     * render with count 0, metaData hits also report a folder-loaded event, and any other case
     * reports only the render with the hit count.
     */
    fun submitEventOnFolderLoad(esResponse: ESResponse) {
        when {
            esResponse.error != null -> {
                LoggerHelper.logError(
                    message = "Error in fetching the document list [${esResponse.error}]",
                    additionalInfo = otherInfo(
                        widgetName = DocumentListWidget::class.java.name,
                        widgetId = widgetId))
                submitEventCallback(
                    widgetId = widgetId,
                    widgetName = "DocumentListWidget",
                    event = SmartDocsEvents.EVENT_RENDER_LIST,
                    additionalEvents = mapOf(
                        "error" to esResponse.error.toString(),
                        "DocListCount" to 0))
            }

            // Here the folder-loaded event carries the id of the first metaData hit, and the
            // render count comes from hits, not from metaData.
            esResponse.metaData?.hits?.hits?.isNotEmpty() == true -> {
                esResponse.metaData?.hits?.hits?.let {
                    val folderId = it.first()?._source?.systemAttributes?.id
                    submitEventCallback(
                        widgetId = widgetId,
                        widgetName = "DocumentListWidget",
                        event = SmartDocsEvents.EVENT_FOLDER_LOADED,
                        folderStateList = listOf(
                            FolderState(
                                folderStateType = FolderStateType.LOAD_ACTION,
                                folderApiStatus = FolderApiStatus.LOAD_DONE,
                                folderId = folderId)))
                }
                submitEventCallback(
                    widgetId = widgetId,
                    widgetName = "DocumentListWidget",
                    event = SmartDocsEvents.EVENT_RENDER_LIST,
                    additionalEvents = mapOf("DocListCount" to (esResponse.hits?.hits?.size ?: 0)))
            }
            else -> {
                submitEventCallback(
                    widgetId = widgetId,
                    widgetName = "DocumentListWidget",
                    event = SmartDocsEvents.EVENT_RENDER_LIST,
                    additionalEvents = mapOf("DocListCount" to (esResponse.hits?.hits?.size ?: 0)))
            }
        }
    }

    /**
     * Each of the three outcomes ends in a search without the RTI validation; only a returned
     * folderId is stored first, and a response with neither an error nor an id sends no event.
     */
    internal fun handleAutoCreateFolderResponse(autoCreateFolderResponse: FolderApiState) {
        if(autoCreateFolderResponse.error != null){
            submitEventCallback(
                widgetId = widgetId,
                widgetName = "DocumentListWidget",
                event = SmartDocsEvents.EVENT_FOLDER_ID_MISSING,
                folderStateList = listOf(autoCreateFolderResponse))
            loadDocumentFromFolderId(queryString, rtiValidation = null)
        }else if(autoCreateFolderResponse.folderId != null){
            submitEventCallback(
                widgetId = widgetId,
                widgetName = "DocumentListWidget",
                event = SmartDocsEvents.EVENT_FOLDER_ID_FOUND,
                folderStateList = listOf(autoCreateFolderResponse))
            updateFolderId(autoCreateFolderResponse.folderId)
            loadDocumentFromFolderId(queryString, rtiValidation = null)
        }else{
            loadDocumentFromFolderId(queryString, rtiValidation = null)
        }
    }

    /**
     * Builds the search service from the folderId of the stored search builder; it also serves the
     * RTI validation poll.
     */
    open fun esSearchV3Service() : ESSearchV3Service {
        return ESSearchV3Service(
            widgetId = widgetId,
            folderId = SmartDocsStore.state(widgetId)?.inputProps?.get("esSearchRequestBuilder")
                .let { (it as ESSearchRequestBuilder).folderId })
    }

    /**
     * Caches the stored sortOptions list and checks that a stored default option is in it,
     * throwing IllegalStateException if not; when either is missing the check is skipped.
     */
    private fun setSortOptionsList() {
        val inputSortOptions =
            SmartDocsStore.state(widgetId)?.inputProps?.get("defaultSortOption") as? SortOption
        val currentSortOptionList =
            SmartDocsStore.state(widgetId)?.inputProps?.get("sortOptions") as? List<*>
        if (inputSortOptions != null && currentSortOptionList != null) {
            if (!(currentSortOptionList.contains(inputSortOptions))) {
                throw IllegalStateException("Default sort option is not present in sort option list")
            }
        }
        sortOptionList = currentSortOptionList as? List<SortOption>
    }

    /**
     * Example: for options [A, B, C] with default B this returns 1; for a default not in the list
     * indexOf gives -1.
     */
    fun getSelectedSortOptionPosition(): Int {
        val inputSortOptions =
            SmartDocsStore.state(widgetId)?.inputProps?.get("defaultSortOption")
        if (inputSortOptions is SortOption && inputSortOptions != null) {
            selectedSortOptionPosition = sortOptionList?.indexOf(inputSortOptions) ?: -1
        }
        return selectedSortOptionPosition
    }

    fun getOptionsList(): List<SortOption>? {
        return sortOptionList
    }

    fun getDocuments(): MutableLiveData<ESResponse> {
        return documents
    }

    fun modifySortOption(sortOption: SortOption) {
        SmartDocsStore.dispatch(UpdateInputProp(widgetId, "defaultSortOption", sortOption))
    }

    /**
     * Sorting counts as enabled whenever the stored sortOptions value is any List, even an empty
     * one.
     */
    fun isSortEnabled(): Boolean {
        val sortOptions = SmartDocsStore.state(widgetId)?.inputProps?.get("sortOptions")
        return sortOptions is List<*>
    }

    /**
     * Each call returns a new LiveData that starts in Loading and then takes each rename state the
     * API emits, mapped by handleRenameResponse; the value is set from viewModelScope, which runs
     * on the main thread.
     */
    fun renameFolder(
        folderId: String,
        folderNewName: String
    ): LiveData<UiState<FolderApiState>> {
        val renameLiveData =  MutableLiveData<UiState<FolderApiState>>(UiState.Loading)
        viewModelScope.launch {
            renameFolderApi.renameFolder(
                RenameRequest(
                folderId = folderId,
                newFolderName = folderNewName
            )).collect {
                        renameLiveData.value = handleRenameResponse(it)
            }
        }
        return renameLiveData
    }

    /**
     * Uses the same rename request as renameFolder but also sends applicationAttributes, so one
     * call changes both name and attributes.
     */
    fun updateFolder(
        folderId: String,
        name: String,
        applicationAttributes: ApplicationAttributes
    ): LiveData<UiState<FolderApiState>> {
        val updateLiveData =  MutableLiveData<UiState<FolderApiState>>(UiState.Loading)
        viewModelScope.launch {
            renameFolderApi.renameFolder(
                RenameRequest(
                    folderId = folderId,
                    newFolderName = name,
                    applicationAttributes = applicationAttributes
                )).collect {
                updateLiveData.value = handleRenameResponse(it)
            }
        }
        return updateLiveData
    }

    /**
     * Any non-null error gives UiState.Error with the state's message and code; otherwise the
     * whole state is wrapped in Success.
     */
    internal fun handleRenameResponse(renameFolderApiState: FolderApiState): UiState<FolderApiState> {
        return when{
            renameFolderApiState.error != null -> {
                UiState.Error<Nothing>(
                    errorMessage = renameFolderApiState.error,
                    errorCode = renameFolderApiState.errorCode)
            }
            else -> UiState.Success(renameFolderApiState)
        }
    }

    /**
     * The checks run in a fixed order and the first match wins: example, current "Docs" and new
     * "Docs" gives ERROR_ALREADY_EXISTS, new "  " gives ERROR_TEXT_EMPTY, and new "a/b" gives
     * ERROR_INVALID_SPECIAL_CHARACTER.
     */
    fun isValidFolderName(
        currentFolderName: String,
        newFolderName: String
    ): TextFieldValidationOutputType {
        // A regex character class, so find() matches when the new name holds any one of the listed
        // characters anywhere.
        val combinedString = "[<>\\/:&?*|]"  // Characters not allowed in folder name
        val pattern = Pattern.compile(combinedString)
        val matcher = pattern.matcher(newFolderName)
        return when {
            currentFolderName == newFolderName ->
                return TextFieldValidationOutputType.ERROR_ALREADY_EXISTS
            newFolderName.isBlank() ->
                return TextFieldValidationOutputType.ERROR_TEXT_EMPTY
            matcher.find() ->
                return TextFieldValidationOutputType.ERROR_INVALID_SPECIAL_CHARACTER
            else ->
                return TextFieldValidationOutputType.SUCCESS
        }
    }

    /**
     * Archives the folder set by setSource; the returned LiveData stays in Loading if no source or
     * id is set, because the coroutine returns before any download.
     */
    fun downloadFolder(): LiveData<UiState<DownloadResponse>> {
        val downloadFolderLiveData: MutableLiveData<UiState<DownloadResponse>> =
            MutableLiveData(UiState.Loading)
        viewModelScope.launch {
            val folderId = source?.systemAttributes?.id ?: return@launch
            downloadFolderRepository.downloadFolderAsArchive(source!!.sourceName, folderId).collect {
                handleDownloadResponse(it, downloadFolderLiveData)
            }
        }
        return downloadFolderLiveData
    }

    /**
     * Error responses map to UiState.Error; IN_PROGRESS and POLL_SUCCESS map to Success; any other
     * state leaves the LiveData unchanged.
     */
    internal fun handleDownloadResponse(
        downloadResponse: DownloadResponse,
        downloadFolderLiveData: MutableLiveData<UiState<DownloadResponse>>
    ) {
        when {
            (downloadResponse.errMsg != null) ->
                downloadFolderLiveData.value = UiState.Error<Nothing>(errorMessage = downloadResponse.errMsg)

            downloadResponse.downloadState == FolderDownloadState.IN_PROGRESS || downloadResponse.downloadState == FolderDownloadState.POLL_SUCCESS ->
                downloadFolderLiveData.value =  UiState.Success(downloadResponse)
        }
    }
    fun setSource(folder: Source) {
        this.source = folder
    }

    internal fun getBaseFolderName(): String? {
        return SmartDocsStore.state(widgetId)?.inputProps?.get("baseFolderName") as? String
    }

    /**
     * Each call returns its own LiveData, which gets every Boolean the RTI validation flow emits;
     * the unchecked cast requires an isPci Boolean in the store.
     */
    internal fun pollForRtiValidation(rtiValidation: com.intuit.fdp.android.documentservice.model.rti.RtiValidation): LiveData<Boolean> {
        val _rtiValidationLiveData: MutableLiveData<Boolean> = MutableLiveData()

        viewModelScope.launch {
            val isPci = SmartDocsStore.state(widgetId)?.inputProps?.get("isPci") as Boolean

            esSearchV3Service()
                .createEventRtiValidation(rtiValidation = rtiValidation, isPCI = isPci)
                .collectLatest {
                    _rtiValidationLiveData.postValue(it)
                }
        }

        return _rtiValidationLiveData
    }

    internal fun isInBatchMode(): Boolean {
        return isInBatchMode
    }

    internal fun setBatchMode(enabled: Boolean) {
        isInBatchMode = enabled
    }

    /**
     * Adds the item to the shared selection and, when merge is enabled, tells the helper that it
     * was selected (true).
     */
    internal fun setItemsForBatchDeletion(batchItem: Source) {
        selectedItemsForBatchAction.add(batchItem)
        if (hasMerge) {
            if (documentMergeHelper == null) {
                documentMergeHelper = DocumentMergeHelper()
            }
            documentMergeHelper?.validate(batchItem, true)
        }
    }

    /**
     * The same as selecting, but it removes the item and tells the helper false, so the helper's
     * merge check follows the selection.
     */
    internal fun removeItemsFromBatchDeletion(batchItem: Source) {
        selectedItemsForBatchAction.remove(batchItem)

        if (hasMerge) {
            if (documentMergeHelper == null) {
                documentMergeHelper = DocumentMergeHelper()
            }
            documentMergeHelper?.validate(batchItem, false)
        }
    }

    internal fun getBatchItemsSize(): Int {
        return selectedItemsForBatchAction.size
    }

    /**
     * Clears the selection, the retry count and the merge helper; the batch mode flag is left as
     * it is and is changed only by setBatchMode.
     */
    internal fun switchToNormalMode() {
        if(selectedItemsForBatchAction.isNotEmpty())
            selectedItemsForBatchAction.clear()
        retryCount = 0
        documentMergeHelper = null
    }

    /**
     * Replaces the selection with the failed items and starts the delete in the background;
     * retryCount goes up at once, before that delete finishes.
     */
    internal fun retryDeleteWithFailedSelectedItems(batchDeleteItems: List<Source>) {
        selectedItemsForBatchAction.clear()
        selectedItemsForBatchAction.addAll(batchDeleteItems)
        viewModelScope.launch {
            deleteSelectedDocuments()
        }
        retryCount++
    }

    internal fun getRetryCount(): Int {
        return retryCount
    }

    internal fun getSelectedDocuments(): MutableList<Source> {
        return selectedItemsForBatchAction
    }

    /**
     * Gives false, and logs an error, when no helper exists yet, such as before any item is
     * selected or after switchToNormalMode.
     */
    internal fun shouldEnableMerge(): Boolean {
        val shouldEnable = documentMergeHelper?.canMergeDocuments() ?: run {
            LoggerHelper.logError(message ="Document merge helper not initialised...")
            false
        }
        return shouldEnable
    }

    /**
     * Posts Loading and then, on Dispatchers.Default, updates every selected item with the share
     * attributes, waits for all of them and posts one BatchUpdateItem. Example: three selected and
     * one failed gives BatchUpdateItem(false, 3, 1, failed list, updated ids) as an Error state.
     */
    internal suspend fun updateSelectedItems() {
        _batchUpdateLiveData.postValue(UiState.Loading)
        withContext(CoroutineName("Update-Job") + Dispatchers.Default) {
            // One count per selected item; every branch below must count down once per item,
            // whether it is skipped or reports through a callback.
            countDownLatch = CountDownLatch(selectedItemsForBatchAction.size)

            // Documents are updated with the document update service,
            // every other entity type with the rename folder API
            for (source in selectedItemsForBatchAction) {
                LoggerHelper.logDebug("Updating item..")

                val entityType = source.entityType
                val sourceId = source.systemAttributes?.id
                // An item without an id is counted as done without being recorded as updated or
                // failed.
                if (sourceId == null) {
                    countDownLatch.countDown()
                    continue
                }

                if(entityType == "DOCUMENT") {
                    val shareAttributes =
                        SmartDocsStore.state(widgetId)?.inputProps?.get("shareAttributes") as? ShareAttributes

                    // The stored share attributes go first and the item's existing relationships
                    // follow; with no share attributes in the store the list is null and the item
                    // is skipped.
                    val relationshipList = shareAttributes?.let { shareAttributes ->
                        mutableListOf(shareAttributes).apply {
                            source.commonAttributes?.applicationAttributes?.relationshipList?.let {
                                addAll(
                                    it
                                )
                            }
                        }
                    }

                    // Counts down here for items that cannot be updated, because the callback that
                    // would count them never runs.
                    if (relationshipList == null || source.commonAttributes == null) countDownLatch.countDown()
                    relationshipList?.let {
                        source.commonAttributes?.let { commonAttributes ->
                            commonAttributes.applicationAttributes =
                                commonAttributes.applicationAttributes?.copy(relationshipList = it)
                                    ?: ApplicationAttributes(relationshipList = it)
                            val isPci = SmartDocsStore.state(widgetId)?.inputProps?.get("isPci") as Boolean
                            //calling document API
                            UpdateDocumentService(
                                docId = sourceId,
                                isPCI = isPci,
                                commonAttributes = source.commonAttributes!!,
                                widgetId = widgetId
                            ).updateDocument { isUpdated, _, _ ->
                                if (isUpdated != null) {
                                    // Each callback replaces the list with a new one, so a
                                    // concurrent reader of the @Volatile field always sees a whole
                                    // list.
                                    updatedEntityIdList = updatedEntityIdList + sourceId
                                } else {
                                    failedUpdationList = failedUpdationList + source
                                }
                                countDownLatch.countDown()
                            }
                        }
                    }

                }
                else {
                    // Other entities need share attributes in the store; this unchecked cast
                    // throws without them. Their relationship list is replaced with only the share
                    // attributes instead of being merged.
                    val shareAttributes =
                        SmartDocsStore.state(widgetId)?.inputProps?.get("shareAttributes") as ShareAttributes
                    // As in the document branch, an item without commonAttributes must count down
                    // here since no rename is sent.
                    if (source.commonAttributes == null) countDownLatch.countDown()
                    source.commonAttributes?.let { commonAttributes ->
                        commonAttributes.applicationAttributes =
                            commonAttributes.applicationAttributes?.copy(relationshipList = listOf(
                                shareAttributes
                            ))
                                ?: ApplicationAttributes(relationshipList = listOf(shareAttributes))
                        // folders are updated through a rename request carrying the new attributes
                        renameFolderApi.renameFolder(
                            RenameRequest(
                                folderId = sourceId,
                                newFolderName = source.commonAttributes?.name,
                                applicationAttributes = source.commonAttributes?.applicationAttributes
                            )
                        ).collect { folderApiState ->
                            if (folderApiState.error == null) {
                                // collect suspends the loop until this rename flow ends, so folder
                                // updates run one after another while document updates return at
                                // once.
                                updatedEntityIdList = updatedEntityIdList + sourceId
                            } else {
                                failedUpdationList = failedUpdationList + source
                            }
                            countDownLatch.countDown()
                        }
                    }
                }
            }
            // Blocks this Default-dispatcher thread until every item has counted down; the result
            // lists are complete only after this.
            countDownLatch.await()
            val data:BatchUpdateItem
            LoggerHelper.logDebug("Item deletions completed")
            // Success needs the failed list to be empty, and the total is the whole selection,
            // skipped items included.
            if (failedUpdationList.isEmpty())
                data = BatchUpdateItem(
                    true,
                    selectedItemsForBatchAction.size,
                    0,
                    updatedEntityIdList = updatedEntityIdList
                )
                 .also { _batchUpdateLiveData.postValue(UiState.Success(it)) }
            else
                data = BatchUpdateItem(
                    false,
                    selectedItemsForBatchAction.size,
                    failedUpdationList.size,
                    failedUpdationList,
                    updatedEntityIdList
                ).also { _batchUpdateLiveData.postValue(UiState.Error(response = it)) }

            // Clearing the selection after the post means a later action starts with nothing
            // selected.
            selectedItemsForBatchAction.clear()
        }
    }

    /**
     * Deletes every selected item on Dispatchers.Default, choosing the document or folder service
     * by entity type, waits on the latch for all results and posts one BatchDeleteItem; unlike the
     * update, no Loading state is posted first.
     */
    internal suspend fun deleteSelectedDocuments() {
        withContext(CoroutineName("Delete-Job") + Dispatchers.Default) {
            countDownLatch = CountDownLatch(selectedItemsForBatchAction.size)

            // Documents are deleted with the document delete service,
            // every other entity type with the folder delete service
            for (source in selectedItemsForBatchAction) {
                LoggerHelper.logDebug("Deleting item..")

                val sourceId = source.systemAttributes?.id
                if (sourceId == null) {
                    countDownLatch.countDown()
                    continue
                }
                // The unchecked cast requires an isPci Boolean in the store for every item with an
                // id.
                val isPci = SmartDocsStore.state(widgetId)?.inputProps?.get("isPci") as Boolean
                val entityType = source.entityType

                if(entityType == "DOCUMENT") {
                    DeleteDocumentService(
                        isPCI = isPci,
                        widgetId = widgetId
                    ).deleteDocument(
                        docSvcStatusReceiver = object : IDocSvcStatusReceiver{
                            override fun apiProgress(documentApiState: DocumentApiState) {
                                // The start notice is ignored so each document counts down only
                                // once, on its final status.
                                if (documentApiState.documentApiStatus == DocumentApiStatus.DELETE_STARTED) return
                                // Only DELETE_DONE counts as deleted; any other final status puts
                                // the item in the failed list.
                                val isDeleted = documentApiState.documentApiStatus == DocumentApiStatus.DELETE_DONE
                                if (isDeleted) {
                                    source.systemAttributes?.id?.let {
                                        deletedEntityIdList = deletedEntityIdList + it
                                    }
                                } else {
                                    failedDeletionList = failedDeletionList + source
                                }
                                countDownLatch.countDown()
                            }
                        },
                        docId = sourceId,
                        fileName = source.sourceName
                    )
                }
                else {
                    DeleteFolderService(
                        folderId = sourceId,
                        isPCI = isPci,
                        widgetId = widgetId
                    ).deleteFolder(object : IFolderSvcStatusReceiver {
                        override fun apiProgress(status: FolderApiState) {
                            // As with documents, the start status is skipped so the latch counts
                            // each folder once.
                            if (status.folderApiStatus == FolderApiStatus.DELETE_STARTED) return
                            if (status.error == null) {
                                // The id recorded comes from the service's response, not from the
                                // selected item, so a success without a folderId adds no id.
                                status.folderId?.let {
                                    deletedEntityIdList = deletedEntityIdList + it
                                }
                            } else {
                                failedDeletionList = failedDeletionList + source
                            }
                            countDownLatch.countDown()
                        }
                    })

                }
            }
            // Waits for every document and folder callback before the summary is built from the
            // shared result lists.
            countDownLatch.await()
            val data: BatchDeleteItem
            LoggerHelper.logDebug("Item deletions completed")
            // Example: five items with none failed gives BatchDeleteItem(true, 5, 0, deleted ids)
            // as Success.
            if (failedDeletionList.isEmpty())
                data = BatchDeleteItem(
                    true,
                    selectedItemsForBatchAction.size,
                    0,
                    deletedEntityIdList = deletedEntityIdList
                )
                    .also { _batchDeleteLiveData.postValue(UiState.Success(it)) }
            else
                data = BatchDeleteItem(
                    false,
                    selectedItemsForBatchAction.size,
                    failedDeletionList.size,
                    failedDeletionList,
                    deletedEntityIdList
                ).also { _batchDeleteLiveData.postValue(UiState.Error(response = it)) }

            selectedItemsForBatchAction.clear()
        }
    }

    /**
     * Passes the live selection list to the repository and maps each emitted response by
     * handleDownloadResponse.
     */
    fun downloadInBatch(): LiveData<UiState<DownloadResponse>> {
        val downloadInBatchLiveData: MutableLiveData<UiState<DownloadResponse>> =
            MutableLiveData(UiState.Loading)
        viewModelScope.launch {
            downloadFolderRepository.downloadDocumentsInBatch(selectedItemsForBatchAction).collect {
                handleDownloadResponse(it, downloadInBatchLiveData)
            }
        }
        return downloadInBatchLiveData
    }


    /**
     * An equal option, null included, causes no reload; otherwise the new option is stored as
     * given and the list reloads.
     */
    fun setCurrentUserFilerOption(currentUserFilterOption: CurrentUserFilterOption?) {

        if(currentUserFilterOption == this.currentUserFilterOptions) return
        this.currentUserFilterOptions = currentUserFilterOption
        refresh()
    }

    /**
     * Builds one chip per active filter, in the order document type, tax year, upload date.
     */
    fun getChipFilterData(): List<ChipFilterData> {

        val chipFilterDataList = mutableListOf<ChipFilterData>()

        // A selection whose first value is 0 gives no chip; otherwise the chip shows its second
        // value.
        currentUserFilterOptions?.selectedDocType?.takeIf { it.first != 0 }?.let {

            ChipFilterData(FilterType.DOCUMENT_TYPE, it.second).also {
                chipFilterDataList.add(it)
            }
        }

        currentUserFilterOptions?.selectedTaxYear?.takeIf { it.first != 0 }?.let {

            ChipFilterData(FilterType.TAX_YEAR, it.second).also {
                chipFilterDataList.add(it)
            }
        }

        // The date chip needs both ends of the range; it shows each date with the pattern "MMM
        // dd", joined by " - ".
        currentUserFilterOptions?.selectedFromUploadedDate?.let { fromDate ->

            currentUserFilterOptions?.selectedToUploadedDate?.let { toDate ->

                // Logic to display the selected date range
                SimpleDateFormat("MMM dd")
                    .let { sdf -> "${sdf.format(fromDate)} - ${sdf.format(toDate)}" }
                    .also {
                        ChipFilterData(FilterType.UPLOAD_DATE, it)
                            .also {
                                chipFilterDataList.add(it)
                            }
                    }
            }
        }
        return chipFilterDataList
    }

    fun getCurrentUserFilterOption(): CurrentUserFilterOption? {
        return currentUserFilterOptions
    }

    /**
     * Changes the current options in place and does not reload; the list changes only when a later
     * call runs loadDocuments.
     */
    fun handleFilterRemoval(selectedFilter: ChipFilterData) {
        when (selectedFilter.filterType) {
            FilterType.DOCUMENT_TYPE ->
                currentUserFilterOptions?.selectedDocType = null

            FilterType.UPLOAD_DATE ->
                currentUserFilterOptions?.let {
                    it.selectedToUploadedDate = null
                    it.selectedFromUploadedDate = null
                }

            FilterType.TAX_YEAR -> currentUserFilterOptions?.selectedTaxYear = null

            else -> {
                LoggerHelper.logError("Invalid filter type")
            }
        }
    }

    /**
     * With existing options, document type and tax year are always overwritten, even with null,
     * while each date is overwritten only when the new one is non-null, and then the list reloads.
     * Without existing options, the given object itself becomes the current one.
     */
    fun editUserFilterOptions(tempUserFilterOption: CurrentUserFilterOption) {

        currentUserFilterOptions?.also {
            it.selectedDocType = tempUserFilterOption.selectedDocType
            it.selectedTaxYear = tempUserFilterOption.selectedTaxYear
            tempUserFilterOption.selectedFromUploadedDate?.let { date ->
                it.selectedFromUploadedDate = date
            }
            tempUserFilterOption.selectedToUploadedDate?.let { date ->
                it.selectedToUploadedDate = date
            }
            refresh()
        } ?: setCurrentUserFilerOption(tempUserFilterOption)
    }

    internal fun setItemForDeletion(source: Source) {
        this.selectedItemForDeletion = source
    }

    internal fun getItemForDeletion(): Source? {
        return this.selectedItemForDeletion
    }

    /**
     * Cancels the last search before the ViewModel is cleared so its callback stops posting.
     */
    override fun onCleared() {
        searchJob?.cancel()
        super.onCleared()
    }

    internal fun setSourceList(sourceList: List<Source>?){
        this.sourceList = sourceList
    }

    /**
     * Returns a Flow that emits one Success with the preview items. It is a MutableSharedFlow
     * without replay, so a collector that subscribes after the emit receives nothing.
     */
    internal fun getPreviewDocumentData(
        currentItemId: String? = null,
        source: Source? = null
    ): Flow<UiState<List<PreviewDocumentData>>> {
        val _previewLiveData: MutableSharedFlow<UiState<List<PreviewDocumentData>>> =
            MutableSharedFlow()
        // sortedByDescending on a Boolean key puts the item whose id matches currentItemId first
        // and keeps the others in their order: for ids [a, b, c] and current b the result is [b,
        // a, c], with only b marked as the current page.
        viewModelScope.launch {
            // the current item comes first, followed by the other loaded items
            val previewSources = (sourceList ?: listOfNotNull(source))
                .sortedByDescending { it.systemAttributes?.id == currentItemId }
            val previewDocumentsList = previewSources.map {
                PreviewDocumentData(
                    isCurrentPage = it.systemAttributes?.id == currentItemId,
                    docId = it.systemAttributes?.id,
                    source = it
                )
            }
            _previewLiveData.emit(UiState.Success(previewDocumentsList))
        }
        return _previewLiveData
    }


}
