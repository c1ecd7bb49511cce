/*
 * Apollo field mapper for GetMyStuffQuery.StatusUnemploymentAndPaidFamilyLeave: map keeps no state
 * and hands the response reader unchanged to that type's companion invoke, which builds the value.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StatusUnemploymentFieldMapper : ResponseFieldMapper<GetMyStuffQuery.StatusUnemploymentAndPaidFamilyLeave> {
    override fun map(responseReader: ResponseReader): GetMyStuffQuery.StatusUnemploymentAndPaidFamilyLeave {
        return GetMyStuffQuery.StatusUnemploymentAndPaidFamilyLeave.invoke(responseReader)
    }
}
