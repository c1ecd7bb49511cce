/*
 * Plain mutable holder for a signature type, hash type and hash string; the constructor only
 * assigns the three public fields.
 */
package com.intuit.config.signing.validation;

import com.intuit.config.signing.HashType;
import com.intuit.config.signing.SignatureType;

public class MatchedSignature {
  public SignatureType signatureType;
  public HashType hashType;
  public String hash;

  public MatchedSignature(final SignatureType signatureType, final HashType hashType,
      final String hash) {
    this.signatureType = signatureType;
    this.hashType = hashType;
    this.hash = hash;
  }
}
