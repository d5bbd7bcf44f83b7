package b.a.h0;

import b.a.u;

// Stand-in for the Facebook SDK's login status completion handler: keeps its arguments; the status
// request never starts here, so nothing calls it.
public class w {
    private final v loginManager;
    private final String loggerRef;
    private final s logger;
    private final u callback;
    private final String applicationId;

    public w(v loginManager, String loggerRef, s logger, u callback, String applicationId) {
        this.loginManager = loginManager;
        this.loggerRef = loggerRef;
        this.logger = logger;
        this.callback = callback;
        this.applicationId = applicationId;
    }
}
