package com.intuit.player.jobs;

/**
 * The player side of a job provider: receives the flows it loads and answers its questions about
 * the running player.
 */
public interface JobProviderListener {
    /** A flow (its JSON) is loaded and can be started. */
    void flowLoadCompleted(String flowJSON) throws Exception;

    void flowLoadFailed(Exception exception);

    /** Asks the player to keep the data of the current flow. */
    void saveCurrentData();

    String getFuegoJSVersion();

    boolean getDataSyncInProcess();

    String getJsonSchemaVersion();
}
