/*
 * Assignment failure built from a message only, with no cause.
 */
package com.intuit.identity.exptplatform.sdk.exceptions;

/**
 * A GraphQL request failed.
 */
public class GraphQLException extends AssignmentException
{

	public GraphQLException ( final String s )
	{
		super ( s );
	}
}
