package com.intuit.player.jobs;

/**
 * Source of the flows of the React Native player: it is asked for the flow of a node (with the
 * data of the current flow) and answers through its listener.
 */
public interface JobProvider {
    void setJobProviderListener(JobProviderListener listener);

    void retrieveFlowWithData(String flowId, String data);
}
