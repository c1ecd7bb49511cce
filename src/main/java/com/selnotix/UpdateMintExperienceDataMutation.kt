/*
 * Defines an Apollo GraphQL mutation that sends a MintMigration_Input as the channelData variable
 * and reads back the updateMintMigration result. The mutation supplies its minified document,
 * operation id, name and variables to OperationRequestBodyComposer to build the request body.
 * Every parse overload funnels into SimpleOperationResponseParser, which uses responseFieldMapper
 * to build Data, and Data in turn builds UpdateMintMigration from a nested reader. Each nested
 * type reads and writes its fields through the same RESPONSE_FIELDS array, so index order must
 * stay aligned between reading and marshalling.
 */
package com.selnotix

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
import com.selnotix.type.CHANNEL_TYPE
import com.selnotix.type.MintMigration_Input
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("DEPRECATION", "DEPRECATED_SYMBOL_WITH_MESSAGE")
data class UpdateMintExperienceDataMutation(
  val channelData: MintMigration_Input
) : Mutation<UpdateMintExperienceDataMutation.Data, UpdateMintExperienceDataMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("channelData", channelData)
    }

    // Writes channelData as a nested object through the input type's own marshaller, under the
    // same name the document declares as its variable.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller(
      { writer ->
        writer.writeObject("channelData", channelData.marshaller())
      }
    )}

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { responseReader ->
    Data.invoke(responseReader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer and reuses the BufferedSource overload, so all parsing
   * goes through one path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both default overloads send the full query text and turn persisted queries off; only the
   * three-argument form lets a caller send the operation id without the document.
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
   * The operation's data type and its wrapped type are the same class, so the parsed value passes
   * through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val updateMintMigration: UpdateMintMigration?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateMintMigration?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's input argument to the channelData variable rather than
       * to a literal, and optional lets the server return null here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            responseName = "updateMintMigration",
            fieldName = "updateMintMigration",
            arguments = mapOf<String, Any>(
                "input" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "channelData"
                )
            ),
            optional = true,
            conditions = null
        )
      )

      /**
       * The nested lambda builds UpdateMintMigration from a reader scoped to that object, and a
       * null field yields a null updateMintMigration.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          updateMintMigration = reader.readObject<UpdateMintMigration>(RESPONSE_FIELDS[0]){ reader ->
            UpdateMintMigration.invoke(reader)}
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data>{ responseReader -> Data.invoke(responseReader) }
    }
  }

  data class UpdateMintMigration(
    val __typename: String = "MintMigration",
    val applicationChannel: List<CHANNEL_TYPE?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Enum items are written as their rawValue strings, so a null entry in the list is written
      // as a null string.
      writer.writeList(RESPONSE_FIELDS[1], applicationChannel) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value?.rawValue)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("applicationChannel", "applicationChannel", null, true, null)
      )

      /**
       * The non-null assertion makes a response without __typename throw a NullPointerException,
       * while each applicationChannel string is converted through CHANNEL_TYPE.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): UpdateMintMigration = UpdateMintMigration(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          applicationChannel = reader.readList<CHANNEL_TYPE>(RESPONSE_FIELDS[1])      {
 reader->
              CHANNEL_TYPE.safeValueOf(reader.readString())}
      )

      fun Mapper(): ResponseFieldMapper<UpdateMintMigration> = ResponseFieldMapper.invoke<UpdateMintMigration>{ responseReader -> UpdateMintMigration.invoke(responseReader) }
    }
  }

  companion object {
    /**
     * Identifies this exact document when requests are composed with autoPersistQueries enabled,
     * so it has to change whenever QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "b8b21a529cf488800f0d5f1eac7b06de02e5d3c49d57f91d62f469c4cd630350"

    /**
     * The ${'$'} escape produces a literal dollar sign so Kotlin does not treat channelData as a
     * string template, and minify compacts the whitespace before sending.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          mutation updateMintExperienceData(${'$'}channelData: MintMigration_Input!) {
            updateMintMigration(input: ${'$'}channelData) @merge {
              __typename
              applicationChannel
            }
          }
          """
        )

    /**
     * Must match the operation name declared inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateMintExperienceData"
    }
  }
}
