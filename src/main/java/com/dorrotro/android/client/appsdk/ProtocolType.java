package com.dorrotro.android.client.appsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Name of the protocol under which operations are performed.
 * Protocols include: UAF, WEB.
 */
public enum ProtocolType {
    /**
     * UAF FIDO Protocol type
     */
    UAF("uaf"),

    /**
     * WEB Fido protocol type
     */
    FIDO2("web"),

    /**
     * Both types of fido protocols
     */
    BOTH("both");


    private final String mProtocolName;

    ProtocolType(String protocolName) {
        mProtocolName = protocolName;
    }

    public static ProtocolType getByName(String protocol) {
        // A null protocol defaults to UAF
        if (protocol == null) {
            return UAF;
        } else if (protocol.contains(UAF.mProtocolName)) {
            return UAF;
        } else if (protocol.contains(FIDO2.mProtocolName)) {
            return FIDO2;
        } else if (protocol.contains(BOTH.mProtocolName)) {
            return BOTH;
        }
        return null;
    }

    /**
     * Get List of protocols . If BOTH is specified, this will return
     * list with UAF and FIDO2 included. For UAF and FIDO2, a list with a single element
     * will be returned.
     *
     * @return List of protocol types.
     */
    public List<ProtocolType> getList() {
        List<ProtocolType> list = new ArrayList<>();
        switch (this) {
            case UAF:
                list.add(UAF);
                break;
            case FIDO2:
                list.add(FIDO2);
                break;
            case BOTH:
                list.add(UAF);
                list.add(FIDO2);
                break;
            default:
        }
        return list;
    }

    public String protocolName() {
        return mProtocolName;
    }

    public static class Exception extends java.lang.Exception { }
}
