/*
 * A checked exception whose message is the prefix and the message joined by " : ", so ("A", "B")
 * gives "A : B".
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

public class TTOPlayerRenderingException extends Exception {

	private static final long serialVersionUID = -505650119761489041L;

	public TTOPlayerRenderingException(String prefix, String message) {
		super(prefix + " : " + message);
	}
}
