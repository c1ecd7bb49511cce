/*
 * Fetches extraction data for a document type from the repository and flattens it into a list of
 * review fields by walking a schema tree. fetchRegistryResponse finds the schema's topLevel entry.
 * parse then resolves the entity's data and metadata maps and starts one walk per top-level child.
 * extract recurses through "_children" lists and nested schema types, appending a
 * DocumentExtractionFieldData for each leaf. Labels are built by adding each level's description
 * onto the parent label, while value, confidence, page and bounding box come from entity data and
 * metadata keyed by field name; failures come back as a ProcessedExtractedData carrying errMsg.
 */
package com.intuit.smartdocs.widgets.review.usecase

import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.widgets.review.model.DocumentExtractionFieldData
import com.intuit.smartdocs.widgets.review.model.DocumentFieldBoundingBox
import com.intuit.smartdocs.widgets.review.model.ProcessedExtractedData
import com.intuit.smartdocs.widgets.review.model.RawExtractedData
import com.intuit.smartdocs.widgets.review.repository.DocumentExtractionRepository
import java.util.UUID

/**
 * Prefix for every log line written by this class.
 */
private const val TAG = "ReviewWidgetUseCaseImpl"
/**
 * Keys read from the schema response, the entity data and the metadata maps; the four location
 * keys name the edges of a field's bounding box.
 */
private const val KEY_TOP_LEVEL = "topLevel"
private const val KEY_PAGE = "page"
private const val KEY_EXTRACTION_METADATA = "extractionMetadata"
private const val KEY_ENTITY_METADATA = "entityMetadata"
private const val KEY_META = "meta"
private const val KEY_LOCATION_RIGHT = "right"
private const val KEY_LOCATION_BOTTOM = "bottom"
private const val KEY_LOCATION_LEFT = "left"
private const val KEY_LOCATION_TOP = "top"
private const val KEY_CONFIDENCE = "confidence"
private const val KEY_METADATA = "metadata"
private const val KEY_CHILDREN = "_children"
private const val KEY_NAME = "name"
private const val KEY_TYPE = "type"
private const val KEY_DESCRIPTION = "description"

internal class DocumentReviewUseCaseImpl(
    private val documentExtractionRepository: DocumentExtractionRepository,
) : DocumentReviewUseCase {
    /**
     * Entity data keyed by entity name, filled by parse and handed out as rawData; entries stay on
     * this instance across calls, so a later result's map can still hold entities from earlier
     * document types.
     */
    private val rawExtractedDataMap = HashMap<String, Any?>()

    /**
     * Returns the repository's error and code when errMsg is set; otherwise parses the topLevel
     * schema entry, and any exception thrown while parsing, such as a failed cast or number
     * conversion, becomes an error result instead of propagating.
     */
    override suspend fun fetchRegistryResponse(documentType: String): ProcessedExtractedData {
        val rawExtractedData = documentExtractionRepository.fetchDocumentExtractionData(documentType)

        rawExtractedData.errMsg?.let { errorMsg ->
            LoggerHelper.logError("$TAG: Error while fetching the response. Reason: $errorMsg")
            // The repository's code is passed through only on this path; the later error results
            // set errMsg alone.
            return ProcessedExtractedData().apply {
                this.errMsg = errorMsg
                this.code = rawExtractedData.code
            }
        }

        try {
            // Uses let, not ?.let, so a missing schema or topLevel entry still reaches the when
            // and ends as null.
            rawExtractedData?.schemaResponse?.get(KEY_TOP_LEVEL).let {
                val topLevelKey = when (it) {
                    is List<*>? -> {
                        it as List<Map<String, Any?>>?
                        it?.get(0)
                    }

                    is Map<*, *>? -> it as Map<String, Any?>?

                    else -> null
                }

                return if (topLevelKey != null) {
                    LoggerHelper.logDebug("$TAG: Retrieved topLevel data from the response..")
                    parse(topLevelKey, rawExtractedData.isIdx3Document, rawExtractedData)
                } else {
                    LoggerHelper.logError(
                        "$TAG:" +
                                "Could not retrieve topLevel data from the response.."
                    )
                    ProcessedExtractedData().apply {
                        errMsg = "Could not retrieve topLevel data from the response.."
                    }
                }
            }
        } catch (catchException: Exception) {
            // The message records the exception text and the source position of the top stack
            // frame.
            val errMessage = "Error while parsing the response.Reason: ${catchException.message} " +
                    "Line# ${catchException.stackTrace[0].lineNumber}"
            LoggerHelper.logError("$TAG:$errMessage")
            return ProcessedExtractedData().apply {
                errMsg = errMessage
            }
        }
    }

    /**
     * Reads the schema type from topLevel "type" and the data key from topLevel "name"; e.g.
     * topLevel {name: "w2", type: "W2Form"} walks schemaResponse["W2Form"]["_children"] while
     * values and metadata are looked up under "w2".
     */
    private fun parse(
        topLevelKey: Map<String, Any?>,
        isIdx3Document: Boolean,
        rawExtractedData: RawExtractedData
    ): ProcessedExtractedData {

        val entityKey = topLevelKey[KEY_TYPE]
        val childElements = ((rawExtractedData.schemaResponse as Map<Any?, Any?>?)?.get(entityKey)) as? Map<Any?, Any?>

        val childElementsMap = childElements?.get(KEY_CHILDREN) as? List<Map<Any?, Any?>>
        val schemaResponse = rawExtractedData.schemaResponse as Map<Any?, Any?>?

        (topLevelKey[KEY_NAME] as? String)?.let { entityKey ->
            LoggerHelper.logDebug("$TAG: Retrieved entity key from the response..")

            // Either lookup may be null, in which case fields are still emitted but without
            // values, confidence, page or location.
            val entityMetaData = getEntityMetadata(isIdx3Document, rawExtractedData, entityKey)
            val entityExtractedData = getEntityData(isIdx3Document, rawExtractedData, entityKey)

            val processedExtractedData = ProcessedExtractedData()
            // Stored before the children are checked, so the entry remains even when this call
            // returns the missing-children error.
            rawExtractedDataMap[entityKey] = entityExtractedData
            if (childElementsMap != null) {
                // Each top-level child starts from a fresh field with a random id and an empty
                // label, so labels restart at every top-level branch.
                for (elementEachMap: Map<Any?, Any?> in childElementsMap) {
                    extract(
                        elementEachMap,
                        schemaResponse,
                        entityExtractedData,
                        entityMetaData,
                        processedExtractedData,
                        prevDocumentExtractionFieldData = DocumentExtractionFieldData(
                            id = UUID.randomUUID().toString(),
                            label = ""
                        ),
                        isIdx3Document
                    )
                }
            } else {
                val errMessage =
                    "Error while processing the response.Can't parse the response without child elements."
                LoggerHelper.logError("$TAG:$errMessage")
                return ProcessedExtractedData().apply {
                    errMsg = errMessage
                }
            }

            processedExtractedData.rawData = rawExtractedDataMap
            return processedExtractedData
        } ?: run {
            LoggerHelper.logError("$TAG: Entity Key not found")
            return ProcessedExtractedData().apply {
                errMsg = "Entity Key not found"
            }
        }
    }

    /**
     * Picks entityData for idx3 documents and semanticData otherwise, then the map under the
     * entity name; a wrong type at either step gives null rather than an exception.
     */
    private fun getEntityData(
        isIdx3Document: Boolean,
        rawExtractedData: RawExtractedData,
        entityKey: String
    ): Map<Any?, Any?>? {
        return if (isIdx3Document) {
            (rawExtractedData.documentDetailsResponse?.entityData as? Map<Any?, Any?>)?.get(
                entityKey
            ) as? Map<Any?, Any?>
        } else {
            (rawExtractedData.documentDetailsResponse?.semanticData as? Map<Any?, Any?>)?.get(
                entityKey
            ) as? Map<Any?, Any?>
        }
    }

    /**
     * For idx3 documents metadata comes from entityData.meta.extractionMetadata.entityMetadata and
     * the topLevelKey argument is not used; otherwise it is semanticData[topLevelKey].metadata.
     * Either result maps field names to maps holding confidence, page and location.
     */
    private fun getEntityMetadata(
        isIdx3Document: Boolean,
        rawExtractedData: RawExtractedData,
        topLevelKey: String
    ): Map<Any?, Any?>? {
        return if (isIdx3Document) {
            (((rawExtractedData.documentDetailsResponse?.entityData as? Map<Any?, Any?>)?.get(
                KEY_META
            ) as? Map<Any?, Any?>)?.get(
                KEY_EXTRACTION_METADATA
            ) as? Map<Any?, Any?>)?.get(
                KEY_ENTITY_METADATA
            ) as? Map<Any?, Any?>
        } else {
            ((rawExtractedData.documentDetailsResponse?.semanticData as? Map<Any?, Any?>)?.get(
                topLevelKey
            ) as? Map<Any?, Any?>)?.get(
                KEY_METADATA
            ) as? Map<Any?, Any?>
        }
    }

    /**
     * Walks one schema node. A node with "_children" recurses into each child, and a leaf with a
     * primitive type fills and appends the field it was given. A leaf with any other type starts a
     * new field and recurses into that type's schema, narrowing entity data and metadata to the
     * field's own maps. parentLevelData stays the whole schema response at every depth.
     */
    private fun extract(
        fieldRawData: Map<Any?, Any?>?,
        parentLevelData: Map<Any?, Any?>?,
        entityData: Map<Any?, Any?>?,
        entityMetadata: Map<Any?, Any?>?,
        prevProcessedExtractedData: ProcessedExtractedData,
        prevDocumentExtractionFieldData: DocumentExtractionFieldData,
        isIdx3Document: Boolean
    ) {
        var documentExtractionFieldData: DocumentExtractionFieldData = prevDocumentExtractionFieldData
        val currentNodeChildElements = fieldRawData?.get(KEY_CHILDREN) as? List<Map<Any?, Any?>>
        // containsKey is true even when the name maps to null, and that still enables label and
        // value lookup.
        val isNameExits = fieldRawData?.containsKey(KEY_NAME)

        if (currentNodeChildElements != null) {
            for (it in currentNodeChildElements) {
                // For idx3 documents each child gets its own new field; otherwise each child gets
                // its own copy of the field passed in, keeping its label and values.
                if (isIdx3Document) {
                    documentExtractionFieldData =
                        DocumentExtractionFieldData(id = UUID.randomUUID().toString(), label = "")
                } else {
                    documentExtractionFieldData = prevDocumentExtractionFieldData.copy()
                }
                this.extract(
                    it,
                    parentLevelData,
                    entityData,
                    entityMetadata,
                    prevProcessedExtractedData,
                    documentExtractionFieldData,
                    isIdx3Document
                )
            }
        } else {
            val keysValue = fieldRawData?.get(KEY_TYPE) as? String
            val fieldName = fieldRawData?.get(KEY_NAME) as? String
            // Fields whose name contains "metadata" are skipped and add nothing to the result.
            if (fieldName != null && fieldName.contains("metadata")) return
            keysValue?.let {
                // The description is added after the parent's label and every "null" substring is
                // removed; e.g. parent "Employer" with description "Name" gives "Employer Name",
                // while a missing description gives "Employer " with its trailing space kept.
                // Without a name key the label is null.
                val label = if (isNameExits == true) {
                    val description = fieldRawData?.get(KEY_DESCRIPTION) as? String
                    "${prevDocumentExtractionFieldData.label} $description".trim()
                        .replace("null", "")
                } else null

                var confidence: String? = null
                var extractedValue: String? = null
                var page: String? = null
                var location: DocumentFieldBoundingBox? = null
                if (isNameExits == true) {
                    val isChildEntityAvailable =
                        (entityMetadata?.get(fieldName) as? Map<Any?, Any?>)
                    val value = entityData?.get(fieldName)
                    // Only String and Double entity values are kept; a Double such as 1250.0
                    // becomes "1250.0", and any other type, including a nested map, gives null.
                    extractedValue = when (value) {
                        is String -> {
                            value
                        }
                        is Double -> {
                            value.toString()
                        }
                        else -> {
                            null
                        }
                    }
                    confidence = getConfidence(isChildEntityAvailable)

                    (isChildEntityAvailable?.get("location") as? Map<Any?, Any?>)?.let {
                        location = getLocation(it)
                        LoggerHelper.logDebug("$TAG: Retrieved location from the response.location: $location")
                    }
                    page = isChildEntityAvailable?.get(KEY_PAGE) as? String
                }

                // Primitive leaves write into the incoming field in place, and each new value
                // falls back to what the field already holds, so values from ancestors survive
                // when this field's lookups return null. A non-numeric confidence or page string
                // throws here and fails the whole fetch through the catch in
                // fetchRegistryResponse.
                if (isPrimitiveType(keysValue)) {
                    // The id prefers this field's name, then the key carried from an ancestor,
                    // then an empty string.
                    val id = fieldName ?: prevDocumentExtractionFieldData.fieldKey ?: ""

                    prevDocumentExtractionFieldData.id = id
                    prevDocumentExtractionFieldData.value =
                        extractedValue ?: prevDocumentExtractionFieldData.value
                    prevDocumentExtractionFieldData.confidence =
                        confidence?.toFloat() ?: prevDocumentExtractionFieldData.confidence
                    prevDocumentExtractionFieldData.page =
                        page?.toInt() ?: prevDocumentExtractionFieldData.page
                    prevDocumentExtractionFieldData.label =
                        label ?: prevDocumentExtractionFieldData.label
                    prevDocumentExtractionFieldData.boundingBox =
                        location ?: prevDocumentExtractionFieldData.boundingBox
                    prevDocumentExtractionFieldData.fieldType = keysValue
                    prevDocumentExtractionFieldData.fieldKey =
                        fieldName ?: prevDocumentExtractionFieldData.fieldKey
                    // The field appended is this leaf's own, built from the copy its parent gave it.
                    prevProcessedExtractedData.extractedData.add(prevDocumentExtractionFieldData)
                } else {
                    // A non-primitive leaf becomes a parent field whose label prefixes fields
                    // found under its type; without a name key it is skipped with only a warning.
                    if (label != null) {
                        // fieldType is left unset here. For idx3 documents any "_children" under
                        // the nested type get fresh fields, so this label does not reach them.
                        documentExtractionFieldData = DocumentExtractionFieldData(
                            id = fieldName ?: "",
                            label = label,
                            value = extractedValue,
                            confidence = confidence?.toFloat(),
                            page = page?.toInt(),
                            boundingBox = location,
                            fieldKey = fieldName
                        )

                        // The nested type is resolved from the schema passed down as
                        // parentLevelData, which is the full schema response at every level,
                        // and entity data and metadata narrow to this field's own maps.
                        val parentNameElements = parentLevelData?.get(keysValue) as? Map<Any?, Any?>
                        val parentNameHasConfidenceAndLocation =
                            entityMetadata?.get(fieldRawData?.get(KEY_NAME)) as? Map<Any?, Any?>
                        val parentNameValue = entityData?.get(fieldRawData?.get(KEY_NAME))
                        this.extract(
                            parentNameElements,
                            parentLevelData,
                            parentNameValue as? Map<Any?, Any?>,
                            parentNameHasConfidenceAndLocation,
                            prevProcessedExtractedData,
                            documentExtractionFieldData,
                            isIdx3Document
                        )
                    } else {
                        LoggerHelper.logWarn("$TAG: label not found")
                    }
                }
            } ?: run {
                // A leaf with no type string appends the incoming field unchanged, so its data
                // comes only from ancestors.
                prevProcessedExtractedData.extractedData.add(prevDocumentExtractionFieldData)
            }
        }
    }

    /**
     * Each edge is read as a String and converted; a missing or non-String edge becomes 0f, and a
     * non-numeric string throws.
     */
    private fun getLocation(location: Map<Any?, Any?>): DocumentFieldBoundingBox {
        return DocumentFieldBoundingBox(
            top = (location[KEY_LOCATION_TOP] as? String)?.toFloat() ?: 0f,
            left = (location[KEY_LOCATION_LEFT] as? String)?.toFloat() ?: 0f,
            bottom = (location[KEY_LOCATION_BOTTOM] as? String)?.toFloat() ?: 0f,
            right = (location[KEY_LOCATION_RIGHT] as? String)?.toFloat() ?: 0f
        )
    }

    /**
     * Accepts a Double, e.g. 0.97 gives "0.97", or a String as is; any other type, including an
     * integer value, gives null.
     */
    private fun getConfidence(isChildEntityAvailable: Map<Any?, Any?>?): String? {
        return when (val value = isChildEntityAvailable?.get(KEY_CONFIDENCE)) {
            is Double -> {
                value.toString()
            }
            is String -> {
                value
            }
            else -> {
                null
            }
        }
    }

    /**
     * Matches exact, case-sensitive type names, so "dateTime" is primitive but "datetime" is not
     * and would be walked as a nested schema type.
     */
    private fun isPrimitiveType(typeKey: String): Boolean {
        val primitiveTypeList = arrayOf(
            "integer",
            "decimal",
            "long",
            "float",
            "double",
            "string",
            "byte",
            "binary",
            "boolean",
            "date",
            "dateTime",
            "password"
        )
        return primitiveTypeList.contains(typeKey)
    }
}
