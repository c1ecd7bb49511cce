/*
 * Defines one GraphQL query operation that fetches a profile for a single corpId argument and maps
 * the reply onto a tree of immutable value classes. A caller builds the query, directly or through
 * Builder, and the constructor stores corpId in Variables. composeRequestBody pairs the minified
 * QUERY_DOCUMENT with those variables. The parse overloads all funnel into
 * SimpleOperationResponseParser, which drives Data.Mapper from responseFieldMapper. Data.Mapper
 * descends into Profile.Mapper, which reads the credential and experience lists and the photo,
 * whose mapper reads the primary entry. Each model class also offers a marshaller that writes the
 * same fields back in the order of its $responseFields array.
 */
package com.apollographql.apollo.ttm;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.ttm.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetProfileQuery implements Query<GetProfileQuery.Data, GetProfileQuery.Data, GetProfileQuery.Variables> {
  /**
   * Returned unchanged by operationId() for every instance, whatever the corpId, so it identifies
   * the query text rather than a particular request.
   */
  public static final String OPERATION_ID = "aaebd38608d36392e904aeee3ead23705bee5ce804d2cf6a69212ce265529912";

  /**
   * Minified once at class load. The field selections here must match the $responseFields arrays
   * below, because the mappers read exactly those names in that order. Each selection set also
   * asks for __typename, which every model class requires to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getProfile($corpId: ID!) {\n"
      + "  Profile(corpId:$corpId) {\n"
      + "    __typename\n"
      + "    prefFirstName\n"
      + "    credentials {\n"
      + "      __typename\n"
      + "      credentialName\n"
      + "      credentialDate\n"
      + "      credentialExpirationDate\n"
      + "    }\n"
      + "    experiences {\n"
      + "      __typename\n"
      + "      experienceCategory\n"
      + "      yearsOfExperience\n"
      + "    }\n"
      + "    photo {\n"
      + "      __typename\n"
      + "      primary {\n"
      + "        __typename\n"
      + "        uri\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single shared instance is handed out by name(), and the name it returns matches the
   * operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getProfile";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * each call.
   */
  private final GetProfileQuery.Variables variables;

  /**
   * corpId is checked here rather than in Variables, whose constructor accepts null. The only call
   * to the Variables constructor is in this constructor, so every Variables instance passes
   * through this check.
   */
  public GetProfileQuery(String corpId) {
    Utils.checkNotNull(corpId, "corpId == null");
    variables = new GetProfileQuery.Variables(corpId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetProfileQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetProfileQuery.Data> responseFieldMapper() {
    // A fresh mapper tree is created on each call; within it, each mapper builds its nested
    // mappers once and reuses them for every item it reads.
    return new GetProfileQuery.Data.Mapper();
  }

  /**
   * Builder lets corpId be set before construction; its build() applies the same null check as the
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetProfileQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here. The parser uses this query's responseFieldMapper to turn the
    // reply into Data, and scalarTypeAdapters handles custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetProfileQuery.Data> parse(BufferedSource source) throws IOException {
    // Convenience form that applies ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The bytes are copied into a buffer so that they go through the source-based parser.
   */
  @Override
  public Response<GetProfileQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetProfileQuery.Data> parse(ByteString byteString) throws IOException {
    // This chains through the ByteString overload above and then the source-based one, so all four
    // parse forms share one implementation.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Sends the full query document, without automatic persisted queries.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the same flags as the overload above, but with default scalar adapters; the two must be
    // kept in step if the request shape changes.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Unlike the two overloads above, this one leaves both persisted-query flags to the caller and
    // passes them through unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetProfileQuery.Data wrapData(GetProfileQuery.Data data) {
    // Data is both the response type and the wrapped type in this Query's type parameters, so no
    // conversion is needed.
    return data;
  }

  /**
   * Innermost value in the reply, read from photo.primary; only __typename is required.
   */
  public static class Primary {
    /**
     * Field descriptors, in the order the mapper reads and the marshaller writes them. Index 0 is
     * non-optional (fourth argument false) and index 1 is optional, matching the constructor,
     * which only enforces __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uri", "uri", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uri;

    /**
     * $hashCode is meaningful only once $hashCodeMemoized is true. A separate flag is kept because
     * a computed hash of 0 is a valid result and cannot mark the value as not yet computed.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null until the first toString() call. A racing second thread may build the same string
     * again, which changes nothing, because both fields are final Strings.
     */
    private transient volatile String $toString;

    public Primary(String __typename, String uri) {
      // equals and hashCode call methods on __typename without a null test, so they rely on this
      // check. uri may stay null because its field is optional.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uri = uri;
    }

    public String __typename() {
      return this.__typename;
    }

    public String uri() {
      return this.uri;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in descriptor order; uri is passed as is, including when it is null.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uri);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Primary{"
          + "__typename=" + __typename + ", "
          + "uri=" + uri
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Primary) {
        Primary that = (Primary) o;
        // __typename is compared directly because the constructor guarantees it is non-null. uri
        // needs the null-aware form, so two instances with a null uri and equal __typename are
        // equal.
        return (this.__typename.equals(that.__typename))
         && ((this.uri == null) ? (that.uri == null) : this.uri.equals(that.uri));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as a multiply and then an XOR. With uri null, h becomes 1 * 1000003,
      // then is XORed with the typename hash, then is multiplied by 1000003 again, then is XORed
      // with 0. Int overflow wraps, and objects equal under equals() reach the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (uri == null) ? 0 : uri.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Primary> {
      @Override
      public Primary map(ResponseReader reader) {
        // Reads in descriptor order and passes the result through the constructor, so the
        // __typename check applies to parsed data too.
        final String __typename = reader.readString($responseFields[0]);
        final String uri = reader.readString($responseFields[1]);
        return new Primary(__typename, uri);
      }
    }
  }

  /**
   * Holds the optional primary entry of a profile photo; equality and hashing recurse into
   * Primary.
   */
  public static class Photo {
    /**
     * Index 1 is an object field: it is read through an ObjectReader and written through the
     * nested marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("primary", "primary", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Primary primary;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Photo(String __typename, Primary primary) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.primary = primary;
    }

    public String __typename() {
      return this.__typename;
    }

    public Primary primary() {
      return this.primary;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing primary is passed as a null marshaller instead of having marshaller() called
          // on it.
          writer.writeObject($responseFields[1], primary != null ? primary.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Photo{"
          + "__typename=" + __typename + ", "
          + "primary=" + primary
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Photo) {
        Photo that = (Photo) o;
        // Delegates to Primary.equals for the nested object, so two photos match when their
        // primary values match field by field, not only when they share an instance.
        return (this.__typename.equals(that.__typename))
         && ((this.primary == null) ? (that.primary == null) : this.primary.equals(that.primary));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Folds in Primary's own memoized hash, so the subtree is hashed once per object.
        h ^= (primary == null) ? 0 : primary.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Photo> {
      /**
       * Created once per Photo.Mapper and reused for every photo this mapper reads.
       */
      final Primary.Mapper primaryFieldMapper = new Primary.Mapper();

      @Override
      public Photo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The anonymous ObjectReader is the callback the reader invokes with a reader scoped to
        // the nested object; it hands that reader to primaryFieldMapper.
        final Primary primary = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Primary>() {
          @Override
          public Primary read(ResponseReader reader) {
            return primaryFieldMapper.map(reader);
          }
        });
        return new Photo(__typename, primary);
      }
    }
  }

  /**
   * One element of a profile's experiences list, with a category string and a year count, both
   * optional.
   */
  public static class Experience {
    /**
     * yearsOfExperience is declared with forInt, so it is read and written as an Integer and may
     * be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("experienceCategory", "experienceCategory", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("yearsOfExperience", "yearsOfExperience", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String experienceCategory;

    /**
     * A boxed Integer rather than an int, so a missing value stays null instead of becoming 0.
     */
    final Integer yearsOfExperience;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Experience(String __typename, String experienceCategory,
        Integer yearsOfExperience) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.experienceCategory = experienceCategory;
      this.yearsOfExperience = yearsOfExperience;
    }

    public String __typename() {
      return this.__typename;
    }

    public String experienceCategory() {
      return this.experienceCategory;
    }

    public Integer yearsOfExperience() {
      return this.yearsOfExperience;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], experienceCategory);
          writer.writeInt($responseFields[2], yearsOfExperience);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Experience{"
          + "__typename=" + __typename + ", "
          + "experienceCategory=" + experienceCategory + ", "
          + "yearsOfExperience=" + yearsOfExperience
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Experience) {
        Experience that = (Experience) o;
        // The boxed Integer is compared with equals, not ==, so values outside the small
        // boxed-integer cache still compare by value.
        return (this.__typename.equals(that.__typename))
         && ((this.experienceCategory == null) ? (that.experienceCategory == null) : this.experienceCategory.equals(that.experienceCategory))
         && ((this.yearsOfExperience == null) ? (that.yearsOfExperience == null) : this.yearsOfExperience.equals(that.yearsOfExperience));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Order matters here: each step multiplies before it XORs, so the same values placed in
      // different fields give different hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (experienceCategory == null) ? 0 : experienceCategory.hashCode();
        h *= 1000003;
        h ^= (yearsOfExperience == null) ? 0 : yearsOfExperience.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Experience> {
      @Override
      public Experience map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String experienceCategory = reader.readString($responseFields[1]);
        // readInt yields an Integer, which matches the nullable field type.
        final Integer yearsOfExperience = reader.readInt($responseFields[2]);
        return new Experience(__typename, experienceCategory, yearsOfExperience);
      }
    }
  }

  /**
   * One element of the credentials list. The two dates are kept as plain strings, exactly as read
   * from the reply, with no parsing or date type.
   */
  public static class Credential {
    /**
     * All four descriptors are strings, and only __typename is non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("credentialName", "credentialName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("credentialDate", "credentialDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("credentialExpirationDate", "credentialExpirationDate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String credentialName;

    final String credentialDate;

    final String credentialExpirationDate;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Credential(String __typename, String credentialName,
        String credentialDate, String credentialExpirationDate) {
      // Only __typename is checked; any of the other three may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.credentialName = credentialName;
      this.credentialDate = credentialDate;
      this.credentialExpirationDate = credentialExpirationDate;
    }

    public String __typename() {
      return this.__typename;
    }

    public String credentialName() {
      return this.credentialName;
    }

    public String credentialDate() {
      return this.credentialDate;
    }

    public String credentialExpirationDate() {
      return this.credentialExpirationDate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], credentialName);
          writer.writeString($responseFields[2], credentialDate);
          writer.writeString($responseFields[3], credentialExpirationDate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Credential{"
          + "__typename=" + __typename + ", "
          + "credentialName=" + credentialName + ", "
          + "credentialDate=" + credentialDate + ", "
          + "credentialExpirationDate=" + credentialExpirationDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Credential) {
        Credential that = (Credential) o;
        return (this.__typename.equals(that.__typename))
         && ((this.credentialName == null) ? (that.credentialName == null) : this.credentialName.equals(that.credentialName))
         && ((this.credentialDate == null) ? (that.credentialDate == null) : this.credentialDate.equals(that.credentialDate))
         && ((this.credentialExpirationDate == null) ? (that.credentialExpirationDate == null) : this.credentialExpirationDate.equals(that.credentialExpirationDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The four fields fold in declaration order, and a null field contributes 0 at its step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (credentialName == null) ? 0 : credentialName.hashCode();
        h *= 1000003;
        h ^= (credentialDate == null) ? 0 : credentialDate.hashCode();
        h *= 1000003;
        h ^= (credentialExpirationDate == null) ? 0 : credentialExpirationDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Credential> {
      @Override
      public Credential map(ResponseReader reader) {
        // Reads follow descriptor order 0 to 3 and are passed to the constructor by position.
        // Because all four are Strings, reordering the arguments would swap fields without any
        // compile error.
        final String __typename = reader.readString($responseFields[0]);
        final String credentialName = reader.readString($responseFields[1]);
        final String credentialDate = reader.readString($responseFields[2]);
        final String credentialExpirationDate = reader.readString($responseFields[3]);
        return new Credential(__typename, credentialName, credentialDate, credentialExpirationDate);
      }
    }
  }

  /**
   * Root object of the reply under Data; it holds the preferred first name, two lists and an
   * optional photo.
   */
  public static class Profile {
    /**
     * Indices 2 and 3 are list fields and index 4 is an object field; marshal and map address them
     * by these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("prefFirstName", "prefFirstName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("credentials", "credentials", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("experiences", "experiences", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("photo", "photo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String prefFirstName;

    /**
     * The list is stored as given, without copying, and credentials() returns that same reference.
     */
    final List<Credential> credentials;

    final List<Experience> experiences;

    final Photo photo;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Profile(String __typename, String prefFirstName,
        List<Credential> credentials, List<Experience> experiences,
        Photo photo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.prefFirstName = prefFirstName;
      this.credentials = credentials;
      this.experiences = experiences;
      this.photo = photo;
    }

    public String __typename() {
      return this.__typename;
    }

    public String prefFirstName() {
      return this.prefFirstName;
    }

    public List<Credential> credentials() {
      return this.credentials;
    }

    public List<Experience> experiences() {
      return this.experiences;
    }

    public Photo photo() {
      return this.photo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], prefFirstName);
          // The ListWriter callback receives the list as a raw List and casts it back. Each
          // element is written through its own marshaller, so the list order is kept.
          writer.writeList($responseFields[2], credentials, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Credential item : (List<Credential>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[3], experiences, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Experience item : (List<Experience>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Same null guard as for Photo's primary: a missing photo is passed as null rather than
          // dereferenced.
          writer.writeObject($responseFields[4], photo != null ? photo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Profile{"
          + "__typename=" + __typename + ", "
          + "prefFirstName=" + prefFirstName + ", "
          + "credentials=" + credentials + ", "
          + "experiences=" + experiences + ", "
          + "photo=" + photo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile) {
        Profile that = (Profile) o;
        // List equality is element by element and in order, and it delegates to Credential.equals
        // and Experience.equals. The same credentials in another order therefore make two profiles
        // unequal.
        return (this.__typename.equals(that.__typename))
         && ((this.prefFirstName == null) ? (that.prefFirstName == null) : this.prefFirstName.equals(that.prefFirstName))
         && ((this.credentials == null) ? (that.credentials == null) : this.credentials.equals(that.credentials))
         && ((this.experiences == null) ? (that.experiences == null) : this.experiences.equals(that.experiences))
         && ((this.photo == null) ? (that.photo == null) : this.photo.equals(that.photo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (prefFirstName == null) ? 0 : prefFirstName.hashCode();
        h *= 1000003;
        // List.hashCode combines the element hashes in order, so each Credential and Experience
        // contributes its own memoized hash.
        h ^= (credentials == null) ? 0 : credentials.hashCode();
        h *= 1000003;
        h ^= (experiences == null) ? 0 : experiences.hashCode();
        h *= 1000003;
        h ^= (photo == null) ? 0 : photo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Profile> {
      /**
       * One mapper per element type, shared across all items and all calls on this Profile.Mapper.
       */
      final Credential.Mapper credentialFieldMapper = new Credential.Mapper();

      final Experience.Mapper experienceFieldMapper = new Experience.Mapper();

      final Photo.Mapper photoFieldMapper = new Photo.Mapper();

      @Override
      public Profile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String prefFirstName = reader.readString($responseFields[1]);
        // readList calls read once per list element. Each call wraps the item reader in an
        // ObjectReader, so the element is mapped as a nested Credential.
        final List<Credential> credentials = reader.readList($responseFields[2], new ResponseReader.ListReader<Credential>() {
          @Override
          public Credential read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Credential>() {
              @Override
              public Credential read(ResponseReader reader) {
                return credentialFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern as for credentials, using experienceFieldMapper for each element.
        final List<Experience> experiences = reader.readList($responseFields[3], new ResponseReader.ListReader<Experience>() {
          @Override
          public Experience read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Experience>() {
              @Override
              public Experience read(ResponseReader reader) {
                return experienceFieldMapper.map(reader);
              }
            });
          }
        });
        final Photo photo = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Photo>() {
          @Override
          public Photo read(ResponseReader reader) {
            return photoFieldMapper.map(reader);
          }
        });
        // The lists the reader returns are passed straight to the constructor.
        return new Profile(__typename, prefFirstName, credentials, experiences, photo);
      }
    }
  }

  /**
   * Top of the response tree. Unlike every nested object, Profile is mandatory, so a constructed
   * Data always holds one.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map marks corpId as a reference to the operation variable named corpId, not a
     * literal value. The descriptor therefore carries the same argument the query document passes
     * to Profile, and the field is non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("Profile", "Profile", new UnmodifiableMapBuilder<String, Object>(1)
        .put("corpId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "corpId")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())    };
     final Profile Profile;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    public Data(Profile Profile) {
      this.Profile = Utils.checkNotNull(Profile, "Profile == null");
    }
    public Profile Profile() {
      return this.Profile;
    }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null guard here, unlike for the optional objects, because the constructor requires
          // Profile.
          writer.writeObject($responseFields[0], Profile.marshaller());
        }
      };
    }
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "Profile=" + Profile
          + "}";
      }
      return $toString;
    }
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Profile is non-null by construction, so equality reduces to Profile.equals and recurses
        // through the whole tree.
        return this.Profile.equals(that.Profile);
      }
      return false;
    }
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked once per object: h = (1 * 1000003) XOR Profile.hashCode(), and Profile.hashCode()
        // is itself memoized.
        h ^= Profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Profile.Mapper profileFieldMapper = new Profile.Mapper();
      @Override
      public Data map(ResponseReader reader) {
        // Reads the single root field; the ObjectReader hands the scoped reader to
        // profileFieldMapper.
        final Profile Profile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Profile>() {
          @Override
          public Profile read(ResponseReader reader) {
            return profileFieldMapper.map(reader);
          }
        });
        return new Data(Profile);
      }
    }
  }

  /**
   * Carries the corpId argument in two forms: valueMap for generic access and marshaller for
   * writing the typed request variables.
   */
  public static final class Variables extends Operation.Variables {
    private final String corpId;

    /**
     * Filled only in the constructor, with the single key corpId, and never exposed directly.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and does no null check of its own; GetProfileQuery's constructor checks
     * corpId before calling it.
     */
    Variables(String corpId) {
      this.corpId = corpId;
      this.valueMap.put("corpId", corpId);
    }

    public String corpId() {
      return corpId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map filled in the constructor cannot be changed
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the custom scalar ID rather than as a plain string, matching the ID! type
          // that the query document declares for $corpId.
          writer.writeCustom("corpId", CustomType.ID, corpId);
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Stays null until corpId(...) is called; build() checks it.
     */
    private String corpId;

    Builder() {
    }

    public Builder corpId(String corpId) {
      this.corpId = corpId;
      // Returns this so that calls can be chained before build().
      return this;
    }

    public GetProfileQuery build() {
      Utils.checkNotNull(corpId, "corpId == null");
      // Both the builder and the constructor check corpId, so the constructor's check never fails
      // for a builder-made query.
      return new GetProfileQuery(corpId);
    }
  }
}
