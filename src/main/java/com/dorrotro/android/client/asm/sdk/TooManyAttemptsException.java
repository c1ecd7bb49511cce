/*
 * Package-private checked exception that carries only a message.
 */
package com.dorrotro.android.client.asm.sdk;

@SuppressWarnings("serial")
class TooManyAttemptsException extends Exception {

	public TooManyAttemptsException(String message) {
		super(message);
	}
}
