/*
 * Writes each dividend status entry in the list as an object through its marshaller. A null list
 * writes no items, and a null entry passes a null marshaller.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseWriter

internal object StatusDividendsOn1099DIVListWriter :
      (List<GetMyStuffQuery.StatusDividendsOn1099DIV?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<GetMyStuffQuery.StatusDividendsOn1099DIV?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
  }
