/*
 * Function object that builds an Edge from a response reader by calling Edge.invoke.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeObjectReader : (ResponseReader) -> GetMyStuffQuery.Edge {
    override fun invoke(reader: ResponseReader): GetMyStuffQuery.Edge = GetMyStuffQuery.Edge.invoke(reader)
  }
