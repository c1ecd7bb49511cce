/*
 * Reads one list element as a nested object and hands its fields to EdgeObjectReader, which builds
 * the Edge.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeListItemReader : (ResponseReader.ListItemReader) -> GetMyStuffQuery.Edge {
    override fun invoke(reader: ResponseReader.ListItemReader): GetMyStuffQuery.Edge =
      reader.readObject(EdgeObjectReader)
  }
