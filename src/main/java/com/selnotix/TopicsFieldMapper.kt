/*
 * Apollo field mapper for GetMyStuffQuery.Topics: map keeps no state and passes the reader
 * directly to Topics' companion invoke, which builds the result.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TopicsFieldMapper : ResponseFieldMapper<GetMyStuffQuery.Topics> {
    override fun map(responseReader: ResponseReader): GetMyStuffQuery.Topics {
        return GetMyStuffQuery.Topics.invoke(responseReader)
    }
}
