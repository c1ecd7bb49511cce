/*
 * Adapts GetMyStuffQuery.Data's invoke parser to Apollo's ResponseFieldMapper interface, so a
 * response reader can be turned into the query's data object.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseFieldMapper : ResponseFieldMapper<GetMyStuffQuery.Data?> {
    override fun map(responseReader: ResponseReader): GetMyStuffQuery.Data? {
      return GetMyStuffQuery.Data.invoke(responseReader)
    }
  }
