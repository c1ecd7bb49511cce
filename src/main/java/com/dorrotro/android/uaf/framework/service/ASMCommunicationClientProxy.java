/*
 * Routes ASM requests over a map of comm clients keyed "LOCAL", "SERVICE" or "INTENT".
 * getServiceModuleList collects the modules each client reports, prefixed with its key and a
 * slash, and records which intent entry shares each service entry's id, the text before the first
 * comma. sendRequest splits a destination on "/" and uses that record to send most SERVICE
 * requests through the intent client. useRemoteAsm, read from config and possibly turned off in
 * the constructor, decides whether clients other than LOCAL are queried at all.
 */
package com.dorrotro.android.uaf.framework.service;

import android.content.Context;

import com.garletra.android.framework.service.Mfac;
import com.google.gson.JsonElement;
import com.dorrotro.android.client.appsdk.commlib.UafAidlCommClient;
import com.dorrotro.android.client.appsdk.commlib.UafIntentCommClient;
import com.dorrotro.android.client.commlib.ICommunicationClient;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;
import com.dorrotro.android.client.utils.AppSDKConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ASMCommunicationClientProxy implements ICommunicationClient {
    public interface ASMDestinationType {
        String ASM_LOCAL = "LOCAL";
        String ASM_SERVICE = "SERVICE";
        String ASM_INTENT = "INTENT";
    }

    private boolean useRemoteAsm;

    private final Map<String, ICommunicationClient> clients;

    /**
     * Maps a service id to the full intent module string with the same id; cleared and refilled on
     * each getServiceModuleList call, which sendRequest relies on.
     */
    private final Map<String, String> serviceEntries = new HashMap<>();

    public ASMCommunicationClientProxy(Map<String, ICommunicationClient> commClients) {
        clients = commClients;
        useRemoteAsm = Mfac.Instance().getConfig().get(AppSDKConfig.Key.useRemoteASM).getAsBoolean();
        /*
         * If REMOTE is part of the client order, stop using the remote ASM when a UAF client
         * service is reachable through either the intent or the AIDL comm client.
         */
        for(JsonElement serverType : Mfac.Instance().getConfig().get(AppSDKConfig.Key.clientOrder).getAsJsonArray()) {
            if(!serverType.getAsString().equalsIgnoreCase("REMOTE")) {
              continue;
            }

            Context fCtx = Mfac.Instance().getContext();
            UafIntentCommClient intentCommClient = new UafIntentCommClient(fCtx, null);
            String[] intentServices = intentCommClient.getServiceModuleList(null);

            UafAidlCommClient aidlCommClient = new UafAidlCommClient(fCtx);
            String[] aidlServices = aidlCommClient.getServiceModuleList(null);

            // Any module reported by either client turns remote ASM off; with none found the
            // configured value stands.
            if (intentServices.length > 0 || aidlServices.length > 0)
                useRemoteAsm = false;
            // Stops after the first REMOTE entry, so the probe runs at most once.
            break;
        }
    }

    public String[] getServiceModuleList(String moduleType) {

        ArrayList<String> ret = new ArrayList<>();
        serviceEntries.clear();

        String[] intentServices = null;
        String[] renamedServiceServices = null;

        for (Map.Entry<String, ICommunicationClient> ent : clients.entrySet()) {
            final String cType = ent.getKey();
            ICommunicationClient cClient = ent.getValue();
            // LOCAL is always queried; SERVICE and INTENT only while useRemoteAsm is true.
            if(cType.equals(ASMDestinationType.ASM_LOCAL) || useRemoteAsm) {
                String[] services = cClient.getServiceModuleList("ASM");

                // Null or empty lists are skipped, as is any key other than the three handled
                // below.
                if (services == null || services.length == 0)
                    continue;

                switch (cType) {
                    case ASMDestinationType.ASM_LOCAL: // add them
                        for (String service : services) {
                            ret.add(ASMDestinationType.ASM_LOCAL + "/" + service);
                        }
                        break;

                    // Not added directly; each one is reported only if an intent entry shares its
                    // id.
                    case ASMDestinationType.ASM_SERVICE: // matched against the intent services below
                        renamedServiceServices = services;
                        break;

                    case ASMDestinationType.ASM_INTENT: // add them
                        intentServices = services;
                        for (String service : services) {
                            ret.add(ASMDestinationType.ASM_INTENT + "/" + service);
                        }
                        break;
                }

            }
        }

        // Example: intent entry "abc,x" and service entry "abc,y" share id "abc", so
        // serviceEntries gets "abc" mapped to "abc,x" and "SERVICE/abc,y" is returned.
        if (intentServices != null && renamedServiceServices != null) { // UAF Services thru remote ASM
            for (String rs : intentServices) {
                // With no comma the whole string is the id.
                final String rsId = rs.split(",")[0]; // get our service id
                for (String s : renamedServiceServices) {
                    final String sId = s.split(",")[0];
                    if (rsId.equals(sId)) {
                        serviceEntries.put(sId, rs); // save out our intent service entry
                        ret.add(ASMDestinationType.ASM_SERVICE + "/" + s); // report AIDL service info to the FWK
                    }
                }
            }
        }
        return ret.toArray(new String[0]);
    }

    public void waitForResponse(long handle) {
    }

    public long sendRequest(String destination, String message, Object token,
                            ICommunicationClientResponse messageHandler) {
        // Only the first two slash-separated parts are used. "LOCAL/m" sends "m" to the LOCAL
        // client; "SERVICE/abc,y" carrying neither "GetInfo" nor "Dereg" goes to the INTENT client
        // with destination "abc,x" from the example above.
        final String[] destTokens = destination.split("/");
        final String cType;
        final String dType;
        // SERVICE requests go through the intent client unless the message contains "GetInfo" or
        // "Dereg"; those go directly to the service client.
        if(destTokens[0].equals(ASMDestinationType.ASM_SERVICE) && (!message.contains("GetInfo") && !message.contains("Dereg"))) { // AIDL
            final String id = destTokens[1].split(",")[0];
            cType = ASMDestinationType.ASM_INTENT;
            // Looks up the intent entry stored by the last getServiceModuleList call for this id.
            destination = serviceEntries.get(id);
        } else {
            cType = destTokens[0];
            dType = destTokens[1];
            destination = dType;
        }
        return clients.get(cType).sendRequest(destination, message, token, messageHandler);
    }

    public void postRequest(String destination, String message, Object token) {
    }

    public void removeRequest(long handle) {
    }
}
