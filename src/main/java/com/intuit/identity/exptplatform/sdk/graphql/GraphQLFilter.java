package com.intuit.identity.exptplatform.sdk.graphql;

/**
 * Interface for implementing GraphQLFilters
 */
public interface GraphQLFilter {

    /**
     * Returns a String of the filter
     */
    String getFilterString();
}
