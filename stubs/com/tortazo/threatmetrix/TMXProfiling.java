// Stand-in for the ThreatMetrix device profiling SDK (com.tortazo.threatmetrix): a plain
// stand-in that sends the device's attributes nowhere, so a profiling run after init completes
// at once (TMX_OK) for the given session id, which the app then hands to its servers
// (TMX_InternalError before init).
package com.tortazo.threatmetrix;

public final class TMXProfiling {

    /** Outcome of one profiling run. */
    public static final class Result {
        public final String sessionID;
        public final TMXStatusCode status;

        Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }
    }

    /** Called once when a profiling run ends. */
    public interface TMXEndNotifier {
        void complete(Result result);
    }

    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private volatile TMXConfig config;

    private TMXProfiling() {
    }

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        if (config == null || config.orgId == null || config.context == null) {
            throw new IllegalArgumentException("TMXConfig needs an org id and a context");
        }
        this.config = config;
    }

    public void profile(String sessionId, TMXEndNotifier notifier) {
        notifier.complete(new Result(sessionId, config == null ? TMXStatusCode.TMX_InternalError : TMXStatusCode.TMX_OK));
    }
}
