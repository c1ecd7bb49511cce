/*
 * Exception carrying a list of GraphQL errors, built on IntuitIdentityException.
 */
package com.intuit.identity.http.graphql

import com.intuit.identity.IntuitIdentityException

class GraphQLException(
    val errors: List<GraphQLError>
) : IntuitIdentityException()
