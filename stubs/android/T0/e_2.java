// Stand-in for the measurement trigger registration callback under the shortened name T0.e_2 (obfuscated; not served here): o = the
// consent manager, n = the trigger; w = the failure path.
package T0;

public class e_2 {
    public final Object o;
    public final Object n;

    public e_2(Object consentManager, Object trigger) {
        this.o = consentManager;
        this.n = trigger;
    }

    /** Registration failed: the trigger stays pending and the failure is logged. */
    public void w(Throwable error) {
        j3.F0_2 consent = (j3.F0_2) o;
        consent.v = false;
        consent.b().s.b("registerTriggerAsync failed with throwable", error);
    }
}
