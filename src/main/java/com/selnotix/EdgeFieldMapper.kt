/*
 * Apollo field mapper for GetMyStuffQuery.Edge: map hands the response reader unchanged to Edge's
 * companion invoke, which builds the result.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EdgeFieldMapper : ResponseFieldMapper<GetMyStuffQuery.Edge> {
    override fun map(responseReader: ResponseReader): GetMyStuffQuery.Edge {
        return GetMyStuffQuery.Edge.invoke(responseReader)
    }
}
