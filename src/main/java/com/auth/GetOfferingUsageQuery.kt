/*
 * Defines a GraphQL query for the Apollo client that fetches a person account's offering usage
 * records for one C360_PersonAccountInput. The query object supplies the minified query text, the
 * operation id and the name, writes its single "input" variable, and builds request bodies through
 * OperationRequestBodyComposer. Responses go through SimpleOperationResponseParser, which calls
 * Data.Mapper. Each nested class reads its fields from a ResponseReader using its RESPONSE_FIELDS
 * array and can write them back through its marshaller. Parsed data nests as Data, then
 * C360PersonAccount, then OfferingUsage, then a list of Edge, then Node, which mirrors the
 * selection sets in QUERY_DOCUMENT.
 */
package com.auth

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.auth.type.C360_PersonAccountInput
import com.auth.type.CustomType

import java.io.IOException
import java.util.Date

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come only from input, because variables is declared in the body rather
 * than the constructor. Two queries with equal inputs therefore compare equal.
 */
data class GetOfferingUsageQuery(val input: C360_PersonAccountInput) : Query<GetOfferingUsageQuery.Data, GetOfferingUsageQuery.Data, Operation.Variables> { 

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        put("input", this@GetOfferingUsageQuery.input)
      }

      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeObject("input", this@GetOfferingUsageQuery.input.marshaller())
      }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Every other parse overload ends up here. The parser reads the JSON body and builds Data
     * through responseFieldMapper, using the given adapters for custom scalars such as DATETIME.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = SimpleOperationResponseParser.parse(source,
        this@GetOfferingUsageQuery, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source,
        ScalarTypeAdapters.DEFAULT)

    /**
     * Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so the Node dates decode only if that default can handle
     * CustomType.DATETIME.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
        ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * Returns its argument unchanged, because the raw data type and the wrapped data type are both
     * Data.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The default body never asks for automatic persisted queries and always carries the full
     * query text.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this@GetOfferingUsageQuery,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
        operation = this@GetOfferingUsageQuery,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * The only overload where the caller picks both the persisted-query flag and whether the query
     * text is included.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this@GetOfferingUsageQuery,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Top-level result. c360PersonAccount is null when the server returns null for that field,
     * which RESPONSE_FIELDS allows.
     */
    data class Data(
        val c360PersonAccount: C360PersonAccount?
    ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], c360PersonAccount?.marshaller())
      }

      companion object {
        /**
         * The argument map binds the field argument "input" to the operation variable named
         * "input". That name has to match the key used in valueMap and in QUERY_DOCUMENT. The true
         * flag marks the field as nullable.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("c360PersonAccount",
            "c360PersonAccount", mapOf<String, Any>(
        "input" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "input"
            )
      ), true, null)) 

        /**
         * Lets Data(reader) be called like a constructor. The nested lambda builds a
         * C360PersonAccount only when the object field is present.
         */
        operator fun invoke(reader: ResponseReader): Data = Data(
            c360PersonAccount = reader.readObject<C360PersonAccount>(RESPONSE_FIELDS[0]) { reader ->
              C360PersonAccount(reader)
            }
        )

        fun Mapper(): ResponseFieldMapper<GetOfferingUsageQuery.Data> = ResponseFieldMapper {
          reader -> Data(reader)
        }
      }
    }

    /**
     * __typename defaults to the schema type name, but on parsing it always takes the value the
     * server sent.
     */
    data class C360PersonAccount(
        val __typename: String = "C360_PersonAccount",
        val offeringUsage: OfferingUsage?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], offeringUsage?.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
            null, false, null), ResponseField.forObject("offeringUsage",
            "offeringUsage", null, true, null)) 

        /**
         * The !! on __typename throws a NullPointerException if the response leaves out that
         * non-nullable field. offeringUsage may be null.
         */
        operator fun invoke(reader: ResponseReader): C360PersonAccount {
      return C360PersonAccount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          offeringUsage = reader.readObject<OfferingUsage>(RESPONSE_FIELDS[1]) { reader ->
            OfferingUsage(reader)
          }
      )}

        fun Mapper(): ResponseFieldMapper<GetOfferingUsageQuery.C360PersonAccount> =
            ResponseFieldMapper { reader -> C360PersonAccount(reader) }
      }
    }

    /**
     * edges is a non-null list whose items may be null, matching the false flag on the list field.
     */
    data class OfferingUsage(
        val __typename: String = "C360_OfferingUsageConnection",
        val edges: List<Edge?>
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes each element in its original position. A null edge is written as a null object,
        // so the list length is kept.
        writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
            null, false, null), ResponseField.forList("edges", "edges", null, false,
            null)) 

        /**
         * readList returns null only when the field is absent or null. The !! turns that case into
         * an exception. An empty JSON array gives an empty list, not an error.
         */
        operator fun invoke(reader: ResponseReader): OfferingUsage {
      return OfferingUsage(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Edge> { reader ->
              Edge(reader)
            }
          }!!
      )}

        fun Mapper(): ResponseFieldMapper<GetOfferingUsageQuery.OfferingUsage> = ResponseFieldMapper {
            reader -> OfferingUsage(reader) }
      }
    }

    /**
     * One connection edge. node is nullable, so an edge can carry no usage record.
     */
    data class Edge(
        val __typename: String = "C360_OfferingUsageEdge",
        val node: Node?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
            null, false, null), ResponseField.forObject("node", "node", null, true,
            null)) 

        operator fun invoke(reader: ResponseReader): Edge {
      return Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
            Node(reader)
          }
      )}

        fun Mapper(): ResponseFieldMapper<GetOfferingUsageQuery.Edge> = ResponseFieldMapper { reader ->
            Edge(reader) }
      }
    }

    /**
     * One usage record. offeringId is required, while both dates may be null and become Date
     * values through the adapter registered for CustomType.DATETIME.
     */
    data class Node(
        val __typename: String = "C360_OfferingUsage",
        val lastAccessedDate: Date?,
        val offeringId: String,
        val previousAccessedDate: Date?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because RESPONSE_FIELDS is typed as ResponseField. It holds because
        // indexes 1 and 3 are built with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, lastAccessedDate)
        writer.writeString(RESPONSE_FIELDS[2], offeringId)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
            previousAccessedDate)
      }

      companion object {
        /**
         * The index positions matter: 0 is __typename, 1 is lastAccessedDate, 2 is offeringId, 3
         * is previousAccessedDate. Reordering this array would misalign the casts and reads below.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
            null, false, null), ResponseField.forCustomType("lastAccessedDate",
            "lastAccessedDate", null, true, CustomType.DATETIME, null),
            ResponseField.forString("offeringId", "offeringId", null, false, null),
            ResponseField.forCustomType("previousAccessedDate", "previousAccessedDate", null, true,
            CustomType.DATETIME, null)) 

        /**
         * offeringId uses !! because its field is declared non-nullable. The two dates pass
         * through as nullable values.
         */
        operator fun invoke(reader: ResponseReader): Node {
      return Node(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          lastAccessedDate = reader.readCustomType<Date>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField),
          offeringId = reader.readString(RESPONSE_FIELDS[2])!!,
          previousAccessedDate = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as
              ResponseField.CustomTypeField)
      )}

        fun Mapper(): ResponseFieldMapper<GetOfferingUsageQuery.Node> = ResponseFieldMapper { reader ->
            Node(reader) }
      }
    }

    /**
     * Constants shared by every instance and returned by operationId, queryDocument and name.
     */
    companion object {
      const val OPERATION_ID: String =
          "36d9faf5db2565ca7af6c772149ffe7201c3a6a16cbb8da673063f83c6071f41"

      /**
       * ${'$'} yields a literal dollar sign inside the raw string. trimMargin strips everything up
       * to each leading bar, and minify then compacts the whitespace. Field names here must stay
       * in step with the RESPONSE_FIELDS arrays above, or parsing will miss them.
       */
      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query getOfferingUsage(${'$'}input: C360_PersonAccountInput!) {
        |  c360PersonAccount(input: ${'$'}input) {
        |    __typename
        |    offeringUsage {
        |      __typename
        |      edges {
        |        __typename
        |        node {
        |          __typename
        |          lastAccessedDate
        |          offeringId
        |          previousAccessedDate
        |        }
        |      }
        |    }
        |  }
        |}
      """.trimMargin()
        )

      /**
       * Returns the operation name as written after the query keyword in QUERY_DOCUMENT.
       */
      val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "getOfferingUsage"
      }
    }
}
