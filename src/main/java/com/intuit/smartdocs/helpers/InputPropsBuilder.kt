/*
 * Collects widget load settings through chainable setters and turns them into the initial
 * properties for the widget. Each setter returns the same builder. build() copies every field into
 * a string-keyed map wrapped in WidgetLoadInitialProperties. Some setters also write into shared
 * objects: folder id, PCI and folder attributes go into esSearchRequestBuilder, the document
 * setters edit the held Document's commonAttributes, and the two capture setters keep the capture
 * flow matched to multipleFiles. Only widgetId is written to a Parcel, so every other setting
 * returns to its default after a parcel round trip.
 */
package com.intuit.smartdocs.helpers

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable

import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.fdp.android.documentservice.model.authz.AuthorizationAttributes
import com.intuit.fdp.android.documentservice.model.essearchrequest.OfferingFilters
import com.intuit.fdp.android.documentservice.model.essearchresponse.CommonAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.ShareAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.folderIdRequest.params.FolderAttributes
import com.intuit.fdp.android.documentservice.model.sortrequest.SortOption
import com.intuit.fdp.android.documentservice.model.userfilters.UserFilterOptions
import com.intuit.fdp.android.documentservice.model.v2uploadrequest.Document
import com.intuit.fdp.android.documentservice.utils.ESSearchRequestBuilder
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.smartdocs.UploadChannelConfig
import com.intuit.smartdocs.caching.model.DocumentCaching
import com.intuit.smartdocs.caching.model.DocumentCachingPolicy
import com.intuit.smartdocs.menu.SmartDocsMenuItem

/**
 * widgetId is the only constructor value and the only state that writeToParcel and CREATOR carry.
 */
class InputPropsBuilder(
    val widgetId: String
) : Parcelable {

    /**
     * The document setters change this object's commonAttributes in place, and build() puts this
     * same instance under "document".
     */
    var document: Document = Document()
    var isPci: Boolean = false
    var folderId: String? = null
    var enableCreateFolder: Boolean = false
    var syncExtraction: Boolean = false
    var theme: ProductThemes = ProductThemes()
    /**
     * Assigning this property directly leaves imageCaptureConfig's flow untouched; only
     * setMultipleFiles and setImageCaptureConfig keep the two in step.
     */
    var multipleFiles: Boolean = true
    /**
     * Starts from this builder's own default config, so setMultipleFiles changes no other
     * builder's config; after setImageCaptureConfig it changes the supplied one in place.
     */
    var imageCaptureConfig: UploadImageCaptureConfig = UploadImageCaptureConfig()
    var maxConcurrentUploads: Int = 5
    var maxFileCount: Int = 20
    /**
     * 7200 seconds is two hours; setStatePurgeTimeSecs stores any Int without a range check.
     */
    var statePurgeTimeSecs = 7200
    var productName: String? = "SMARTDOCS_DEMO_APP"
    /**
     * setFolderId, setIsPci and setFolderAttributes write into this instance. Replacing it through
     * the property after those calls drops their values from the search builder.
     */
    var esSearchRequestBuilder: ESSearchRequestBuilder = ESSearchRequestBuilder()
    var documentDescriptionFormatter: ((Source, Context) -> Spannable)? = null
    var documentItemListClickAction: DocumentAction? = null
    private var dateFormat: CalendarDateFormat = CalendarDateFormat.DD_MM_YYYY
    private var documentMergeScreenCustomization: DocumentMergeScreenCustomization = DocumentMergeScreenCustomization()
    private var authZConfig: AuthorizationAttributes? = null
    private var customHeaders: Map<String, String>? = null

    /**
     * Empty until setAcceptedFileTypes is given a non-empty list. build() sends it even when
     * empty.
     */
    private var acceptedFileTypes = ArrayList<String>()
    private var restrictedFileTypes = ArrayList<String>()

    private var shareAttributes: ShareAttributes? = null

    /**
     * Built during field initialization with a reference to this builder, before the fields
     * declared below it are assigned.
     */
    var documentEditScreenCustomization = DocumentEditScreenCustomization(this@InputPropsBuilder)
    var folderAttributes: FolderAttributes? = null
    var subFolderAttributes: FolderAttributes? = null
    var shouldAutoCreateFolder = false
    var enableSearch = false
    var showConfirmationPopupOnUpload = false
    /**
     * Null until setSortOptions is called. setSortOptions also resets defaultSortConfig.
     */
    private var sortOptions: List<SortOption>? = null
    private var defaultSortConfig: SortOption? = null
    private var baseFolderName: String? = null
    private var batchActions: List<BatchActions>? = null
    private var offeringFilters: OfferingFilters? = null
    private var userFilterOption: UserFilterOptions? = null
    private var enableRotation: Boolean = false
    private var listThumbnailOptions: CustomThumbnailOptions? = null
    var documentOverflowMenuList: List<SmartDocsMenuItem>? = null
    var folderOverflowMenuList: List<SmartDocsMenuItem>? = null
    private var allowLargeFiles: Boolean = false
    private var shouldHideDoneButton: Boolean = false
    private var uploadChannelConfigs: List<UploadChannelConfig>? = null
    private var isPreviewNavigationEnabled = false
    /**
     * Caching starts OFF, and build() sends this policy under the key "cacheDocument".
     */
    private var documentCachePolicy: DocumentCachingPolicy = DocumentCachingPolicy(DocumentCaching.OFF)

    fun setShareAttributes(attributes: ShareAttributes): InputPropsBuilder {
        this.shareAttributes = attributes
        return this
    }

    fun setMaxConcurrentUploads(max: Int): InputPropsBuilder {
        this.maxConcurrentUploads = max
        return this
    }

    fun setMaxFileCount(max: Int): InputPropsBuilder {
        this.maxFileCount = max
        return this
    }

    fun setShowConfirmationPopupOnUpload(confirmation: Boolean): InputPropsBuilder {
        this.showConfirmationPopupOnUpload = confirmation
        return this
    }

    fun setStatePurgeTimeSecs(statePurgeTimeSecs: Int): InputPropsBuilder {
        this.statePurgeTimeSecs = statePurgeTimeSecs
        return this
    }

    /**
     * true selects BatchCapture and false selects SingleCapture, written into the current
     * imageCaptureConfig. A later setImageCaptureConfig recomputes the flow from multipleFiles, so
     * either call order ends consistent.
     */
    fun setMultipleFiles(allowMultipleFiles: Boolean): InputPropsBuilder {
        this.multipleFiles = allowMultipleFiles
        val imageCaptureFlow = getImageCaptureFlow(allowMultipleFiles)
        this.imageCaptureConfig.setImageCaptureFlow(imageCaptureFlow)
        return this
    }

    /**
     * Only the boolean decides the flow; there is no third case.
     */
    private fun getImageCaptureFlow(multipleFiles: Boolean): Constants.ImageCaptureFlow {
        return when (multipleFiles) {
            true -> Constants.ImageCaptureFlow.BatchCapture
            else -> Constants.ImageCaptureFlow.SingleCapture
        }
    }

    fun setTheme(theme: ProductThemes): InputPropsBuilder {
        this.theme = theme
        return this
    }

    /**
     * The caller's config is changed in place, so any flow it already had is overwritten. That
     * object is then shared with the builder, and later setMultipleFiles calls change it too.
     */
    fun setImageCaptureConfig(imageCaptureConfig: UploadImageCaptureConfig): InputPropsBuilder {
        this.imageCaptureConfig = imageCaptureConfig.also {
            it.setImageCaptureFlow(getImageCaptureFlow(multipleFiles))
        }
        return this
    }

    fun setSyncExtraction(syncExtraction: Boolean): InputPropsBuilder {
        this.syncExtraction = syncExtraction
        return this
    }

    /**
     * An empty list is ignored and the previous list is kept, so this setter cannot clear a list
     * that was set before. A non-empty list is stored by reference, not copied.
     */
    fun setAcceptedFileTypes(types : ArrayList<String>): InputPropsBuilder {
        if(types.isNotEmpty()){
            this.acceptedFileTypes = types
        }
        return this
    }
    /**
     * Same rule as setAcceptedFileTypes: empty input leaves the current list unchanged.
     */
    fun setRestrictedFileTypes(types : ArrayList<String>): InputPropsBuilder {
        if(types.isNotEmpty()){
            this.restrictedFileTypes = types
        }
        return this
    }

    /**
     * apply mutates the existing search builder and returns that same instance, so the assignment
     * keeps the object that the other setters also write into.
     */
    fun setFolderId(folderId: String): InputPropsBuilder {
        this.folderId = folderId
        this.esSearchRequestBuilder = esSearchRequestBuilder.apply {
            this.folderId = folderId
        }
        return this
    }

    fun setEnableCreateFolder(enableCreateFolder: Boolean): InputPropsBuilder {
        this.enableCreateFolder = enableCreateFolder
        return this
    }

    /**
     * The flag is kept both here and on esSearchRequestBuilder, so setting only the public
     * property would leave the two out of step.
     */
    fun setIsPci(isPci: Boolean): InputPropsBuilder {
        this.isPci = isPci
        esSearchRequestBuilder.isPci = isPci
        return this
    }

    /**
     * Writes into whatever commonAttributes object the document holds now. A later
     * setCommonAttributes replaces that object and discards this value.
     */
    fun setDocumentType(docType: String): InputPropsBuilder {
        this.document.apply {
            commonAttributes.apply {
                this.documentType = docType
            }
        }
        return this
    }

    fun setIs7216(is7216: Boolean): InputPropsBuilder {
        this.document.apply {
            commonAttributes.apply {
                this.is7216 = is7216
            }
        }
        return this
    }

    fun setProviderId(providerId: String): InputPropsBuilder {
        this.document.apply {
            commonAttributes.apply {
                this.providerId = providerId
            }
        }
        return this
    }

    fun setSemanticVersion(semanticVersion: String): InputPropsBuilder {
        this.document.apply {
            commonAttributes.apply {
                this.semanticVersion = semanticVersion
            }
        }
        return this
    }

    fun setTaxYear(taxYear: String): InputPropsBuilder {
        this.document.apply {
            commonAttributes.apply {
                this.taxYear = taxYear
            }
        }
        return this
    }

    fun setDocName(docName: String): InputPropsBuilder {
        this.document.apply {
            commonAttributes.apply {
                this.name = docName
            }
        }
        return this
    }


    /**
     * Sets only the document type to "other"; no other field is reset. It returns the same
     * builder, so it can be chained with other setters.
     */
    fun getDefaultConfigs(): InputPropsBuilder {
        return this.setDocumentType("other")
    }

    /**
     * Replaces the whole attributes object. Type, name, tax year and the other values set earlier
     * through the single-field setters are lost unless the new object carries them.
     */
    fun setCommonAttributes(commonAttributes: CommonAttributes):InputPropsBuilder{
        this.document.apply {
            this.commonAttributes = commonAttributes
        }
        return this
    }

    fun setProductName(productName: String): InputPropsBuilder {
        this.productName = productName
        return this
    }

    fun setDocumentDescriptionFormatter(documentDescriptionFormatter: (Source, Context) -> Spannable): InputPropsBuilder {
        this.documentDescriptionFormatter = documentDescriptionFormatter
        return this
    }

    fun setDocumentItemListClickAction(docItemListClickAction: DocumentAction): InputPropsBuilder {
        this.documentItemListClickAction = docItemListClickAction
        return this
    }

    /**
     * Also copied to esSearchRequestBuilder, unlike setSubFolderAttributes, which only stores its
     * value for build().
     */
    fun setFolderAttributes(folderAttributes: FolderAttributes): InputPropsBuilder {
        this.folderAttributes = folderAttributes
        esSearchRequestBuilder.folderAttributes = folderAttributes
        return this
    }

    fun setAutoCreateFolder(autoCreateFolder: Boolean): InputPropsBuilder {
        this.shouldAutoCreateFolder = autoCreateFolder
        return this
    }
    fun setEnableSearch(enableSearch: Boolean): InputPropsBuilder {
        this.enableSearch = enableSearch
        return this
    }

    /**
     * The list is stored before the checks, so when a check throws, the builder still holds the
     * rejected list. Sizes 1 to 8 pass: 9 items throw "exceeding 8", and 0 items throw ">= 1". On
     * success the default sort is replaced by a fresh SortOption, so call setDefaultSortOption
     * afterwards.
     */
    fun setSortOptions(sortOptions: List<SortOption>): InputPropsBuilder {
        this.sortOptions = sortOptions
        if(sortOptions.size>8) throw IllegalArgumentException("Sort options size is exceeding 8")
        if(sortOptions.isEmpty()) throw IllegalArgumentException("Sort options size should be >= 1")
        defaultSortConfig = SortOption()
        return this
    }

    /**
     * Call this after setSortOptions; otherwise setSortOptions overwrites the chosen default.
     */
    fun setDefaultSortOption(sortOption: SortOption): InputPropsBuilder {
        this.defaultSortConfig = sortOption
        return this
    }

    fun setSubFolderAttributes(subFolderAttributes: FolderAttributes): InputPropsBuilder {
        this.subFolderAttributes = subFolderAttributes
        return this
    }

    /**
     * isBlank also rejects whitespace-only names such as "  ", and the old name is kept when this
     * throws.
     */
    fun setBaseFolderName(baseFolderName: String): InputPropsBuilder {
        if(baseFolderName.isBlank()) throw IllegalArgumentException("Base folder name cannot be blank or empty")
        this.baseFolderName = baseFolderName
        return this
    }

    fun setBatchActions(batchActions: List<BatchActions>): InputPropsBuilder {
        this.batchActions = batchActions
        return this
    }

    fun setOfferingFilters(offeringFilters: OfferingFilters): InputPropsBuilder {
        this.offeringFilters =offeringFilters
        return this
    }

    fun setUserFilterOptions(userFilterOptions: UserFilterOptions): InputPropsBuilder {
        this.userFilterOption =userFilterOptions
        return this
    }

    fun setDateFormat(calendarDateFormat: CalendarDateFormat):InputPropsBuilder{
        this.dateFormat = calendarDateFormat
        return this
    }

    fun setDocumentMergeScreenCustomization(documentMergeScreenCustomization: DocumentMergeScreenCustomization):InputPropsBuilder{
        this.documentMergeScreenCustomization = documentMergeScreenCustomization
        return this
    }

    fun setEnableRotation(enableRotation: Boolean): InputPropsBuilder {
        this.enableRotation = enableRotation
        return this
    }

    fun setListThumbnailOptions(listThumbnailOptions: CustomThumbnailOptions): InputPropsBuilder {
        this.listThumbnailOptions = listThumbnailOptions
        return this
    }

    fun setDocumentOverflowMenu(documentOverflowMenuList: List<SmartDocsMenuItem>): InputPropsBuilder {
        this.documentOverflowMenuList = documentOverflowMenuList
        return this
    }

    fun setFolderOverflowMenu(folderOverflowMenuList: List<SmartDocsMenuItem>): InputPropsBuilder {
        this.folderOverflowMenuList = folderOverflowMenuList
        return this
    }

    /**
     * true hides the button; the value is sent under "hideUploadDoneButton".
     */
    fun setUploadDoneButtonVisibility(shouldHide: Boolean): InputPropsBuilder {
        this.shouldHideDoneButton = shouldHide
        return this
    }

    /**
     * Stored as given and sent under the key "uploadChannel".
     */
    fun setUploadChannels(uploadChannelConfigList: List<UploadChannelConfig>): InputPropsBuilder{
        this.uploadChannelConfigs = uploadChannelConfigList
        return this
    }

    fun setDocumentCachePolicy(documentCachingPolicy: DocumentCachingPolicy): InputPropsBuilder{
        this.documentCachePolicy = documentCachingPolicy
        return this
    }

    fun setAuthZConfig(authZConfig: AuthorizationAttributes): InputPropsBuilder {
        this.authZConfig = authZConfig
        return this
    }

    fun setCustomHeaders(headers: Map<String, String>): InputPropsBuilder {
        this.customHeaders = headers
        return this
    }

    fun setPreviewNavigationEnabled(isPreviewNavigationEnabled: Boolean): InputPropsBuilder {
        this.isPreviewNavigationEnabled = isPreviewNavigationEnabled
        return this
    }

    fun setAllowLargeFiles(allowLargeFiles: Boolean): InputPropsBuilder {
        this.allowLargeFiles = allowLargeFiles
        return this
    }

    /**
     * No validation happens here, and unset optional fields are sent as entries with null values.
     * Several keys differ from the property names: shouldAutoCreateFolder becomes
     * "autoCreateFolder", defaultSortConfig becomes "defaultSortOption", userFilterOption becomes
     * "userFilters", and isPreviewNavigationEnabled becomes "enablePreviewNavigation". Each call
     * creates a new map, but the map holds the same mutable objects, such as document and
     * imageCaptureConfig.
     */
    fun build(): WidgetLoadInitialProperties {
        // Declared with Any? values so that null settings can be stored as entries.
        val inputProps = HashMap<String, Any?>()
        inputProps.putAll(
            mapOf(
                "document" to document,
                "isPci" to isPci, "folderId" to folderId,
                "enableCreateFolder" to enableCreateFolder,
                "syncExtraction" to syncExtraction,
                "theme" to theme, "multipleFiles" to multipleFiles,
                "imageCaptureConfig" to imageCaptureConfig,
                "maxConcurrentUploads" to maxConcurrentUploads,
                "maxFileCount" to maxFileCount,
                "statePurgeTimeSecs" to statePurgeTimeSecs,
                "productName" to productName,
                "widgetId" to widgetId,
                "esSearchRequestBuilder" to esSearchRequestBuilder,
                "documentDescriptionFormatter" to documentDescriptionFormatter,
                "documentItemListClickAction" to documentItemListClickAction,
                "documentEditScreenCustomization" to documentEditScreenCustomization,
                "folderAttributes" to folderAttributes,
                "autoCreateFolder" to shouldAutoCreateFolder,
                "enableSearch" to enableSearch,
                "sortOptions" to sortOptions,
                "defaultSortOption" to defaultSortConfig,
                "subfolderAttributes" to subFolderAttributes,
                "baseFolderName" to baseFolderName,
                "batchActions" to batchActions,
                "offeringFilters" to offeringFilters,
                "userFilters" to userFilterOption,
                "dateFormat" to dateFormat,
                "docMergeScreenCustomization" to documentMergeScreenCustomization,
                "listThumbnailOptions" to listThumbnailOptions,
                "documentOverflowMenuList" to documentOverflowMenuList,
                "folderOverflowMenuList" to folderOverflowMenuList,
                "hideUploadDoneButton" to shouldHideDoneButton,
                "uploadChannel" to uploadChannelConfigs,
                "cacheDocument" to documentCachePolicy,
                "enableRotation" to enableRotation,
                "acceptedFileTypes" to acceptedFileTypes,
                "restrictedFileTypes" to restrictedFileTypes,
                "shareAttributes" to shareAttributes,
                "enablePreviewNavigation" to isPreviewNavigationEnabled,
                "uploadConfirmation" to showConfirmationPopupOnUpload,
                "authZConfig" to authZConfig,
                "customHeaders" to customHeaders,
                "allowLargeFiles" to allowLargeFiles
            )
        )
        // The wrapper receives this freshly filled map; the builder keeps no reference to it.
        return WidgetLoadInitialProperties(inputProps)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only widgetId is written; every setter value, including document, theme and callbacks, is
     * left out.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(widgetId)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InputPropsBuilder> = object : Parcelable.Creator<InputPropsBuilder> {
            override fun createFromParcel(parcel: Parcel): InputPropsBuilder {
                // Reads the single string written by writeToParcel. The !! throws if the parcel
                // holds a null there, which a parcel written by this class cannot contain, because
                // widgetId is non-null.
                return InputPropsBuilder(parcel.readString()!!)
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<InputPropsBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
