// Stand-in for AE2's SlotSemantics: what a container slot is for.
package ae2.container;

public enum SlotSemantics { CONFIG, UPGRADE }
