package com.intuit.config.signing;

import com.intuit.config.signing.validation.ErrorType;
import com.intuit.config.signing.validation.MatchedSignature;
import com.intuit.config.signing.validation.Status;

/**
 * Result of attempting to validate a downloaded configuration
 * 
 */
public class ValidationResponse {

    public MatchedSignature matchedSignature = null;

    public double elapsed = -0.01;
    public Status status = Status.Unknown;
    public ErrorType errorType = ErrorType.Unknown;
    public ValidationResponseState primary;
    public ValidationResponseState signature;

    /**
     * Constructor to include the primary response and signature response
     * @param primary the primary response including the data as well as response metadata such as headers and statusCode
     * @param signature the signature urlRequest and the response that downloaded it.
     */
    public ValidationResponse(ValidationResponseState primary, ValidationResponseState signature) {
        this.primary = primary;
        this.signature = signature;
    }

    /**
     * Constructor with elapsed time to record how long a full validation check of the data took to happen
     * @param primary the primary response including the data as well as response metadata such as headers and statusCode
     * @param signature the signature urlRequest and the response that downloaded it.
     * @param elapsed time in seconds to get from a validate call to the result.
     */
    public ValidationResponse(ValidationResponseState primary, ValidationResponseState signature, double elapsed) {
        this.primary = primary;
        this.signature = signature;
        this.elapsed = elapsed;
    }
    
    /**
     * Did the validation attempt result in an error
     * @return error when validating
     */
    public boolean isError() {
        return status == Status.Error;
    }

    /**
     * Did the validation attempt get cancelled
     * @return cancelled attempt
     */
    public boolean wasCancelled() {
        return status == Status.Cancelled;
    }
}
