/*
 * Adapts GetMyStuffQuery.User's invoke parser to Apollo's ResponseFieldMapper interface, so a
 * response reader can be turned into a User object.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserResponseFieldMapper : ResponseFieldMapper<GetMyStuffQuery.User?> {
    override fun map(responseReader: ResponseReader): GetMyStuffQuery.User? {
      return GetMyStuffQuery.User.invoke(responseReader)
    }
  }
