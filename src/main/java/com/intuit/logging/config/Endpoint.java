/*
 * Holds the connection settings for one remote target: protocol, host, port, base path, headers,
 * query parameters, HTTP method and body format. Jackson maps these to and from JSON, and leaves
 * empty values out when writing. The protocol, host, port and base path setters reject null with
 * ILException, while setMethod accepts either a number or a method name. The headers and query
 * maps start out empty and their getters return them directly, so callers such as ILConfiguration
 * add entries in place.
 */
package com.intuit.logging.config;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.intuit.logging.exception.ILException;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_EMPTY drops null fields and empty headers or query maps from serialized JSON.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Endpoint {

	/**
	 * The method field stores an ordinal of this enum, so reordering the constants changes what
	 * stored numbers mean; POST is 1.
	 */
	public enum Method { GET, POST, PUT, DELETE, HEAD, OPTIONS, TRACE, PATCH }

	@JsonProperty("protocol")
	private String protocol;

	@JsonProperty("host")
	private String host;

	@JsonProperty("port")
	private Integer port;

	@JsonProperty("basepath")
	private String basepath;

	@JsonProperty("headers")
	private Map<String, String>headers = new HashMap<String, String>();

	@JsonProperty("query")
	private Map<String, String> query = new HashMap<String, String>();

	@JsonProperty("method")
	private int method = Method.POST.ordinal();

	/**
	 * Declared as Object so JSON can bind a non-string value; the default is "json".
	 */
	@JsonProperty("bodyFormat")
	private Object bodyFormat = "JSON".toLowerCase();

	public Endpoint(){}

	/**
	 * Port stays null, and method and body format keep their defaults of POST and "json".
	 */
	public Endpoint(String protocol, String host, String basepath){
		this.protocol = protocol;
		this.host = host;
		this.basepath = basepath;
	}

	public Endpoint(String protocol, String host, String basepath, String bodyFormat){
		this.protocol = protocol;
		this.host = host;
		this.basepath = basepath;
		this.bodyFormat = bodyFormat;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) throws ILException {
		if (protocol == null){
			throw new ILException("Protocol cannot be null");
		}

		this.protocol = protocol;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) throws ILException {
		if (host == null){
			throw new ILException("Host cannot be null");
		}

		this.host = host;
	}

	public int getMethod() {
		return method;
	}

	/**
	 * A numeric string is stored as it is, with no range check, so "3" stores 3. Otherwise "post"
	 * becomes POST's ordinal, 1. A null argument fails parseInt and then leaves the method
	 * unchanged, and an unknown name makes valueOf throw IllegalArgumentException.
	 */
	public void setMethod(String method) {
		try{
			this.method = Integer.parseInt(method);
		}catch(NumberFormatException e){
			if (method != null){
				this.method = Method.valueOf(method.toUpperCase()).ordinal();
			}
		}
	}

	public Integer getPort() {
		return port;
	}

	/**
	 * Accepts 0 to 16384 inclusive, so 443 passes and 20000 throws.
	 */
	public void setPort(Integer port) throws ILException {
		if (port == null){
			throw new ILException("Port number cannot be null");
		}

		if (port != null && (port < 0 || port > 16384)){
			throw new ILException("Port number is invalid, please use a port number between 0 and 16384.");
		}

		this.port = port;
	}

	public String getBasepath() {
		return basepath;
	}

	public void setBasepath(String basepath) throws ILException {
		if (basepath == null){
			throw new ILException("Basepath cannot be null");
		}

		this.basepath = basepath;
	}

	/**
	 * Returns the live map, so changes made by callers apply to this endpoint.
	 */
	public Map<String, String> getHeaders() {
		return headers;
	}

	/**
	 * Unlike the validating setters, this accepts null and replaces the map rather than merging
	 * into it.
	 */
	public void setHeaders(Map<String, String> headers) {
		this.headers = headers;
	}

	public Map<String, String> getQuery() {
		return query;
	}

	public void setQuery(Map<String, String> query) {
		this.query = query;
	}

	public Object getBodyFormat(){
		return bodyFormat;
	}

	public void setBodyFormat(Object bodyFormat) {
		this.bodyFormat = bodyFormat;
	}
}
