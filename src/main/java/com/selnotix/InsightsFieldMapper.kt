/*
 * Apollo field mapper for GetMyStuffQuery.Insights; map keeps no state and gives the reader to
 * Insights' companion invoke to parse.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InsightsFieldMapper : ResponseFieldMapper<GetMyStuffQuery.Insights> {
    override fun map(responseReader: ResponseReader): GetMyStuffQuery.Insights {
        return GetMyStuffQuery.Insights.invoke(responseReader)
    }
}
