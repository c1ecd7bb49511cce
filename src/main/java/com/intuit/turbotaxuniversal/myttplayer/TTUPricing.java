/*
 * Holds an array of PricingDetails objects behind a plain getter and setter, with no copying and
 * no checks.
 */
package com.intuit.turbotaxuniversal.myttplayer;

public class TTUPricing
{
    private PricingDetails[] pricingDetails;

    public PricingDetails[] getPricingDetails() {
        return pricingDetails;
    }

    public void setPricingDetails(PricingDetails[] pricingDetails) {
        this.pricingDetails = pricingDetails;
    }

}
