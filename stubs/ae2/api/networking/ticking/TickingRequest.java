// Stand-in for AE2's TickingRequest.
package ae2.api.networking.ticking;

public record TickingRequest(int minTickRate, int maxTickRate, boolean isSleeping) {}
