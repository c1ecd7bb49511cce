/*
 * Holds the JSON body for the record_contact_info_status call; the transaction fills it through
 * the setters, then calls toData to get the bytes it posts.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.recordcontactinfo;

import com.google.gson.Gson;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.User;

import java.util.ArrayList;
import java.util.List;

public class RecordContactInfoStatusRequest {

    private String flow;
    private java.lang.String action;
    private User user;

    /**
     * Stays null until setUserFields is called; with Gson's default settings a null field is left
     * out of the JSON entirely.
     */
    private ArrayList<String> userFields = null;

    private String currentPassword;

    public RecordContactInfoStatusRequest(){
        flow = "user-sign-in";
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setUserFields(ArrayList<String> userFields){
        this.userFields = userFields;
    }

    public List<String> getUserFields(){
        return userFields;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public java.lang.String getAction() {
        return action;
    }

    public void setAction(java.lang.String action) {
        this.action = action;
    }

    public User getUser() {
        return user;
    }
    public void setUser(User user) {
        this.user = user;
    }

    public byte[] toData() {
        // Gson serializes the declared fields by name, so renaming a field changes the JSON sent;
        // getBytes encodes with the platform default charset.
        return new Gson().toJson(this).getBytes();
    }
}
