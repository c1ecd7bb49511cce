package com.apollographql.apollo.ttm.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom scalar types used by the queries.
 */
public enum CustomType implements ScalarType {
  /**
   * The GraphQL ID scalar maps to String, so IDs arrive as text even when numeric.
   */
  ID {
    @Override public String className() {
      return "java.lang.String";
    }

    @Override public String typeName() {
      return "ID";
    }
  }
}
