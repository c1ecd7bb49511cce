/*
 * Writes each interest status entry in the list as an object through its marshaller. A null list
 * writes no items, and a null entry passes a null marshaller to writeObject.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseWriter

internal object StatusInterestOn1099INTListWriter :
      (List<GetMyStuffQuery.StatusInterestOn1099INT?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<GetMyStuffQuery.StatusInterestOn1099INT?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
  }
