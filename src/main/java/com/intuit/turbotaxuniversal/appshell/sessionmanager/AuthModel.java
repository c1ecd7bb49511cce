/*
 * Mutable holder for eight string values describing an authenticated session, read and written
 * only through plain getters and setters with no validation, copying or defaults. Every field is
 * null until its setter runs, and setting one never touches another. AuthUtil keeps a shared
 * instance of this type in a static field.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager;

public class AuthModel {

    private String userId;
    private String uid;
    private String app;
    private String pt;
    private String prodid;
    private String proddata;
    private String csrc;
    private String webserver;

    /**
     * Getters return exactly what the last setter call stored, null included.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public String getProdid() {
        return prodid;
    }

    public void setProdid(String prodid) {
        this.prodid = prodid;
    }

    public String getProddata() {
        return proddata;
    }

    public void setProddata(String proddata) {
        this.proddata = proddata;
    }

    public String getCsrc() {
        return csrc;
    }

    public void setCsrc(String csrc) {
        this.csrc = csrc;
    }

    public String getWebserver() {
        return webserver;
    }

    public void setWebserver(String webserver) {
        this.webserver = webserver;
    }

}
