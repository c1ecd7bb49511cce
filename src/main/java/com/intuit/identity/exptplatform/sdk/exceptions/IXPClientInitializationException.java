package com.intuit.identity.exptplatform.sdk.exceptions;

/**
 * An error has occurred while trying to initialize the IXP client.
 */
public class IXPClientInitializationException extends RuntimeException
{
	private static final long serialVersionUID = -1782509492696112753L;

	/**
	 * Unchecked and not an AssignmentException, so assignment handlers will not catch
	 * initialization failures.
	 */
	public IXPClientInitializationException ( final String msg , final Throwable exception )
	{
		super ( msg, exception );
	}

	public IXPClientInitializationException ( final String msg )
	{
		super ( msg );
	}

}
