// Example host: starts the mod as Forge would, then uses its settings app as the arguments say.
package example;

import java.util.Arrays;
import java.util.List;

import com.Elvilix.Import.ImportMod;
import com.mrcrayfish.device.api.ApplicationManager;
import com.mrcrayfish.device.api.app.Application;
import com.mrcrayfish.device.api.app.Component;
import com.mrcrayfish.device.api.app.component.Button;
import com.mrcrayfish.device.core.Laptop;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class HostExample
{
	public static void main(String[] args)
	{
		Minecraft minecraft = new Minecraft();
		Laptop.addWallpaper(new ResourceLocation("cdm", "textures/gui/laptop_wallpaper_1.png"));
		ImportMod mod = new ImportMod();
		mod.preInit(new FMLPreInitializationEvent());
		mod.init(new FMLInitializationEvent());
		World world = new World();
		EntityPlayer player = new EntityPlayer();
		world.field_73010_i.add(player);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		player.chat.forEach(message -> System.out.println("Chat: " + message.func_150260_c()));
		Laptop laptop = new Laptop();
		Application settings = ApplicationManager.APPLICATIONS.get(new ResourceLocation("cdm", "settings"));
		laptop.open(settings);
		List<String> commands = Arrays.asList("url", "file", "next", "prev", "remove");
		for(String arg : args)
		{
			String[] command = arg.split("=", 2);
			settings.components.get(0).setText(command.length > 1 ? command[1] : "");
			for(Component component : settings.components)
				if(component instanceof Button && component.getText().equals("Import URL,Import File,>,<,Remove".split(",")[commands.indexOf(command[0])]))
					((Button) component).click();
			System.out.println(arg + ": " + settings.components.get(settings.components.size() - 1).getText());
		}
		System.out.println("Wallpapers: " + laptop.getWallapapers() + ", current: " + laptop.getCurrentWallpaper());
		TextureManager textures = minecraft.func_110434_K();
		for(ResourceLocation wallpaper : laptop.getWallapapers())
		{
			if(wallpaper.func_110624_b().equals("cim"))
			{
				textures.func_110577_a(wallpaper);
				System.out.println("Drew " + wallpaper + ": " + textures.boundTexture.getWidth() + "x" + textures.boundTexture.getHeight());
			}
		}
	}
}
