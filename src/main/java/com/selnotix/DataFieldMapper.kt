/*
 * Lets the Apollo runtime build a GetMyStuffQuery.Data from a response reader by passing map
 * straight to Data's companion invoke.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<GetMyStuffQuery.Data> {
    override fun map(responseReader: ResponseReader): GetMyStuffQuery.Data {
        return GetMyStuffQuery.Data.invoke(responseReader)
    }
}
