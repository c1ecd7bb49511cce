/*
 * Apollo field mapper for GetMyStuffQuery.StatusWagesAndSalary: map holds no state and lets that
 * type's companion invoke read all fields from the given response reader.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StatusWagesFieldMapper : ResponseFieldMapper<GetMyStuffQuery.StatusWagesAndSalary> {
    override fun map(responseReader: ResponseReader): GetMyStuffQuery.StatusWagesAndSalary {
        return GetMyStuffQuery.StatusWagesAndSalary.invoke(responseReader)
    }
}
