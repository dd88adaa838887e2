// Stand-in for AE2's IEnergyService: stored power; running dry or back is a node state change.
package ae2.api.networking.energy;

public class IEnergyService {
    private final Runnable onPowerChange;
    private double stored;

    public IEnergyService(Runnable onPowerChange) { this.onPowerChange = onPowerChange; }

    public double getStoredPower() { return stored; }
    /**
     * No cap here; AE2's grid returns power that does not fit.
     */
    public void injectAEPower(double amount) { change(amount); }

    public double extractAEPower(double amount, boolean simulate) {
        double taken = Math.min(amount, stored);
        if (!simulate) change(-taken);
        return taken;
    }

    private void change(double amount) {
        boolean powered = stored > 0;
        stored += amount;
        if (powered != stored > 0) onPowerChange.run();
    }
}
