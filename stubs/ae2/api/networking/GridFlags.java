// Stand-in for AE2's GridFlags.
package ae2.api.networking;

/**
 * AE2 has more flags than this one.
 */
public enum GridFlags { REQUIRE_CHANNEL }
