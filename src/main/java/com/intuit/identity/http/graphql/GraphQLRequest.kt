package com.intuit.identity.http.graphql

/**
 * A request to be sent to a GraphQL service to fulfill.
 *
 * @param T the type that represents the variables passed with the GraphQL request.
 * @param R the expected type that represents the data in the GraphQL response.
 */
interface GraphQLRequest<T, R> {

    /**
     * The query.
     */
    val query: GraphQLQuery<T>
}
