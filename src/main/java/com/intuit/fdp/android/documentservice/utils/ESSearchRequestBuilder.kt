/*
 * Builds an Elasticsearch search request for documents and folders, held in an ESRequest whose
 * top-level bool query gets one should clause per entity type. Filter inputs are first turned into
 * private lists of must clauses: common ones, document-only ones, and user filters kept per entity
 * type. The document and folder sub-queries then copy those lists and add PCI, entity-type and
 * folder-location terms, plus an optional keyword match, before they are appended to should.
 * Setters such as withPci and setParentId must run before constructSearchQuery, because the
 * sub-queries read isPci and folderId when they are built. toString serializes the request with
 * Gson unless a raw query string was supplied, and deepCopy re-parses that output.
 */
package com.intuit.fdp.android.documentservice.utils

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.intuit.fdp.android.documentservice.model.authz.AuthorizationAttributes
import com.intuit.fdp.android.documentservice.model.essearchrequest.Bool
import com.intuit.fdp.android.documentservice.model.essearchrequest.BoolX
import com.intuit.fdp.android.documentservice.model.essearchrequest.CommonAttributesApplicationAttributesDate
import com.intuit.fdp.android.documentservice.model.essearchrequest.ESRequest
import com.intuit.fdp.android.documentservice.model.essearchrequest.MultiMatch
import com.intuit.fdp.android.documentservice.model.essearchrequest.Must
import com.intuit.fdp.android.documentservice.model.essearchrequest.MustX
import com.intuit.fdp.android.documentservice.model.essearchrequest.Nested
import com.intuit.fdp.android.documentservice.model.essearchrequest.OfferingFilters
import com.intuit.fdp.android.documentservice.model.essearchrequest.OwnershipType
import com.intuit.fdp.android.documentservice.model.essearchrequest.Prefix
import com.intuit.fdp.android.documentservice.model.essearchrequest.Query
import com.intuit.fdp.android.documentservice.model.essearchrequest.QueryX
import com.intuit.fdp.android.documentservice.model.essearchrequest.Range
import com.intuit.fdp.android.documentservice.model.essearchrequest.SharerType
import com.intuit.fdp.android.documentservice.model.essearchrequest.Should
import com.intuit.fdp.android.documentservice.model.essearchrequest.Term
import com.intuit.fdp.android.documentservice.model.essearchrequest.TermX
import com.intuit.fdp.android.documentservice.model.essearchrequest.TermsX
import com.intuit.fdp.android.documentservice.model.folderIdRequest.params.FolderAttributes
import com.intuit.fdp.android.documentservice.model.sortrequest.SortOption
import com.intuit.fdp.android.documentservice.model.userfilters.CurrentUserFilterOption
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.Utilities
import java.time.temporal.ChronoUnit

/**
 * createBaseQuery runs at construction and resets the request and both sub-queries. The four
 * filter lists are only ever appended to, so a second constructSearchQuery call on the same
 * builder keeps the clauses from the first.
 */
class ESSearchRequestBuilder() : Parcelable {

    /**
     * Assigned in init through createBaseQuery, so it is set before any setter can touch from,
     * size or sort.
     */
    lateinit var esRequest: ESRequest
    /**
     * When non-null, toString returns this text as is and esRequest is not serialized at all.
     */
    var queryJson: String? = null
    var isPci: Boolean = false
    /**
     * Chooses the location clause in both sub-queries: a parent-id term for plain listing, or a
     * folder-path term for keyword searches.
     */
    var folderId: String? = null
    var folderAttributes: FolderAttributes? = null

    /**
     * Shared by both sub-queries. The document and user-filter lists below each feed only one
     * entity type.
     */
    private val commonOfferingFiltersQuery = mutableListOf<Must>()
    private val documentOfferingFiltersQuery = mutableListOf<Must>()
    private val userFiltersQueryDocument = mutableListOf<Must>()
    private val userFiltersQueryFolder = mutableListOf<Must>()

    var documentSubQuery: Bool = Bool()
    var folderSubQuery: Bool = Bool()

    init {
        createBaseQuery()
    }

    fun createBaseQuery() {
        // Should starts empty. Each built sub-query is appended as one Should, so a hit must
        // satisfy the full must list of at least one sub-query.
        val query = Query(Bool(should = java.util.ArrayList()))
        esRequest = ESRequest(query = query)
        documentSubQuery = Bool()
        folderSubQuery = Bool()
    }

    private fun buildDocumentQuery(isSearchRequest: Boolean = false, rootFolderId: String? = null) {

        // Replaces must with a fresh list on every build. This keeps the PCI and entity-type terms
        // first and drops any earlier keyword clause.
        documentSubQuery.must = arrayListOf(
            Must(term = TermX(authorizationIsPci = isPci)),
            Must(term = TermX(entityTypeKeyword = "DOCUMENT"))
        )
        documentSubQuery.must?.addAll(commonOfferingFiltersQuery)
        documentSubQuery.must?.addAll(documentOfferingFiltersQuery)
        documentSubQuery.must?.addAll(userFiltersQueryDocument)

        // isSearchRequest is true exactly when a keyword is given. A search then scopes by folder
        // path under rootFolderId instead of direct parent, and the !! throws when rootFolderId is
        // null.
        if (folderId != null) {
            if (!isSearchRequest) {
                documentSubQuery.must?.add(Must(term = TermX(systemAttributesParentIdKeyword = folderId as String)))
            } else {
                documentSubQuery.must?.add(
                    Must(
                        term = TermX(
                            orgAttributesFolderPathIdKeyWord = rootFolderId!!
                        )
                    )
                )
            }
        }

    }

    /**
     * Like buildDocumentQuery, but it adds the location term before the filters and leaves out the
     * document-only offering filters. Only the common list and the folder user filters, currently
     * the tax year, apply to folders.
     */
    private fun buildFolderQuery(isSearchRequest: Boolean = false, rootFolderId: String? = null) {

        folderSubQuery.must = arrayListOf(
            Must(term = TermX(authorizationIsPci = isPci)),
            Must(term = TermX(entityTypeKeyword = "FOLDER"))
        )
        if (folderId != null) {
            if (!isSearchRequest) {
                folderSubQuery.must?.add(Must(term = TermX(systemAttributesParentIdKeyword = folderId as String)))
            } else {
                folderSubQuery.must?.add(
                    Must(
                        term = TermX(
                            orgAttributesFolderPathIdKeyWord = rootFolderId!!
                        )
                    )
                )
            }
        }
        folderSubQuery.must?.addAll(commonOfferingFiltersQuery)
        folderSubQuery.must?.addAll(userFiltersQueryFolder)
    }

    /**
     * Builds the sort array as Gson objects. For example, an attribute named
     * "commonAttributes.name" gives a first entry keyed by that name with the direction's
     * displayName as order, then a second entry sorting systemAttributes.modifyDate descending.
     */
    private fun addSortParameters(sortOption: SortOption) {
        val sortList = arrayListOf<JsonObject>()
        val jsonObject = JsonObject()
        val order = JsonObject()
        order.addProperty("order", sortOption.direction.displayName)
        // unmapped_type keyword lets the sort name a field that some indexes have no mapping for.
        order.addProperty("unmapped_type", "keyword")
        jsonObject.add(sortOption.attribute.attributeName, order)
        sortList.add(jsonObject)

        //Adding this as secondary sort option so all modified record appears on the top
        if(!sortOption.attribute.attributeName.contains("Date")){
            val jsonObjectCreateDate = JsonObject()
            val orderCreateDate = JsonObject()
            orderCreateDate.addProperty("order", "desc")
            orderCreateDate.addProperty("unmapped_type", "keyword")
            jsonObjectCreateDate.add("systemAttributes.modifyDate", orderCreateDate)
            sortList.add(jsonObjectCreateDate)
        }
        // Overwrites any earlier sort, so only the latest sortOption takes effect.
        esRequest.sort =  sortList
    }

    fun withPci(isPci: Boolean): ESSearchRequestBuilder {
        // Read only when the sub-queries or the RTI query are built, so it must be set before
        // those calls.
        this.isPci = isPci
        return this
    }

    fun setFrom(from: Int): ESSearchRequestBuilder {
        esRequest.from = from
        return this
    }

    fun setSize(size: Int): ESSearchRequestBuilder {
        esRequest.size = size
        return this
    }

    fun setParentId(parentId: String): ESSearchRequestBuilder {
        // Stored only; it takes effect when constructSearchQuery builds the sub-queries.
        this.folderId = parentId
        return this
    }

    fun setQueryJsonDirectly(query: String): ESSearchRequestBuilder {
        this.queryJson = query
        return this
    }

    fun withFolderAttributes(folderAttributes: FolderAttributes): ESSearchRequestBuilder {
        this.folderAttributes = folderAttributes
        return this
    }

    /**
     * Order matters. The filter lists are filled first, then the sub-queries copy them, and only
     * then is the keyword appended to the sub-queries. With foldersOnly true the document clause
     * is not rebuilt on this call and is not added to should.
     */
    fun constructSearchQuery(
        sortOption: SortOption,
        searchKeyWord: String? = null,
        rootFolderId: String? = null,
        offeringFilters: OfferingFilters? = null,
        userFilterOptions: CurrentUserFilterOption? = null,
        authorizationAttributes: AuthorizationAttributes? = null,
        foldersOnly: Boolean? = false
    ): ESSearchRequestBuilder {

        if (offeringFilters != null) {
            buildCommonOfferingFilterQuery(offeringFilters)
            buildDocumentOfferingFilterQuery(offeringFilters)
        }

        if (userFilterOptions != null) {
            buildUserFilterQuery(userFilterOptions)
        }
        // foldersOnly is a nullable Boolean, so a null value also skips the document clause here
        // and at the should step below.
        if (foldersOnly == false) {
            buildDocumentQuery(searchKeyWord != null, rootFolderId)
        }
        addSortParameters(sortOption)

        //Add document query
        if (searchKeyWord != null) {
            addSearchKeywordToQuery(searchKeyWord, documentSubQuery)
        }
        if (foldersOnly == false) {
            esRequest.query?.bool?.should?.add(Should(documentSubQuery))
        }
        //Add folder query
        if (folderId != null || authorizationAttributes != null) {
            buildFolderQuery(searchKeyWord != null, rootFolderId)
            if (searchKeyWord != null) {
                addSearchKeywordToQuery(searchKeyWord, folderSubQuery)
            }
            esRequest.query?.bool?.should?.add(Should(folderSubQuery))
        }

        // Runs after the query is built and only attaches the attributes to the request body.
        if (authorizationAttributes != null) {
            buildAuthZQuery(authorizationAttributes)
        }
        return this
    }

    /**
     * Appends a multi-match clause on commonAttributes.name with "AND" to the given sub-query. It
     * is an expression body, so it returns the add result, which is null when must is null.
     */
    private fun addSearchKeywordToQuery(keyWord: String, subQuery: Bool) =
        subQuery.must?.add(
            Must(
                multiMatch = MultiMatch(
                    keyWord,
                    listOf("commonAttributes.name"),
                    "AND"
                )
            )
        )

    override fun toString(): String {
        // Returns the raw string without checking whether it parses as an ESRequest.
        queryJson?.let {
            return queryJson!!
        }
        val gson = Gson()
        return gson.toJson(esRequest)
    }

    /**
     * The request is copied by serializing and re-parsing, so the copy's ESRequest is separate
     * from the original. When queryJson is set, the copy's request is parsed from that string
     * instead. The filter lists and sub-queries are not carried over: the copy gets the empty ones
     * made by its own init. folderAttributes is assigned, so both builders share one object.
     */
    fun deepCopy(): ESSearchRequestBuilder {
        val copy = ESSearchRequestBuilder()
        copy.esRequest = Gson().fromJson(this.toString(), ESRequest::class.java)
        copy.queryJson = this.queryJson
        copy.isPci = this.isPci
        copy.folderId = this.folderId
        copy.folderAttributes = this.folderAttributes
        return copy
    }

    /**
     * Sets must on the top-level bool next to should, so every hit must also carry one of the
     * listed ids and the builder's PCI flag. Despite its name, the folderId list is passed as
     * document ids.
     */
    fun buildQueryForRtiValidation(folderId: List<String>): ESSearchRequestBuilder {
        esRequest.query?.bool?.must = arrayListOf(
            Must(
                term = TermX(authorizationIsPci = isPci)
            ),
            Must(terms = TermsX(docIds = folderId))
        )
        return this
    }

    private fun buildCommonOfferingFilterQuery(offeringFilters: OfferingFilters) {
        offeringFilters.ownershipType?.let {
            // Applies to both shared cases. When offeringFilters gives no sharer type, USER is
            // used.
            val sharerType = offeringFilters.sharerType ?: SharerType.USER
            when (it) {
                OwnershipType.OWNED -> {
                    commonOfferingFiltersQuery.add(
                        Must(
                            term = TermX(
                                authorizationOwnershipTypeKeyword = "OWNED"
                            )
                        )
                    )
                }
                // Shared-by needs three matches: ownership SHARED, the sharer's auth type and,
                // only when authId is present, the sharer's auth id.
                OwnershipType.SHAREDBY -> {
                    commonOfferingFiltersQuery.add(
                        Must(
                            term = TermX(
                                authorizationOwnershipTypeKeyword = "SHARED"
                            )
                        )
                    )
                    commonOfferingFiltersQuery.add(
                        Must(
                            term = TermX(
                                authorizationSharedByAuthAuthTypeKeyword = sharerType.name
                            )
                        )
                    )
                    offeringFilters.authId?.let { authId ->
                        commonOfferingFiltersQuery.add(
                            Must(
                                term = TermX(
                                    authorizationSharedByAuthAuthIdKeyword = authId
                                )
                            )
                        )
                    }
                }
                // Shared-to uses a nested query, so the id and the type must match on the same
                // sharedToAuth element. Without authId this case adds nothing.
                OwnershipType.SHAREDTO -> {
                    offeringFilters.authId?.let { authId ->
                        commonOfferingFiltersQuery.add(
                            Must(
                                nested = Nested(
                                    path = "authorization.sharedToAuth",
                                    query = QueryX(
                                        bool = BoolX(
                                            must = mutableListOf(
                                                MustX(
                                                    term = Term(authorizationSharedToAuthAuthIdKeyword = authId)
                                                ),
                                                MustX(
                                                    term = Term(authorizationSharedToAuthAuthTypeKeyword = sharerType.name)
                                                )
                                            )
                                        ),
                                    )
                                )
                            )
                        )
                    }
                }
                else -> LoggerHelper.logWarn("Invalid OwnershipType...")
            }
        }
        offeringFilters.relationshipId?.let {
            commonOfferingFiltersQuery.add(
                Must(
                    term = TermX(commonAttributesApplicationAttributesRelationshipIdKeyword = it)
                )
            )
        }
        offeringFilters.relationshipType?.let {
            commonOfferingFiltersQuery.add(
                Must(
                    term = TermX(commonAttributesApplicationAttributesRelationshipTypeKeyword = it)
                )
            )
        }

        // Each entry becomes its own nested must, so a hit needs a matching relationshipList
        // element for every entry. An entry with neither id nor type yields a nested bool with an
        // empty must list.
        offeringFilters.relationshipList?.let {
            it.forEach { relationshipInfo ->
                run {
                    var queryX = QueryX(bool = BoolX(must = mutableListOf()))
                    val mustXList: MutableList<MustX> = mutableListOf()
                    relationshipInfo.relationshipId?.let {
                        mustXList.add(MustX(term = Term(commonAttributesApplicationAttributesRelationshipListIdKeyword = it)))
                        queryX.bool?.must = mustXList
                    }
                    relationshipInfo.relationshipType?.let { mustXList.add(MustX(term = Term(commonAttributesApplicationAttributesRelationshipListTypeKeyword = it))) }
                    queryX.bool?.must = mustXList
                    commonOfferingFiltersQuery.add(
                        Must(
                            Nested(
                                path = "commonAttributes.applicationAttributes.relationshipList",
                                query = queryX
                            )
                        )
                    )
                }
            }
        }


        offeringFilters.category?.let {
            commonOfferingFiltersQuery.add(
                Must(
                    term = TermX(commonAttributesApplicationAttributesCategoryKeyword = it)
                )
            )
        }

        offeringFilters.subCategory?.let {
            commonOfferingFiltersQuery.add(
                Must(
                    term = TermX(commonAttributesApplicationAttributesSubcategoryKeyword = it)
                )
            )
        }

        offeringFilters.taxYear?.let {
            commonOfferingFiltersQuery.add(
                Must(
                    term = TermX(commonAttributesTaxYearKeyword = it)
                )
            )
        }

        offeringFilters.createdBy?.let {
            commonOfferingFiltersQuery.add(
                Must(
                    term = TermX(systemAttributesCreatedByKeyword = it)
                )
            )
        }
    }

    /**
     * These clauses go only into the document sub-query, because folders carry none of these
     * fields.
     */
    private fun buildDocumentOfferingFilterQuery(offeringFilters: OfferingFilters) {
        offeringFilters.documentTypes?.let {
            documentOfferingFiltersQuery.add(Must(terms = TermsX(documentTypes = it)))
        }

        offeringFilters.offeringIds?.let {
            documentOfferingFiltersQuery.add(
                Must(
                    terms = TermsX(
                        offeringIds = it
                    )
                )
            )
        }

        offeringFilters.assetIds?.let {
            documentOfferingFiltersQuery.add(
                Must(
                    terms = TermsX(
                        assetIds = it
                    )
                )
            )
        }

        offeringFilters.companyId?.let {
            documentOfferingFiltersQuery.add(
                Must(
                    term = TermX(
                        commonAttributesCompanyRealmIdKeyword = it
                    )
                )
            )
        }
        offeringFilters.providerId?.let {
            documentOfferingFiltersQuery.add(
                Must(
                    term = TermX(
                        commonAttributesProviderIdKeyword = it
                    )
                )
            )
        }
        offeringFilters.accountNumber?.let {
            documentOfferingFiltersQuery.add(
                Must(
                    term = TermX(
                        commonAttributesApplicationAttributesAccountNumberKeyword = it
                    )
                )
            )
        }

        offeringFilters.credentialSetId?.let {
            documentOfferingFiltersQuery.add(
                Must(
                    term = TermX(
                        commonAttributesCredentialSetIdKeyword = it
                    )
                )
            )
        }

        // Turns one calendar day into a half-open range: gte is the parsed instant and lt is that
        // instant plus one day, both in epoch millis. If parsing gives null, both bounds are null.
        offeringFilters.statementDate?.let {
            val fromDate = Utilities.getFormattedDateFromString("yyyy-MM-dd", it)
            val toDate = fromDate?.toInstant()?.plus(1, ChronoUnit.DAYS)
            val esDateFilter =
                Range(
                    commonAttributesApplicationAttributesStatementDate =
                    CommonAttributesApplicationAttributesDate(
                        gte = fromDate?.toInstant()?.toEpochMilli(),
                        lt = toDate?.toEpochMilli()
                    )
                )
            documentOfferingFiltersQuery.add(
                Must(
                    range = esDateFilter
                )
            )
        }

        offeringFilters.dueDate?.let {
            val fromDate = Utilities.getFormattedDateFromString("yyyy-MM-dd", it)
            val toDate = fromDate?.toInstant()?.plus(1, ChronoUnit.DAYS)
            val esDateFilter =
                Range(
                    commonAttributesApplicationAttributesDueDate =
                    CommonAttributesApplicationAttributesDate(
                        gte = fromDate?.toInstant()?.toEpochMilli(),
                        lt = toDate?.toEpochMilli()
                    )
                )
            documentOfferingFiltersQuery.add(
                Must(
                    range = esDateFilter
                )
            )
        }

        offeringFilters.offeringAttribute?.let {
            val mustXList: MutableList<MustX> = mutableListOf()
            it.offeringId?.let {
                mustXList.add(MustX(term = Term(commonAttributesOfferingAttributesOfferingIdKeyword = it)))
            }
            when {
                // Only one of these two clauses is added: an exact externalAssociations term wins
                // over the prefix match when both are set.
                it.externalAssociations != null -> mustXList.add(MustX(term = Term(commonAttributesOfferingAttributesExternalAssociationsKeyword = it.externalAssociations)))
                it.externalAssociationsPrefix != null -> mustXList.add(
                    MustX(
                        prefix = Prefix(it.externalAssociationsPrefix)
                    )
                )
            }
            // The nested clause is added only when it has at least one condition, so an offering
            // attribute with no fields set changes nothing.
            if (mustXList.isNotEmpty()) {
                val queryX = QueryX(bool = BoolX(must = mustXList))
                val nestedQuery = Nested(
                    path = "commonAttributes.offeringAttributes",
                    query = queryX
                )
                documentOfferingFiltersQuery.add(
                    Must(
                        nested = nestedQuery
                    )
                )
            }
        }
    }

    /**
     * Each selection is a pair whose first value 0 means no choice. Any other first value uses the
     * second value, and the !! throws if that is null.
     */
    fun buildUserFilterQuery(userFilterOptions: CurrentUserFilterOption) {
        if (userFilterOptions.selectedDocType != null && userFilterOptions.selectedDocType?.first != 0) {
            userFiltersQueryDocument.add(
                Must(
                    terms = TermsX(
                        documentTypes = listOf(userFilterOptions.selectedDocType?.second!!)
                    )
                )
            )
        }

        // The tax year filters both documents and folders, so it goes into both user lists.
        if (userFilterOptions.selectedTaxYear != null && userFilterOptions.selectedTaxYear?.first != 0) {
            userFiltersQueryDocument.add(
                Must(
                    term = TermX(
                        commonAttributesTaxYearKeyword = userFilterOptions.selectedTaxYear?.second!!
                    )
                )
            )
            userFiltersQueryFolder.add(
                Must(
                    term = TermX(
                        commonAttributesTaxYearKeyword = userFilterOptions.selectedTaxYear?.second!!
                    )
                )
            )
        }
        // Both ends are needed. Adding one day to the to-date and using lt makes the last selected
        // day fully included. This filter applies to documents only.
        if (userFilterOptions.selectedFromUploadedDate != null && userFilterOptions.selectedToUploadedDate != null) {
            val toDate = userFilterOptions.selectedToUploadedDate?.toInstant()?.plus(1, ChronoUnit.DAYS)
            val esDateFilter =
                Range(
                    systemAttributesUserCreateDate =
                    CommonAttributesApplicationAttributesDate(
                        gte = userFilterOptions.selectedFromUploadedDate!!.toInstant().toEpochMilli(),
                        lt = toDate?.toEpochMilli()
                    )
                )
            userFiltersQueryDocument.add(
                Must(
                    range = esDateFilter
                )
            )


        }
    }

    // Matches the given entity ids, restricted to the given PCI flag
    internal fun buildGetEntitiesByIdQuery(docIds: List<String>, isPCI: Boolean): ESSearchRequestBuilder {
        // Replaces the top-level must the same way buildQueryForRtiValidation does, but it takes
        // the PCI flag as an argument instead of reading isPci.
        esRequest.query?.bool?.must = mutableListOf(
            Must(
                term = TermX(authorizationIsPci = isPCI)
            ),
            Must(terms = TermsX(docIds = docIds))
        )
        return this
    }

    internal fun buildAuthZQuery(authorizationAttributes: AuthorizationAttributes) {
        esRequest.authorizationAttributes = authorizationAttributes
    }
    /**
     * Parceling keeps no builder state: writeToParcel writes a single int, and createFromParcel
     * reads it and returns a new builder with only the base query.
     */
    companion object CREATOR : Parcelable.Creator<ESSearchRequestBuilder> {
        override fun createFromParcel(parcel: Parcel): ESSearchRequestBuilder {
            parcel.readInt()
            return ESSearchRequestBuilder()
        }

        override fun newArray(size: Int): Array<ESSearchRequestBuilder?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
