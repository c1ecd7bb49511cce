package com.intuit.spc.authorization.handshake.internal.transactions.mfa.requestidentityproofingquestions;

import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFARequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The transaction request to request Identity Proofing (OOW) Questions.
 */
public class GetOOWQuestionsRequest extends BaseMFARequest {

    private Map<String, String> userPII;
    private Map<String, String> address;

    /**
     * Both maps start empty; a setter never called leaves its key absent rather than present with
     * a null value.
     */
    public GetOOWQuestionsRequest() {
        super();
        this.userPII = new HashMap<>();
        this.address = new HashMap<>();
    }

    /**
     * Sets the user's first name
     * @param firstName the user's first name
     */
    public void setFirstName(String firstName) { this.userPII.put("firstName", firstName); }

    /**
     * Sets the user's last name
     * @param lastName the user's last name
     */
    public void setLastName(String lastName) { this.userPII.put("lastName", lastName); }

    /**
     * Sets the user's social security number
     * @param socialSecurityNumber the user's social security number
     */
    public void setSocialSecurityNumber(String socialSecurityNumber) { this.userPII.put("ssn", socialSecurityNumber); }

    /**
     * Sets the user's date of birth
     * @param dob the user's date of birth
     */
    public void setBirthdate(String dob) { this.userPII.put("birthDate", dob); }

    /**
     * Sets the first line of the user's address
     * @param address1 the first line of the user's address
     */
    public void setAddress1(String address1) { this.address.put("address1", address1); }

    /**
     * Sets the city of the user's address
     * @param cityOrLocality the city of the user's address
     */
    public void setCityOrLocality(String cityOrLocality) { this.address.put("cityOrLocality", cityOrLocality); }

    /**
     * Sets the state of the user's address
     * @param stateOrProvince the state of the user's address
     */
    public void setStateOrProvince(String stateOrProvince) { this.address.put("stateOrProvince", stateOrProvince); }

    /**
     * Sets the postal code of the user's address
     * @param postalCode the postal code of the user's address
     */
    public void setPostalCode(String postalCode) {
        // The postal code is written twice, under "postalCode" in the address and under "zipCode"
        // in the PII map, so both maps always carry the same value.
        this.address.put("postalCode", postalCode);
        this.userPII.put("zipCode", postalCode);
    }

}
