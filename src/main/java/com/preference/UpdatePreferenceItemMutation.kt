/*
 * Builds a GraphQL mutation for the Apollo runtime. The two constructor values become the
 * operation variables. composeRequestBody passes this operation to OperationRequestBodyComposer to
 * produce the request bytes. The parse overloads run the server's bytes through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data holds the
 * single updatePreferenceItemById object, whose companion invoke reads __typename, id and
 * actualValue by index from its RESPONSE_FIELDS. QUERY_DOCUMENT, OPERATION_ID and OPERATION_NAME
 * live in the companion, so every instance sends the same document and only the variables differ.
 */
package com.preference

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Apollo mutation that sets the preference item with id key to value. The server answers with the
 * item's id and the value it actually holds afterwards.
 */
@Suppress("DEPRECATION", "DEPRECATED_SYMBOL_WITH_MESSAGE")
data class UpdatePreferenceItemMutation(
  val key: String,
  val value: String
) : Mutation<UpdatePreferenceItemMutation.Data, UpdatePreferenceItemMutation.Data, Operation.Variables> {
  /**
   * This is not a constructor property, so the data class's equals, hashCode and toString ignore
   * it, and copy builds a fresh one from the new key and value.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys match the variable names "key" and "value" declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("key", this@UpdatePreferenceItemMutation.key)
      put("value", this@UpdatePreferenceItemMutation.value)
    }

    // Writes the same two values as String inputs; both are non-null Kotlin Strings, so
    // writeString never gets a null here.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("key", this@UpdatePreferenceItemMutation.key)
      writer.writeString("value", this@UpdatePreferenceItemMutation.value)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * SimpleOperationResponseParser calls this mapper on the response's data object; the lambda only
   * delegates to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { responseReader ->
    Data.invoke(responseReader)
  }

  /**
   * This overload does the parsing; the other three funnel into it.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the ByteString path reuses the BufferedSource parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT; the document declares only
   * String variables and fields.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both default overloads send the full query text and no persisted-query hash:
   * autoPersistQueries is false and withQueryDocument is true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
)

  /**
   * Lets the caller turn on persisted queries or leave out the query text; when the text is left
   * out, OPERATION_ID is what identifies the document.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
)

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns data unchanged, because Data serves as both the operation's data type and its wrapped
   * type in the Mutation type arguments.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val updatePreferenceItemById: UpdatePreferenceItemById
  ) : Operation.Data {
    /**
     * Turns Data back into response form by passing the nested object's own marshaller to
     * writeObject.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updatePreferenceItemById.marshaller())
    }

    companion object {
      /**
       * The arguments refer to the operation variables "key" and "value", which are resolved from
       * variables() when the request is built.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            responseName = "updatePreferenceItemById",
            fieldName = "updatePreferenceItemById",
            arguments = mapOf<String, Any>(
                "id" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "key"
                ),
                "value" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "value"
                )
            ),
            optional = false,
            conditions = null
        )
      )

      /**
       * The field is not optional: the !! throws if the response carries no updated item.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          updatePreferenceItemById = reader.readObject<UpdatePreferenceItemById>(RESPONSE_FIELDS[0]){ reader ->
            UpdatePreferenceItemById.invoke(reader)}!!
      )

      /**
       * Gives the same mapping as responseFieldMapper, for callers that need a mapper for Data
       * alone.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data>{ responseReader -> Data.invoke(responseReader) }
    }
  }

  /**
   * __typename defaults to "PreferenceItem" only for instances built in code; invoke takes
   * whatever value the server sent.
   */
  data class UpdatePreferenceItemById(
    val __typename: String = "PreferenceItem",
    val id: String,
    val actualValue: String
  ) {
    /**
     * The write order and indices match RESPONSE_FIELDS, so a new field must be added to both.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], actualValue)
    }

    companion object {
      /**
       * All three fields are non-optional Strings with no arguments or conditions; marshaller and
       * invoke depend on indices 0 to 2.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("actualValue", "actualValue", null, false, null)
      )

      /**
       * Each !! throws NullPointerException if the server omits a field or sends it as null; for
       * example, a response with an id but no actualValue fails here instead of giving a partial
       * object.
       */
      operator fun invoke(reader: ResponseReader): UpdatePreferenceItemById = UpdatePreferenceItemById(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1])!!,
          actualValue = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<UpdatePreferenceItemById> = ResponseFieldMapper.invoke<UpdatePreferenceItemById>{ responseReader -> UpdatePreferenceItemById.invoke(responseReader) }
    }
  }

  companion object {
    /**
     * SHA-256 of the minified QUERY_DOCUMENT; it needs regenerating whenever the document text
     * changes.
     */
    const val OPERATION_ID: String =
        "bf8d9fed879e5b23e5e5f70e72812000866d1b93b182fe1c37d10ab0cb7ec70e"

    /**
     * Inside the raw string, ${'$'} writes a literal $, so $key and $value reach the GraphQL text
     * instead of being expanded as Kotlin templates before minifying.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          mutation updatePreferenceItem(${'$'}key: String!, ${'$'}value: String!) {
            updatePreferenceItemById(id: ${'$'}key, value: ${'$'}value) {
              __typename
              id
              actualValue
            }
          }
          """
        )

    /**
     * "updatePreferenceItem" matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updatePreferenceItem"
    }
  }
}
