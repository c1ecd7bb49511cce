/*
 * Apollo field mapper for GetMyStuffQuery.Tax; map keeps no state and hands the response reader to
 * Tax's companion invoke for parsing.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TaxFieldMapper : ResponseFieldMapper<GetMyStuffQuery.Tax> {
    override fun map(responseReader: ResponseReader): GetMyStuffQuery.Tax {
        return GetMyStuffQuery.Tax.invoke(responseReader)
    }
}
