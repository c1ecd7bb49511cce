/*
 * Hashes a customer ID, seed and attribute with MD5 into one long by XOR of the digest's two
 * 8-byte halves; any failure, including a null argument, is rethrown as IDModHashException.
 */
package com.intuit.identity.exptplatform.segmentation.util;

import com.intuit.identity.exptplatform.segmentation.exception.IDModHashException;

import java.security.MessageDigest;

public class MD5HashImpl {
	public static long hash(String customerID, String seedValue, String attribute) {
		try {
			MessageDigest hasher = MessageDigest.getInstance("MD5");
			hasher.reset();
			hasher.update(customerID.getBytes());
			hasher.update(seedValue.getBytes());
			hasher.update(attribute.getBytes());
			byte[] md5 = hasher.digest();
			long k1 = getLong(md5, 0);
			long k2 = getLong(md5, 8);
			return k1 ^ k2;
		} catch (Exception e) {
			throw new IDModHashException("event=SEG_EVAL_FAILURE, message=MD5_HASH_EXCEPTION, exception={}", e);
		}
	}

	private static final long getLong(byte[] buf, int offset) {
		long r = 0;
		for (int i = 0; i < 8; i++) {
			// Masking to 0..255 stops sign extension, and bytes are read big-endian, so bytes 01
			// 02 give 0x0102.
			r = (r << 8) | (buf[offset + i] & 0xff);
		}
		return r;
	}
}
