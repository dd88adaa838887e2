// Stand-in for AE2's IUpgradeableObject.
package ae2.api.upgrades;

public interface IUpgradeableObject {
    IUpgradeInventory getUpgrades();
}
