package com.intuit.identity.exptplatform.assignment.exceptions;

/**
 * Exception for invalid name space
 */
public class InvalidNameSpaceException extends RuntimeException
{
	/**
	 * Unchecked, so callers do not have to declare or catch it.
	 */
	public InvalidNameSpaceException(String message)
	{
		super(message);
	}
}
