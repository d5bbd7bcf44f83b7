// Stand-in for Play Core's update info (obfuscated AppUpdateInfo): version, availability, install
// status, staleness, priority and which update types are allowed.
package b.d.b.e.a.a;

public class a {
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int installStatus;
    private final Integer clientVersionStalenessDays;
    private final int updatePriority;
    private final boolean immediateAllowed;
    private final boolean flexibleAllowed;

    public a(int availableVersionCode, int updateAvailability, int installStatus,
            Integer clientVersionStalenessDays, int updatePriority, boolean immediateAllowed,
            boolean flexibleAllowed) {
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.clientVersionStalenessDays = clientVersionStalenessDays;
        this.updatePriority = updatePriority;
        this.immediateAllowed = immediateAllowed;
        this.flexibleAllowed = flexibleAllowed;
    }

    public int a() {
        return availableVersionCode;
    }

    public Integer e() {
        return clientVersionStalenessDays;
    }

    public int p() {
        return updateAvailability;
    }

    public int q() {
        return updatePriority;
    }

    /** Type 1 is immediate, 0 is flexible. */
    public boolean m(int type) {
        if (type == 1) {
            return immediateAllowed;
        }
        return type == 0 && flexibleAllowed;
    }

    public int l() {
        return installStatus;
    }
}
