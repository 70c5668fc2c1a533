/*
 * Holds the constants for the mod annotation in ImportMod; MOD_ID is also the namespace under
 * which imported wallpapers are saved and routed.
 */
package com.Elvilix.Import;

public class FinalStrings
{
	public static final String MOD_ID = "cim";
	public static final String NAME = "Cardinal System's Import Mod";
	public static final String VERSION = "1.0.0";
	
	public static final String CLIENT_PROXY_CLASS = "com.Elvilix.Import.proxy.ClientProxy";
	public static final String COMMON_PROXY_CLASS = "com.Elvilix.Import.proxy.CommonProxy";
	
	public static final String WORKING_MC_VERSION = "[1.12.2]";
}
