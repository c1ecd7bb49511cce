/*
 * Apollo field mapper for GetMyStuffQuery.StatusDividendsOn1099DIV: map holds no state and lets
 * that type's companion invoke read all fields from the given response reader.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StatusDividendsFieldMapper : ResponseFieldMapper<GetMyStuffQuery.StatusDividendsOn1099DIV> {
    override fun map(responseReader: ResponseReader): GetMyStuffQuery.StatusDividendsOn1099DIV {
        return GetMyStuffQuery.StatusDividendsOn1099DIV.invoke(responseReader)
    }
}
