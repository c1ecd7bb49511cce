/*
 * Lists the supported hash algorithms; getHasher creates the matching Hash implementation on its
 * first call, chosen by the constant's name string, and caches it on the constant for later calls.
 */
package com.intuit.identity.exptplatform.assignment.hash;

public enum HashingAlgorithm {
	MD5("MD5"), FNV("FNV"), MURMUR3("MURMUR3");

	private String algorithmName;
	private Hash hasher;

	HashingAlgorithm(String algorithmName) {
		this.algorithmName = algorithmName;
		this.hasher = null;
	}

	public Hash getHasher() {
		if (this.hasher != null) {
			return this.hasher;
		} else if (this.algorithmName.equals("MD5")) {
			this.hasher = new MD5HashImpl();
		} else if (this.algorithmName.equals("FNV")) {
			this.hasher = new FnvHash();
		} else if (this.algorithmName.equals("MURMUR3")) {
			this.hasher = new MurmurHash();
		}

		return hasher;
	}
}
