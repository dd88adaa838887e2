// Stand-in for AE2's IEnergyService: the grid's stored power; running dry or powering up again is
// a state change of the node.
package ae2.api.networking.energy;

public class IEnergyService {
    private final Runnable onPowerChange;
    private double stored;

    public IEnergyService(Runnable onPowerChange) { this.onPowerChange = onPowerChange; }

    public double getStoredPower() { return stored; }
    public void injectAEPower(double amount) { change(amount); }

    /** What is, or in a simulation would be, taken: at most what is stored */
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
