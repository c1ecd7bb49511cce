/*
 * Apollo field mapper for GetMyStuffQuery.Node: map holds no state and passes the reader directly
 * to Node's companion invoke.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NodeFieldMapper : ResponseFieldMapper<GetMyStuffQuery.Node> {
    override fun map(responseReader: ResponseReader): GetMyStuffQuery.Node {
        return GetMyStuffQuery.Node.invoke(responseReader)
    }
}
