// Stand-in for AE2's TickRateModulation.
package ae2.api.networking.ticking;

/**
 * AE2 also has IDLE, SAME and FASTER.
 */
public enum TickRateModulation { SLEEP, SLOWER, URGENT }
