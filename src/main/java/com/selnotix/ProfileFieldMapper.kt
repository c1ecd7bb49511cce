/*
 * Apollo field mapper for GetMyStuffQuery.Profile; map keeps no state of its own and lets
 * Profile's companion invoke parse the response reader.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileFieldMapper : ResponseFieldMapper<GetMyStuffQuery.Profile> {
    override fun map(responseReader: ResponseReader): GetMyStuffQuery.Profile {
        return GetMyStuffQuery.Profile.invoke(responseReader)
    }
}
