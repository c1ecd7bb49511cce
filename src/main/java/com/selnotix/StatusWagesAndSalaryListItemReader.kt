package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object StatusWagesAndSalaryListItemReader :
      (ResponseReader.ListItemReader) -> GetMyStuffQuery.StatusWagesAndSalary {
    /**
     * Reads one list element as a nested object, delegating field parsing to
     * TopicsStatusWagesObjectReader.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): GetMyStuffQuery.StatusWagesAndSalary =
      reader.readObject(TopicsStatusWagesObjectReader)
  }
