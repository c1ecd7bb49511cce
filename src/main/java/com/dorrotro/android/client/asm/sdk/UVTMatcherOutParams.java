/*
 * Matcher result that adds a byte array named uvt to the base output. Its setters return this
 * subtype so calls can be chained.
 */
package com.dorrotro.android.client.asm.sdk;

import java.util.List;

public class UVTMatcherOutParams extends IMatcher.MatcherOutParams {

	private byte[] uvt;
	
	public UVTMatcherOutParams(IMatcher.RESULT matchResult, byte[] userID, List<IMatcher.Extension> exts, byte[] uvt) {
		super(matchResult, userID, exts);
		this.uvt = uvt;
	}
	
	public byte[] getUVT() {
		return this.uvt;
	}
	
	/**
	 * The base class has no setter for the result or user ID, so this method and setUserID write
	 * its protected fields directly.
	 */
	public UVTMatcherOutParams setMatchResult(IMatcher.RESULT value) {
		this.m_MatchResult = value;
		return this;
	}

	public UVTMatcherOutParams setUVT(byte[] value) {
		this.uvt = value;
		return this;
	}
	
	public UVTMatcherOutParams() {
		super();
	}

	public UVTMatcherOutParams setUserID(byte[] value) {
		this.m_UserID = value;
		return this;
	}

	
}
