/*
 * Apollo field mapper for GetMyStuffQuery.StatusInterestOn1099INT: map holds no state and lets
 * that type's companion invoke read all fields from the given response reader.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StatusInterestFieldMapper : ResponseFieldMapper<GetMyStuffQuery.StatusInterestOn1099INT> {
    override fun map(responseReader: ResponseReader): GetMyStuffQuery.StatusInterestOn1099INT {
        return GetMyStuffQuery.StatusInterestOn1099INT.invoke(responseReader)
    }
}
