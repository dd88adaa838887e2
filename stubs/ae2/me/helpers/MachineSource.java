// Stand-in for AE2's MachineSource: the machine behind a network action.
package ae2.me.helpers;

public record MachineSource(Object machine) {}
