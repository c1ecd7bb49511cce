package com.intuit.identity.exptplatform.assignment.exceptions;

/**
 * Run length encoding
 */
public class RunLengthEncodingException extends RuntimeException
    {
        /**
         * Setting the run length encoding exception
         * @param message string value
         */                    
        public RunLengthEncodingException(String message)
        {
            // Unchecked, like the other runtime exceptions here, so it need not be declared.
            super(message);
        }
}
