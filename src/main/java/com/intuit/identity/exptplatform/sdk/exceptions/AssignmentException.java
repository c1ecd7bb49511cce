/*
 * Unchecked exception that stores its message in its own field and returns it from getMessage. A
 * static helper turns any exception's stack trace into text.
 */
package com.intuit.identity.exptplatform.sdk.exceptions;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Base exception for any exceptions when a variant assignment fails.
 */
public class AssignmentException extends RuntimeException
{
	private static final long serialVersionUID = 4618679725328533505L;
	private String detailMessage;

	public AssignmentException ( final String message , final Throwable cause )
	{
		super ( message, cause );

		if ( message != null )
		{
			this.detailMessage = message;
		}
	}

	public AssignmentException ( final String message )
	{
		super ( message );

		if ( message != null )
		{
			this.detailMessage = message;
		}
	}

	public static String getStackTrace ( final Exception e )
	{
		final StringWriter stringWriter = new StringWriter ( );
		// printStackTrace writes the whole trace, including any "Caused by" sections, through the
		// PrintWriter into the in-memory buffer, which is then returned as one string.
		e.printStackTrace ( new PrintWriter ( stringWriter ) );
		return stringWriter.toString ( );
	}

	@Override
	public String getMessage ( )
	{
		return this.detailMessage;
	}

}
