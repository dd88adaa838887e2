/*
 * Holds the mod's identifier, display name and version as shared string constants.
 */
package com.torretix.ae_chisel;

public final class Tags {
    public static final String MOD_ID = "ae_chisel";
    public static final String MOD_NAME = "Applied Chisel";
    public static final String VERSION = "2.0.0";

    private Tags() {}
}
