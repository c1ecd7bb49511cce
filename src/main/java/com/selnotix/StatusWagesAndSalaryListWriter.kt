/*
 * Writes each wages and salary status entry in the list as an object through its marshaller. A
 * null list writes no items, and a null entry passes a null marshaller.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseWriter

internal object StatusWagesAndSalaryListWriter :
      (List<GetMyStuffQuery.StatusWagesAndSalary?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<GetMyStuffQuery.StatusWagesAndSalary?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
  }
