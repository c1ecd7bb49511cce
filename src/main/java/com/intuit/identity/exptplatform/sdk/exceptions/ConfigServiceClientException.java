package com.intuit.identity.exptplatform.sdk.exceptions;

import java.io.IOException;

/**
 * This exception will be thrown whenever there is a problem reading the config files.
 * @internal
 */

public class ConfigServiceClientException extends IOException
{
	/**
	 * creates an exception
	 *
	 * @param msg human readable message
	 * @param exception underlying cause
	 */
	public ConfigServiceClientException ( final String msg , final Throwable exception )
	{
		super ( msg, exception );
	}

	/**
	 * Creates an exception.
	 *
	 * @param msg human readable message
	 */
	public ConfigServiceClientException ( final String msg )
	{
		super ( msg );
	}
}
