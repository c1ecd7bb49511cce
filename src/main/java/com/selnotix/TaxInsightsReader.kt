/*
 * Singleton function object that builds GetMyStuffQuery.Insights from a ResponseReader, usable
 * wherever a reader lambda is expected.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object TaxInsightsReader : (ResponseReader) -> GetMyStuffQuery.Insights {
    override operator fun invoke(reader: ResponseReader): GetMyStuffQuery.Insights = GetMyStuffQuery.Insights.invoke(reader)
}
