package com.intuit.mobile.identity.client.exception;

/**
 * Exception indicating that the IdentityBroker has not been properly initialized
 */
public class BrokerNotInitializedException extends Exception{
	
	/**
	 * Serial Version ID
	 */
	private static final long serialVersionUID = 2480032353195425284L;

	/**
	 * Default Constructor
	 */
	public BrokerNotInitializedException() {
		super("BrokerNotInitializedException");
	}

	/**
	 * Construct an instance of this exception with the specified detail message.
	 * @param message
	 */
	public BrokerNotInitializedException(String message) {
		super(message);
	}

	/**
	 * Construct an instance of this exception with the specified detail message and cause.
	 * @param message
	 * @param cause
	 */
	public BrokerNotInitializedException(String message, Throwable cause) {
		super(message, cause);
	}

}
