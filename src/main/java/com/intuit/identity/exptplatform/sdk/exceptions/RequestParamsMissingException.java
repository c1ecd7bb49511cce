/*
 * AssignmentException subtype built from a message and an optional cause. Its message comes back
 * through the parent's getMessage override.
 */
package com.intuit.identity.exptplatform.sdk.exceptions;

/**
 * Exception thrown when some request params are null.
 */
public class RequestParamsMissingException extends AssignmentException
{
	private static final long serialVersionUID = 5004478171884926123L;

	public RequestParamsMissingException ( final String msg , final Throwable exception )
	{
		super ( msg, exception );
	}

	public RequestParamsMissingException ( final String msg )
	{
		super ( msg );
	}

}
