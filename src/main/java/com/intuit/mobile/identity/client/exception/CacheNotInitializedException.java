package com.intuit.mobile.identity.client.exception;

/**
 * Exception indicating that the IDCache has not been properly initialized
 */
public class CacheNotInitializedException extends Exception{
	
	/**
	 * Serial Version ID
	 */
	private static final long serialVersionUID = 5875415051745884751L;

	/**
	 * Default Constructor
	 */
	public CacheNotInitializedException() {
		super("BrokerNotInitializedException");
	}

	/**
	 * Construct an instance of this exception with the specified detail message.
	 * @param message
	 */
	public CacheNotInitializedException(String message) {
		super(message);
	}

	/**
	 * Construct an instance of this exception with the specified detail message and cause.
	 * @param message
	 * @param cause
	 */
	public CacheNotInitializedException(String message, Throwable cause) {
		super(message, cause);
	}

}
