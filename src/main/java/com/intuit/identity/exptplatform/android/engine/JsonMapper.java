/*
 * Creates one shared Jackson ObjectMapper when the class loads and exposes it through a public
 * static field.
 */
package com.intuit.identity.exptplatform.android.engine;

import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonMapper {

	public static ObjectMapper mapper;
	
	static {
		mapper = new ObjectMapper();
	}
}
