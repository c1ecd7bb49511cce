package com.intuit.identity.exptplatform.sdk.exceptions;

/**
 * A client request was performed in an unsupported manner.
 */
public class BadUserRequestException extends AssignmentException
{
	private static final long serialVersionUID = 5004478171884926123L;

	/**
	 * A subtype of AssignmentException, so handlers for failed assignments also catch misuse
	 * errors.
	 */
	public BadUserRequestException ( final String msg , final Throwable exception )
	{
		super ( msg, exception );
	}

	public BadUserRequestException ( final String msg )
	{
		super ( msg );
	}

}
