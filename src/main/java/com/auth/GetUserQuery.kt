/*
 * Describes one GraphQL query, getUser, which takes no variables and fetches myAccount down
 * through accountProfile, personInfo, name and the list of contact emails. Incoming bytes go to
 * parse, then SimpleOperationResponseParser, then responseFieldMapper. That mapper builds Data,
 * and each nested type's companion invoke builds its own children. Every reader reads fields in
 * the order of its own RESPONSE_FIELDS table. Each marshaller walks the same tables the other way
 * to write an object tree back out. composeRequestBody pairs this operation's document, id and
 * empty variables into an outgoing body.
 */
package com.auth

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.auth.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetUserQuery : Query<GetUserQuery.Data, GetUserQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The query's raw data and wrapped data are the same Data type, so the parsed value is handed
   * back unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query text declares no variables, so the request body carries the shared empty variables
   * object.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT. The adapter used
   * for CustomType.ID must yield a String, because MyAccount reads id with readCustomType<String>.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copying the bytes into an okio Buffer, which is itself a BufferedSource, sends both ByteString
   * overloads into the same stream-based parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    val buffer = Buffer().write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  /**
   * By default the body carries the full query text and no persisted-query flag.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Same as the default body except that the caller picks the scalar adapters used while composing
   * it.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Passes both flags straight through, so callers choose whether the body includes QUERY_DOCUMENT
   * or relies on OPERATION_ID under automatic persisted queries.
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

  /**
   * Data(it) gets a ResponseReader rather than a MyAccount, so it resolves to the companion
   * operator invoke and not to the constructor.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data(it)
  }

  data class Data(
    val myAccount: MyAccount?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // A null myAccount is written as a null object rather than being skipped.
        it.writeObject(RESPONSE_FIELDS[0], myAccount?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forObject("myAccount", "myAccount", null, true, null)
    )

      /**
       * Index 0 must stay the myAccount field, because both this reader and marshaller look it up
       * by position.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val myAccount = reader.readObject<MyAccount>(RESPONSE_FIELDS[0]) { reader -> MyAccount(reader) }
        return Data(
          myAccount = myAccount
        )
      }

      /**
       * Same reading path as invoke, exposed as a mapper so the type can be parsed on its own.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class MyAccount(
    val __typename: String = "Account",
    val id: String,
    val accountProfile: AccountProfile?
  ) {
    /**
     * Writes fields in table order: __typename, id, then accountProfile, which may be null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast holds only because index 1 was built with forCustomType. Reordering the table
          // would make it throw ClassCastException here and in the reader.
          it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          it.writeObject(RESPONSE_FIELDS[2], accountProfile?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forObject("accountProfile", "accountProfile", null, true, null)
    )

      operator fun invoke(reader: ResponseReader): MyAccount {
        // The double-bang asserts come from the false nullability flags in RESPONSE_FIELDS. A null
        // or missing __typename or id throws NullPointerException and fails the whole parse, while
        // a null accountProfile just yields null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // id is read through the custom ID scalar adapter and asserted non-null.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val accountProfile = reader.readObject<AccountProfile>(RESPONSE_FIELDS[2]) { reader -> AccountProfile(reader) }
        return MyAccount(
          __typename = __typename,
          id = id,
          accountProfile = accountProfile
        )
      }

      fun Mapper(): ResponseFieldMapper<MyAccount> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class AccountProfile(
    val __typename: String = "Profile",
    val pseudonymId: String?,
    val personInfo: PersonInfo?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
          // pseudonymId is nullable in both the table and the class, so null passes through on
          // write and read.
          it.writeString(RESPONSE_FIELDS[1], pseudonymId)
          it.writeObject(RESPONSE_FIELDS[2], personInfo?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("pseudonymId", "pseudonymId", null, true, null),
      ResponseField.forObject("personInfo", "personInfo", null, true, null)
    )

      operator fun invoke(reader: ResponseReader): AccountProfile {
        // Only __typename is asserted here; pseudonymId and personInfo may come back null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val pseudonymId = reader.readString(RESPONSE_FIELDS[1])
        val personInfo = reader.readObject<PersonInfo>(RESPONSE_FIELDS[2]) { reader -> PersonInfo(reader) }
        return AccountProfile(
          __typename = __typename,
          pseudonymId = pseudonymId,
          personInfo = personInfo
        )
      }

      fun Mapper(): ResponseFieldMapper<AccountProfile> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class PersonInfo(
    val __typename: String = "PersonInfo",
    val name: Name?,
    val contactInfo: ContactInfo?
  ) {
    /**
     * name and contactInfo are each written as a nested object or as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeObject(RESPONSE_FIELDS[1], name?.marshaller())
          it.writeObject(RESPONSE_FIELDS[2], contactInfo?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("name", "name", null, true, null),
      ResponseField.forObject("contactInfo", "contactInfo", null, true, null)
    )

      operator fun invoke(reader: ResponseReader): PersonInfo {
        // Child objects are read by handing a nested reader to the child's companion invoke. The
        // same pattern is used for name and contactInfo.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readObject<Name>(RESPONSE_FIELDS[1]) { reader -> Name(reader) }
        val contactInfo = reader.readObject<ContactInfo>(RESPONSE_FIELDS[2]) { reader -> ContactInfo(reader) }
        return PersonInfo(
          __typename = __typename,
          name = name,
          contactInfo = contactInfo
        )
      }

      fun Mapper(): ResponseFieldMapper<PersonInfo> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Name(
    val __typename: String = "PersonName",
    val givenName: String?,
    val familyName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeString(RESPONSE_FIELDS[1], givenName)
          it.writeString(RESPONSE_FIELDS[2], familyName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("givenName", "givenName", null, true, null),
      ResponseField.forString("familyName", "familyName", null, true, null)
    )

      operator fun invoke(reader: ResponseReader): Name {
        // givenName and familyName are independent and nullable, so a response with only one of
        // them still parses.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val givenName = reader.readString(RESPONSE_FIELDS[1])
        val familyName = reader.readString(RESPONSE_FIELDS[2])
        return Name(
          __typename = __typename,
          givenName = givenName,
          familyName = familyName
        )
      }

      fun Mapper(): ResponseFieldMapper<Name> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class ContactInfo(
    val __typename: String = "ContactInfo",
    val emails: List<Email>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
          // A null emails list is written as null. Otherwise each Email is written as a nested
          // object through its own marshaller.
          it.writeList(RESPONSE_FIELDS[1], emails) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("emails", "emails", null, true, null)
    )

      operator fun invoke(reader: ResponseReader): ContactInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null emails list stays null and an empty list stays empty. A null entry inside the
        // list, as in [{...}, null], makes map { it!! } throw NullPointerException, because the
        // element type is non-null Email.
        val emails = reader.readList<Email>(RESPONSE_FIELDS[1]) { reader -> reader.readObject<Email> { reader -> Email(reader) } }?.map { it!! }
        return ContactInfo(
          __typename = __typename,
          emails = emails
        )
      }

      fun Mapper(): ResponseFieldMapper<ContactInfo> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Email(
    val __typename: String = "EmailAddress",
    val email: String
  ) {
    /**
     * Writes __typename then email, matching the two-entry table below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeString(RESPONSE_FIELDS[1], email)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("email", "email", null, false, null)
    )

      operator fun invoke(reader: ResponseReader): Email {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // email is declared non-null, so an address entry without it fails the parse.
        val email = reader.readString(RESPONSE_FIELDS[1])!!
        return Email(
          __typename = __typename,
          email = email
        )
      }

      fun Mapper(): ResponseFieldMapper<Email> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() as the fixed identifier of this operation; its value is not
     * derived anywhere in this class.
     */
    const val OPERATION_ID: String =
        "c7ec4f87bc8a67e1f3e95f784264ae2b4f8f0c012514ad1e75c7b23c1bb8b0bd"

    /**
     * The minified text is what goes out when withQueryDocument is true. Every field selected here
     * has an entry, in the same order, in the matching nested type's RESPONSE_FIELDS, so the two
     * must be changed together.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query getUser {
            myAccount {
              __typename
              id
              accountProfile {
                __typename
                pseudonymId
                personInfo {
                  __typename
                  name {
                    __typename
                    givenName
                    familyName
                  }
                  contactInfo {
                    __typename
                    emails {
                      __typename
                      email
                    }
                  }
                }
              }
            }
          }
        """
        )

    /**
     * The name getUser matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
          override fun name() = "getUser"
        }
  }
}
