/*
 * Builds a single GraphQL query that takes no variables, fetches one deep path from a profile down
 * to four lists of integer status values, and turns the JSON reply into nested immutable data
 * classes. On the way in, parse hands the bytes to SimpleOperationResponseParser. That parser
 * calls responseFieldMapper, which starts the chain of companion invoke functions: Data, Profile,
 * User, Edge, Node, Tax, Insights, Topics and then the four status classes, each reading its own
 * fields and passing nested objects to the next. On the way out, each marshaller writes its own
 * fields and calls its children's marshallers. In every class the RESPONSE_FIELDS array, the
 * invoke indices, the marshaller indices and the selection in QUERY_DOCUMENT must keep the same
 * order and names.
 */
package com.selnotix

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField as RF
import com.apollographql.apollo.api.ScalarTypeAdapters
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
 * Has no constructor parameters and holds no state, so one instance can serve every request. The
 * second type argument equals the first because wrapData returns Data unchanged.
 */
class GetMyStuffQuery() : Query<GetMyStuffQuery.Data, GetMyStuffQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query declares no variables, so the shared empty variables object is returned and the
   * request carries none.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * SimpleOperationResponseParser uses this mapper to build the root Data. A new mapper lambda is
   * created on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Every parse overload ends here; the others only supply ScalarTypeAdapters.DEFAULT or wrap raw
   * bytes, so a change to parsing belongs in this one.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource by the
   * overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes the flags so the body includes the full query document, with automatic persisted queries
   * turned off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers choose both flags themselves; the two shorter overloads pin them to false and
   * true.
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
   * Returns the parsed data as is, with no wrapping layer between the operation data and the
   * result type.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the reply. When the server sends profile as null, nothing below it is read and the
   * whole chain is absent.
   */
  data class Data(
    val profile: Profile?
  ) : Operation.Data {
    /**
     * Writes profile under the same field definition used for reading, and passes null through
     * when profile is null, so the output mirrors the input.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0],  profile?.let { profile -> profile.marshaller() })
    }

    companion object {
      /**
       * Each entry gives the response name, the field name, no arguments, an optional flag and no
       * conditions; true here matches the nullable profile property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        RF.forObject("profile", "profile", null, true, null)
      )

      /**
       * Reads profile and hands its sub-reader to Profile's invoke. Example: {"profile": null}
       * yields Data(profile = null).
       */
      operator fun invoke(reader: ResponseReader): Data =
        Data(
          profile = reader.readObject<Profile>(RESPONSE_FIELDS[0]) { Profile(it) }
        )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The __typename default applies only when an instance is built in code; parsing always passes
   * the value read from the reply.
   */
  data class Profile(
    val __typename: String = "C360_Profile",
    val user: User?
  ) {
    /**
     * Output order follows RESPONSE_FIELDS: __typename at index 0, then user at index 1.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],  __typename)
      writer.writeObject(RESPONSE_FIELDS[1],  user?.let { user -> user.marshaller() })
    }

    companion object {
      /**
       * __typename is the one required field in this class and in every nested class below; false
       * in the fourth argument marks it so.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        RF.forString("__typename", "__typename", null, false, null),
        RF.forObject("user", "user", null, true, null)
      )

      /**
       * The !! throws a NullPointerException when the reply carries a null __typename. The parse
       * then fails instead of producing a Profile, and the same holds in every class below.
       */
      operator fun invoke(reader: ResponseReader): Profile =
        Profile(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          user = reader.readObject<User>(RESPONSE_FIELDS[1]) { User(it) }
        )

      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * A connection wrapper whose edges list may itself be null and may also hold null entries, hence
   * List<Edge?>?.
   */
  data class User(
    val __typename: String = "C360_Profile_Entities_UserProfileConnection",
    val edges: List<Edge?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],  __typename)
      // Each entry is written in place, and a null one goes out as a null element through
      // item?.marshaller(). So [null, edge] stays two elements with the first null.
      writer.writeList(RESPONSE_FIELDS[1],  edges) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        RF.forString("__typename", "__typename", null, false, null),
        RF.forList("edges", "edges", null, true, null)
      )

      /**
       * Each list element is read by readObject and built as an Edge. Example: "edges": [null,
       * {"__typename": "...", "node": null}] gives a two-element list whose first item is null and
       * whose second is Edge(node = null).
       */
      operator fun invoke(reader: ResponseReader): User =
        User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { listReader ->
            listReader.readObject<Edge> { Edge(it) }
          }
        )

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * A null node stops the descent for this edge, so tax data can be present for some edges and
   * missing for others.
   */
  data class Edge(
    val __typename: String = "C360_Profile_Entities_UserProfileEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],  __typename)
      writer.writeObject(RESPONSE_FIELDS[1],  node?.let { node -> node.marshaller() })
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        RF.forString("__typename", "__typename", null, false, null),
        RF.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge =
        Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { Node(it) }
        )

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Only the tax branch of the node is selected. Adding another field means changing
   * QUERY_DOCUMENT, this class, its RESPONSE_FIELDS, invoke and marshaller together.
   */
  data class Node(
    val __typename: String = "C360_Profile_Entities_UserProfile",
    val tax: Tax?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],  __typename)
      writer.writeObject(RESPONSE_FIELDS[1],  tax?.let { tax -> tax.marshaller() })
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        RF.forString("__typename", "__typename", null, false, null),
        RF.forObject("tax", "tax", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Node =
        Node(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tax = reader.readObject<Tax>(RESPONSE_FIELDS[1]) { Tax(it) }
        )

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same single-child pattern as Node: a null insights leaves topics absent for this node.
   */
  data class Tax(
    val __typename: String = "C360_Profile_Definitions_Withprofiletypes_UserProfileTax",
    val insights: Insights?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],  __typename)
      writer.writeObject(RESPONSE_FIELDS[1],  insights?.let { insights -> insights.marshaller()
          })
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        RF.forString("__typename", "__typename", null, false, null),
        RF.forObject("insights", "insights", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Tax =
        Tax(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          insights = reader.readObject<Insights>(RESPONSE_FIELDS[1]) { Insights(it) }
        )

      fun Mapper(): ResponseFieldMapper<Tax> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * A null topics here means none of the four status lists exist for this node. That is different
   * from a Topics whose lists are empty.
   */
  data class Insights(
    val __typename: String = "C360_Profile_Definitions_Withprofiletypes_UserProfileTaxInsights",
    val topics: Topics?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],  __typename)
      writer.writeObject(RESPONSE_FIELDS[1],  topics?.let { topics -> topics.marshaller() })
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        RF.forString("__typename", "__typename", null, false, null),
        RF.forObject("topics", "topics", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Insights =
        Insights(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          topics = reader.readObject<Topics>(RESPONSE_FIELDS[1]) { Topics(it) }
        )

      fun Mapper(): ResponseFieldMapper<Insights> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds four independent lists that share one element shape but use separate classes. Each list
   * may be null as a whole, and each of its elements may be null.
   */
  data class Topics(
    val __typename: String = "C360_Profile_Definitions_Withprofiletypes_UserProfileTaxInsightsTopics",
    val statusDividendsOn1099DIV: List<StatusDividendsOn1099DIV?>?,
    val statusInterestOn1099INT: List<StatusInterestOn1099INT?>?,
    val statusUnemploymentAndPaidFamilyLeave: List<StatusUnemploymentAndPaidFamilyLeave?>?,
    val statusWagesAndSalaries: List<StatusWagesAndSalary?>?
  ) {
    /**
     * The four lists are written at indices 1 to 4 in RESPONSE_FIELDS order; index 0 is always
     * __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],  __typename)
      writer.writeList(RESPONSE_FIELDS[1],  statusDividendsOn1099DIV) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[2],  statusInterestOn1099INT) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[3],  statusUnemploymentAndPaidFamilyLeave) {
          items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[4],  statusWagesAndSalaries) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
    }

    companion object {
      /**
       * invoke and marshaller both use these entries by position. Inserting a field in the middle
       * shifts every later index in both places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        RF.forString("__typename", "__typename", null, false, null),
        RF.forList("statusDividendsOn1099DIV", "statusDividendsOn1099DIV", null, true, null),
        RF.forList("statusInterestOn1099INT", "statusInterestOn1099INT", null, true, null),
        RF.forList("statusUnemploymentAndPaidFamilyLeave", "statusUnemploymentAndPaidFamilyLeave",
            null, true, null),
        RF.forList("statusWagesAndSalaries", "statusWagesAndSalaries", null, true, null)
      )

      /**
       * Each list is read on its own, so a null statusWagesAndSalaries leaves the other three
       * untouched. Example: "statusInterestOn1099INT": [{"__typename": "...", "value": 2}] yields
       * a one-element list holding StatusInterestOn1099INT(value = 2).
       */
      operator fun invoke(reader: ResponseReader): Topics =
        Topics(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          statusDividendsOn1099DIV = reader.readList<StatusDividendsOn1099DIV>(RESPONSE_FIELDS[1]) {
              listReader ->
            listReader.readObject<StatusDividendsOn1099DIV> { StatusDividendsOn1099DIV(it) }
          },
          statusInterestOn1099INT = reader.readList<StatusInterestOn1099INT>(RESPONSE_FIELDS[2]) {
              listReader ->
            listReader.readObject<StatusInterestOn1099INT> { StatusInterestOn1099INT(it) }
          },
          statusUnemploymentAndPaidFamilyLeave =
              reader.readList<StatusUnemploymentAndPaidFamilyLeave>(RESPONSE_FIELDS[3]) { listReader ->
            listReader.readObject<StatusUnemploymentAndPaidFamilyLeave> {
                StatusUnemploymentAndPaidFamilyLeave(it) }
          },
          statusWagesAndSalaries = reader.readList<StatusWagesAndSalary>(RESPONSE_FIELDS[4]) {
              listReader ->
            listReader.readObject<StatusWagesAndSalary> { StatusWagesAndSalary(it) }
          }
        )

      fun Mapper(): ResponseFieldMapper<Topics> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * All four status classes share the same typename default and fields. value is a nullable Int,
   * so "value": null stays null rather than becoming zero.
   */
  data class StatusDividendsOn1099DIV(
    val __typename: String = "C360_Profile_Definitions_Types_IntegerProfileType",
    val value: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],  __typename)
      // A null value is passed straight to the writer, keeping a missing value distinct from 0.
      writer.writeInt(RESPONSE_FIELDS[1],  value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        RF.forString("__typename", "__typename", null, false, null),
        RF.forInt("value", "value", null, true, null)
      )

      /**
       * readInt may return null; only __typename is forced non-null.
       */
      operator fun invoke(reader: ResponseReader): StatusDividendsOn1099DIV =
        StatusDividendsOn1099DIV(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          value = reader.readInt(RESPONSE_FIELDS[1])
        )

      fun Mapper(): ResponseFieldMapper<StatusDividendsOn1099DIV> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same shape as StatusDividendsOn1099DIV. The classes stay separate so each list in Topics has
   * its own element type.
   */
  data class StatusInterestOn1099INT(
    val __typename: String = "C360_Profile_Definitions_Types_IntegerProfileType",
    val value: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],  __typename)
      writer.writeInt(RESPONSE_FIELDS[1],  value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        RF.forString("__typename", "__typename", null, false, null),
        RF.forInt("value", "value", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): StatusInterestOn1099INT =
        StatusInterestOn1099INT(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          value = reader.readInt(RESPONSE_FIELDS[1])
        )

      fun Mapper(): ResponseFieldMapper<StatusInterestOn1099INT> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Mirrors the other status classes field for field. A change to one shape normally needs the
   * same change in the other three and in every matching block of QUERY_DOCUMENT.
   */
  data class StatusUnemploymentAndPaidFamilyLeave(
    val __typename: String = "C360_Profile_Definitions_Types_IntegerProfileType",
    val value: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],  __typename)
      writer.writeInt(RESPONSE_FIELDS[1],  value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        RF.forString("__typename", "__typename", null, false, null),
        RF.forInt("value", "value", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): StatusUnemploymentAndPaidFamilyLeave =
        StatusUnemploymentAndPaidFamilyLeave(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          value = reader.readInt(RESPONSE_FIELDS[1])
        )

      fun Mapper(): ResponseFieldMapper<StatusUnemploymentAndPaidFamilyLeave> = ResponseFieldMapper {
          invoke(it) }
    }
  }

  /**
   * Element type of statusWagesAndSalaries, read and written the same way as the other three.
   */
  data class StatusWagesAndSalary(
    val __typename: String = "C360_Profile_Definitions_Types_IntegerProfileType",
    val value: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],  __typename)
      writer.writeInt(RESPONSE_FIELDS[1],  value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        RF.forString("__typename", "__typename", null, false, null),
        RF.forInt("value", "value", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): StatusWagesAndSalary =
        StatusWagesAndSalary(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          value = reader.readInt(RESPONSE_FIELDS[1])
        )

      fun Mapper(): ResponseFieldMapper<StatusWagesAndSalary> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId() for every request. It is a fixed constant, not computed
     * at run time.
     */
    const val OPERATION_ID: String =
        "0e1228e8ec5ce8dd924c174c32d89c05fe391adcd55e8c3b04022b4cced337db"

    /**
     * trimMargin strips the leading spaces and | marks from each line, and the minifier then
     * shrinks the whitespace. The result is built once, when the companion is first loaded, and
     * returned by queryDocument(). Every field and __typename here must match the RESPONSE_FIELDS
     * arrays above, or reads will find nothing under the expected names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query getMyStuff {
        |  profile {
        |    __typename
        |    user {
        |      __typename
        |      edges {
        |        __typename
        |        node {
        |          __typename
        |          tax {
        |            __typename
        |            insights {
        |              __typename
        |              topics {
        |                __typename
        |                statusDividendsOn1099DIV {
        |                  __typename
        |                  value
        |                }
        |                statusInterestOn1099INT {
        |                  __typename
        |                  value
        |                }
        |                statusUnemploymentAndPaidFamilyLeave {
        |                  __typename
        |                  value
        |                }
        |                statusWagesAndSalaries {
        |                  __typename
        |                  value
        |                }
        |              }
        |            }
        |          }
        |        }
        |      }
        |    }
        |  }
        |}
      """.trimMargin()
    )

    /**
     * name() returns the same getMyStuff that follows the query keyword in QUERY_DOCUMENT. This
     * one instance is shared by every call to name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getMyStuff"
    }
  }
}
