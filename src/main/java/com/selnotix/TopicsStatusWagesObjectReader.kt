/*
 * Singleton function object that builds a GetMyStuffQuery.StatusWagesAndSalary from a nested
 * object's ResponseReader via the companion invoke.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object TopicsStatusWagesObjectReader : (ResponseReader) -> GetMyStuffQuery.StatusWagesAndSalary {
    override operator fun invoke(reader: ResponseReader): GetMyStuffQuery.StatusWagesAndSalary = GetMyStuffQuery.StatusWagesAndSalary.invoke(reader)
}
