/*
 * Writes a list of edges, one object per element, using each edge's marshaller. A null list writes
 * no items.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EdgeListWriter : (List<GetMyStuffQuery.Edge?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<GetMyStuffQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
  }
