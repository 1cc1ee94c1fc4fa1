/*
 * Mod entry point whose constructor loads the fuel whitelist from its config file.
 */
package com.Elrirel.AEFuelWhitelist;

import net.neoforged.fml.common.Mod;

@Mod(AEFuelWhitelist.MOD_ID)
public class AEFuelWhitelist {

    public static final String MOD_ID = "ae_fuel_whitelist";

    public AEFuelWhitelist() {
        FuelConfig.load();
    }
}
