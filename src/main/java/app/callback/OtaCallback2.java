/*
 * Listener for firmware-update negotiation, run result and upgrade state.
 */
package app.callback;

public interface OtaCallback2 {
    void otaNegotiationsResult(String service, int version);

    void runOtaResult();

    void otaUpgradeState(int state);
}
