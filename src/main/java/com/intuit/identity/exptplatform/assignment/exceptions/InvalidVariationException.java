package com.intuit.identity.exptplatform.assignment.exceptions;

import com.intuit.identity.exptplatform.assignment.entities.Treatment;

/**
 * Throws the error when Invalid Variant type is found
 */
public class InvalidVariationException extends RuntimeException {
    /**
     * exception message thrown when the variation type it invalid
     * @param experimentId experiment id
     * @param key feature flag key
     * @param treatment treatment object
     * @param variantType  variant type
     */
    public InvalidVariationException(final int experimentId, final String key, final Treatment treatment, String variantType) {
        // Calls treatment.getId() while building the message, so a null treatment throws
        // NullPointerException before this exception exists.
        super("Invalid variation type detected for experiment: " +experimentId+ " treatment: " +treatment.getId()+" Feature flag Key: " + key+" variation type: " +variantType);
    }

    /**
     * exception message thrown when the variation type it invalid
     * @param key feature flag key
     * @param value feature flag value
     * @param variantType variant type
     */
    public InvalidVariationException(final String key, final String value, String variantType) {
        // There is no space before "value:", so it runs straight on from the key.
        super("Invalid variation type detected Feature flag Key: " + key + "value: " + value+" variation type: " +variantType);
    }

}
