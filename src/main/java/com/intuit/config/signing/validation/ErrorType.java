/*
 * Enumerates the kinds of error a validation can report, with None meaning no error.
 */
package com.intuit.config.signing.validation;

public enum ErrorType {
  None,
  DataDownloadError,
  DataDownloadTLSError,
  SignatureDownloadError,
  SignatureDownloadTLSError,
  SignatureStringConversionError,
  SignatureJSONConversionError,
  SignatureMismatch,
  NoKeys,
  Unknown,
  @Deprecated Cancelled,
  InvalidURL
}
