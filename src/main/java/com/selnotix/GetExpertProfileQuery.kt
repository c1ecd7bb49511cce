/*
 * Defines one GraphQL query for the Apollo runtime that fetches a profile by corpId, with a typed
 * model for each nested selection. A request is built from the minified QUERY_DOCUMENT and a
 * variables object that writes corpId as an ID custom scalar, and composeRequestBody hands both to
 * OperationRequestBodyComposer. A response goes the other way: parse passes the JSON to
 * SimpleOperationResponseParser, which uses responseFieldMapper, and each model's companion invoke
 * reads its fields by index in its RESPONSE_FIELDS array and builds its child models. Each
 * marshaller writes the same fields by the same indices, so a class's array, invoke and marshaller
 * must change together.
 */
package com.selnotix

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
import com.selnotix.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * corpId is the only constructor property, so two queries with the same corpId are equal data
 * objects and carry the same variables; Data is used both as the raw and the wrapped result type.
 */
data class GetExpertProfileQuery(val corpId: String) : Query<GetExpertProfileQuery.Data, GetExpertProfileQuery.Data, Operation.Variables> {
  /**
   * Holds the single root selection; profile is non-nullable, so a response whose Profile field is
   * null cannot be turned into Data.
   */
  data class Data(
    @Deprecated(message = "reason:- `partial failures are better handled in profileById`.")
    val profile: Profile
  ) : Operation.Data {
    /**
     * Writes profile back under the same root field that invoke reads, so serialized data can be
     * read again by Mapper.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], profile.marshaller())
    }

    companion object {
      /**
       * The argument map tells the reader that corpId is bound to the operation variable named
       * corpId rather than to a literal; the false flag marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS:Array<ResponseField>  = arrayOf(
        ResponseField.forObject("Profile", "Profile", mapOf<String, Any>(
        "corpId" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "corpId"
        )
        ), false, null)
      )

      /**
       * The !! throws a NullPointerException when the response holds null for Profile, which
       * matches the non-nullable declaration above.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          profile= reader.readObject<Profile>(RESPONSE_FIELDS[0]) { reader ->
          Profile(reader)
          }!!
        )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
    }
  }

  /**
   * Both lists and their elements are nullable, so a maintainer must handle a missing list and
   * null entries separately.
   */
  data class Profile(
    val __typename: String = "Profile",
    val prefFirstName: String?,
    val credentials: List<Credential?>?,
    val experiences: List<Experience?>?,
    val photo: Photo?
  ) {
    /**
     * Indices 0 to 4 must match the order of RESPONSE_FIELDS below; writing a value under the
     * wrong index would save it under another field's name.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], prefFirstName)
      // A null list skips the forEach entirely, while a null element is passed as a null
      // marshaller so its slot is kept in the written list.
      writer.writeList(RESPONSE_FIELDS[2], credentials,
          {
          list, listItemWriter->
            list?.forEach {
            listItemWriter.writeObject(it?.marshaller())
              }
          })
          writer.writeList(RESPONSE_FIELDS[3], experiences,
          {
          list, listItemWriter->
            list?.forEach {
            listItemWriter.writeObject(it?.marshaller())
              }
          })
          writer.writeObject(RESPONSE_FIELDS[4], photo?.marshaller())
        }

    companion object {
      /**
       * Only __typename is declared non-nullable; every data field may be absent from the
       * response.
       */
      private val RESPONSE_FIELDS:Array<ResponseField>  = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("prefFirstName", "prefFirstName", null, true, null),
        ResponseField.forList("credentials", "credentials", null, true, null),
        ResponseField.forList("experiences", "experiences", null, true, null),
        ResponseField.forObject("photo", "photo", null, true, null)
      )

      /**
       * Each readList item is read through readObject, so a null entry in the JSON stays a null
       * element, for example [obj, null] gives a two-element list whose second item is null.
       */
      operator fun invoke(reader: ResponseReader): Profile =         Profile(
         __typename= reader.readString(RESPONSE_FIELDS[0])!!,
          prefFirstName= reader.readString(RESPONSE_FIELDS[1]),
          credentials= reader.readList<Credential>(RESPONSE_FIELDS[2]) { reader ->     reader.readObject<Credential> { reader ->
                Credential(reader)
                }
},
          experiences= reader.readList<Experience>(RESPONSE_FIELDS[3]) { reader ->     reader.readObject<Experience> { reader ->
                Experience(reader)
                }
},
          photo= reader.readObject<Photo>(RESPONSE_FIELDS[4]) { reader ->
          Photo(reader)
          }
        )

      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
    }
  }

  /**
   * The three credential strings are kept exactly as the response sends them; no date parsing
   * happens here.
   */
  data class Credential(
    val __typename: String = "Credential",
    val credentialName: String?,
    val credentialDate: String?,
    val credentialExpirationDate: String?
  ) {
    /**
     * Writes the four fields in the same order as RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], credentialName)
      writer.writeString(RESPONSE_FIELDS[2], credentialDate)
      writer.writeString(RESPONSE_FIELDS[3], credentialExpirationDate)
        }

    companion object {
      private val RESPONSE_FIELDS:Array<ResponseField>  = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("credentialName", "credentialName", null, true, null),
        ResponseField.forString("credentialDate", "credentialDate", null, true, null),
        ResponseField.forString("credentialExpirationDate", "credentialExpirationDate", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Credential =         Credential(
         __typename= reader.readString(RESPONSE_FIELDS[0])!!,
          credentialName= reader.readString(RESPONSE_FIELDS[1]),
          credentialDate= reader.readString(RESPONSE_FIELDS[2]),
          credentialExpirationDate= reader.readString(RESPONSE_FIELDS[3])
        )

      fun Mapper(): ResponseFieldMapper<Credential> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
    }
  }

  /**
   * yearsOfExperience is read with readInt, so it is null when the response leaves the field
   * empty.
   */
  data class Experience(
    val __typename: String = "Experience",
    val experienceCategory: String?,
    val yearsOfExperience: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], experienceCategory)
      writer.writeInt(RESPONSE_FIELDS[2], yearsOfExperience)
        }

    companion object {
      private val RESPONSE_FIELDS:Array<ResponseField>  = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("experienceCategory", "experienceCategory", null, true, null),
        ResponseField.forInt("yearsOfExperience", "yearsOfExperience", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Experience =         Experience(
         __typename= reader.readString(RESPONSE_FIELDS[0])!!,
          experienceCategory= reader.readString(RESPONSE_FIELDS[1]),
          yearsOfExperience= reader.readInt(RESPONSE_FIELDS[2])
        )

      fun Mapper(): ResponseFieldMapper<Experience> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
    }
  }

  /**
   * The default __typename is the GraphQL type name, which differs from the Kotlin class name;
   * invoke always replaces it with the value read from the response.
   */
  data class Photo(
    val __typename: String = "ProfilePhoto",
    val primary: Primary?
  ) {
    /**
     * A null primary is written as a null object instead of being dropped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], primary?.marshaller())
        }

    companion object {
      private val RESPONSE_FIELDS:Array<ResponseField>  = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("primary", "primary", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Photo =         Photo(
         __typename= reader.readString(RESPONSE_FIELDS[0])!!,
          primary= reader.readObject<Primary>(RESPONSE_FIELDS[1]) { reader ->
          Primary(reader)
          }
        )

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
    }
  }

  /**
   * Here too the default __typename is the GraphQL type name and not the Kotlin name; uri is the
   * only data field.
   */
  data class Primary(
    val __typename: String = "Photo",
    val uri: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], uri)
        }

    companion object {
      private val RESPONSE_FIELDS:Array<ResponseField>  = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("uri", "uri", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Primary =         Primary(
         __typename= reader.readString(RESPONSE_FIELDS[0])!!,
          uri= reader.readString(RESPONSE_FIELDS[1])
        )

      fun Mapper(): ResponseFieldMapper<Primary> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
    }
  }

  companion object {
    /**
     * Returned by operationId(); the request composer can send this identifier when automatic
     * persisted queries are asked for.
     */
    const val OPERATION_ID: String = "dd7f8ce87ed5a4605102c1267c6336e0c44c766beadb8a06f0f8a4330d9bcda9"
    /**
     * ${'$'} puts a literal dollar sign into the raw string, because a bare $ would start a Kotlin
     * template; the selected fields must match the RESPONSE_FIELDS arrays of the models, or
     * reading will look for fields the server never sends.
     */
    val QUERY_DOCUMENT: String =  QueryDocumentMinifier.minify("""
        query getExpertProfile(${'$'}corpId: ID!) {
          Profile(corpId:${'$'}corpId) {
            __typename
            prefFirstName
            credentials {
              __typename
              credentialName
              credentialDate
              credentialExpirationDate
            }
            experiences {
              __typename
              experienceCategory
              yearsOfExperience
            }
            photo {
              __typename
              primary {
                __typename
                uri
              }
            }
          }
        }
        """)


    /**
     * Must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getExpertProfile"
    }

  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME



    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
      // Builds a new map on every call, so callers cannot change the stored variables through it.
      override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        put("corpId", corpId)
        }

      // Writing corpId as CustomType.ID lets the scalar type adapters given to composeRequestBody
      // decide how the value is encoded.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer -> writer.writeCustom("corpId", CustomType.ID, corpId)
          }
        }



    /**
     * No wrapping is needed because the raw and wrapped data types are the same.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Data(reader) resolves to the companion invoke operator, which starts the recursive read from
     * the root field.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }

    /**
     * The core parsing overload; the others below all lead to it.
     */
    override fun parse(source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source,
          this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
        = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to the default adapters, which is enough only if no custom scalar in the response
     * needs a registered adapter.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and turns off persisted queries, so the server receives the whole
     * document on every request.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
      withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Same as the overload above but with the default scalar adapters for encoding corpId.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose whether to use persisted queries and whether to include the query
     * text, for example sending only the operation ID when withQueryDocument is false.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters):
        ByteString = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
        )
  }
