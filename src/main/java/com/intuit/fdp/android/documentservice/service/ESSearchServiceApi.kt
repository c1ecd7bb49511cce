package com.intuit.fdp.android.documentservice.service

import com.intuit.fdp.android.documentservice.model.essearchrequest.OfferingFilters
import com.intuit.fdp.android.documentservice.model.fetchdocument.DocMetadataRequest
import com.intuit.fdp.android.documentservice.model.rti.RtiValidation
import com.intuit.fdp.android.documentservice.model.sortrequest.SortOption
import com.intuit.fdp.android.documentservice.model.userfilters.CurrentUserFilterOption
import com.intuit.fdp.android.documentservice.utils.ISearchResponseCallback
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/**
 * Search and RTI validation calls against the document search service.
 */
interface ESSearchServiceApi {
    /**
     * Emits the validation result as a Flow; isPCI picks the PCI flavour of the service.
     */
    suspend fun createEventRtiValidation(
        rtiValidation: RtiValidation,
        isPCI: Boolean = false
    ): Flow<Boolean>

    /**
     * @param iSearchResponseCallback callback to get search results
     * @param pollCount <OPTIONAL> Number of poll attempts
     * @param searchKeyWord <OPTIONAL> keyword to search for
     * @param rootFolderId <OPTIONAL> Specific folder Id to filter documents
     * @param sortOption <OPTIONAL> Sort filter for document query result
     * @param offeringFilters <OPTIONAL> Offering filter options passed as an argument
     * @param userFilterOption <OPTIONAL> User filter options
     * @param docMetadataRequest <OPTIONAL> Document metadata request
     * @param isOfflineFallBackMode <OPTIONAL> Whether the search runs in offline fallback mode
     */
    fun search(
        iSearchResponseCallback: ISearchResponseCallback,
        pollCount: Int = 0,
        searchKeyWord: String? = null,
        rootFolderId: String? = null,
        sortOption: SortOption = SortOption(),
        offeringFilters: OfferingFilters? = null,
        userFilterOption: CurrentUserFilterOption? = null,
        docMetadataRequest: DocMetadataRequest? = null,
        isOfflineFallBackMode: Boolean = false
    ): Deferred<Unit>
}
