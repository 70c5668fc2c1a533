/*
 * Sets up the mod on the client in two stages. preInit builds a TrojanResourceManager around the
 * game's current resource manager, using the game's metadata serializer read by reflection, and
 * puts it into the Minecraft and TextureManager fields so cim resources can be found. init
 * registers the settings application and the event handlers, then loads the existing wallpapers
 * from ImportPack into Laptop. preInit runs before init, so the wrapper is in place before the
 * wallpaper locations are handed to Laptop.
 */
package com.Elvilix.Import;

import com.Elvilix.Import.Client.Resource.ImportPack;
import com.Elvilix.Import.Client.Resource.ImportResourceManager;
import com.Elvilix.Import.Client.Resource.TrojanResourceManager;
import com.Elvilix.Import.Handle.EventHandlers;
import com.Elvilix.Import.Programs.ApplicationSettings;
import com.Elvilix.Import.Utils.ReflectionUtils;
import com.mrcrayfish.device.api.ApplicationManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.resources.data.MetadataSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The cdm dependency makes this mod load after the mod that owns Laptop and ApplicationManager.
 */
@Mod(modid = FinalStrings.MOD_ID, name = FinalStrings.NAME, version = FinalStrings.VERSION, 
	acceptedMinecraftVersions = FinalStrings.WORKING_MC_VERSION, dependencies = "required-after:cdm;")

public class ImportMod
{

	public ImportMod()
	{
	}
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e)
	{
		try
		{
			// The cast requires that the current manager is still a
			// SimpleReloadableResourceManager; a ClassCastException is not caught here.
			TrojanResourceManager manager = new TrojanResourceManager(
					(SimpleReloadableResourceManager) Minecraft.func_71410_x().func_110442_L(),
					new ImportResourceManager(
							(MetadataSerializer) ReflectionUtils.getField(Minecraft.class, "metadataSerializer_", Minecraft.func_71410_x())
					)
			);
			
			ReflectionUtils.setField(Minecraft.class, Minecraft.func_71410_x(), "mcResourceManager", manager);
			
			try
			{
				// The texture manager keeps its own resource manager in a final field, so textures
				// would skip the wrapper unless it is replaced too.
				ReflectionUtils.setFinalField(TextureManager.class, Minecraft.func_71410_x().func_110434_K(), "resourceManager", manager);
			}
			catch(NullPointerException ex) // Fall back to a new texture manager using our resource manager.
			{
				ReflectionUtils.setField(Minecraft.class, Minecraft.func_71410_x(), "renderEngine", new TextureManager(manager));
			}
			
			// Called only after both fields point at the wrapper.
			Minecraft.func_71410_x().func_110436_a();			
		} 
		catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException ex)
		{
			ex.printStackTrace();
		}
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent e)
	{
		// Registered under the cdm namespace of the required mod, not under cim.
		ApplicationManager.registerApplication(new ResourceLocation("cdm", "settings"), ApplicationSettings.class);
		MinecraftForge.EVENT_BUS.register(new EventHandlers());
		// Fills Laptop with wallpapers already saved from earlier sessions.
		ImportPack.INSTANCE.refreshWallpapers();
	}
}
