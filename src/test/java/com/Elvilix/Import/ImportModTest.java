/*
 * Checks the import mod end to end: the pack folder, scaling and numbering of imports, the
 * resource manager wrapper installed by preInit, the chat message and wallpaper restore done by
 * init, and the settings app's buttons. reset runs before each test and clears earlier imports and
 * the laptop's static wallpaper list, so every test starts with none.
 */
package com.Elvilix.Import;

import static org.junit.Assert.*;

import com.Elvilix.Import.Client.Resource.ImportPack;
import com.Elvilix.Import.Client.Resource.TrojanResourceManager;
import com.Elvilix.Import.Utils.ReflectionUtils;
import com.mrcrayfish.device.api.ApplicationManager;
import com.mrcrayfish.device.api.app.Application;
import com.mrcrayfish.device.api.app.Component;
import com.mrcrayfish.device.api.app.component.Button;
import com.mrcrayfish.device.core.Laptop;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.FolderResourcePack;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Before;
import org.junit.Test;

public class ImportModTest
{
	private static final File PACK = new File("resourcepacks/Import");
	private static final ResourceLocation DEFAULT = new ResourceLocation("cdm", "default.png");
	/**
	 * The laptop's private static list, read by reflection so it can be emptied and compared
	 * directly.
	 */
	private List<?> wallpapers;
	private File picture;
	
	@Before
	public void reset() throws Exception
	{
		// Removing only assets keeps pack.mcmeta and pack.png; the tests then expect numbering to
		// restart at wallpaper1.
		FileUtils.deleteDirectory(new File(PACK, "assets"));
		this.wallpapers = (List<?>) ReflectionUtils.getStaticField(Laptop.class, "WALLPAPERS");
		this.wallpapers.clear();
		// Left half stays black (zero pixels) and the right half, x 20 to 39, turns blue, so each
		// side can be sampled after scaling.
		BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
		for(int x = 20; x < 40; x++)
			for(int y = 0; y < 20; y++)
				image.setRGB(x, y, 0x0000FF);
		this.picture = new File("picture.png").getAbsoluteFile();
		ImageIO.write(image, "png", this.picture);
	}
	
	private static ResourceLocation wallpaper(int number)
	{
		return new ResourceLocation("cim", "wallpapers/wallpaper" + number + ".png");
	}
	
	private static File file(ResourceLocation location)
	{
		return new File(PACK, "assets/cim/" + location.func_110623_a());
	}
	
	@Test
	public void packIsCreatedAndExistingFilesKept() throws Exception
	{
		// init is private, so it is invoked by reflection: first on a deleted pack, which must
		// gain pack.mcmeta with pack_format 3 and a readable pack.png, then after mcmeta is
		// overwritten, which must survive.
		Method init = ImportPack.class.getDeclaredMethod("init");
		init.setAccessible(true);
		FileUtils.deleteDirectory(PACK);
		init.invoke(ImportPack.INSTANCE);
		File mcmeta = new File(PACK, "pack.mcmeta");
		assertTrue(FileUtils.readFileToString(mcmeta, "UTF-8").contains("\"pack_format\": 3"));
		assertNotNull(ImageIO.read(new File(PACK, "pack.png")));
		FileUtils.write(mcmeta, "kept", "UTF-8");
		init.invoke(ImportPack.INSTANCE);
		assertEquals("kept", FileUtils.readFileToString(mcmeta, "UTF-8"));
	}
	
	@Test
	public void importsAreScaledToFitAndNumbered() throws Exception
	{
		assertEquals(wallpaper(1), ImportPack.INSTANCE.addImage(this.picture.toURI().toURL()));
		assertEquals(wallpaper(2), ImportPack.INSTANCE.addImage(this.picture));
		for(int number = 1; number <= 2; number++)
		{
			BufferedImage image = ImageIO.read(file(wallpaper(number)));
			// The 40x20 picture grows to 512x256; a pixel near the top left must be opaque black
			// and one near the bottom right opaque blue.
			assertEquals(Arrays.asList(512, 256, 0xFF000000, 0xFF0000FF), Arrays.asList(image.getWidth(), image.getHeight(), image.getRGB(5, 5), image.getRGB(506, 250)));
		}
		assertTrue(ImportPack.INSTANCE.getAllResources().containsAll(Arrays.asList(wallpaper(1), wallpaper(2))));
	}
	
	@Test
	public void preInitWrapsTheResourceManagerForEveryTextureManager() throws Exception
	{
		Minecraft minecraft = new Minecraft();
		FileUtils.write(new File("game/assets/minecraft/a.txt"), "game", "UTF-8");
		// A folder pack holding minecraft:a.txt, to check that the game's own packs stay reachable
		// through the wrapper.
		minecraft.resourcePacks.add(new FolderResourcePack(new File("game")));
		TextureManager textures = new TextureManager(null);
		// The texture manager starts without a resource manager; preInit must set it to the same
		// wrapper it gives the game.
		ReflectionUtils.setField(Minecraft.class, minecraft, "renderEngine", textures);
		new ImportMod().preInit(null);
		TrojanResourceManager manager = (TrojanResourceManager) minecraft.func_110442_L();
		assertSame(manager, ReflectionUtils.getField(TextureManager.class, "resourceManager", textures));
		ResourceLocation imported = ImportPack.INSTANCE.addImage(this.picture);
		// A single lookup of an import must return the file's bytes, while the list lookup must
		// come back empty.
		assertArrayEquals(FileUtils.readFileToByteArray(file(imported)), IOUtils.toByteArray(manager.func_110536_a(imported).func_110527_b()));
		assertTrue(manager.func_135056_b(imported).isEmpty());
		assertEquals("game", IOUtils.toString(manager.func_110536_a(new ResourceLocation("minecraft", "a.txt")).func_110527_b(), "UTF-8"));
		assertTrue(manager.func_135055_a().containsAll(Arrays.asList("cim", "minecraft")));
		
		// A second game whose texture manager is not set here; the assertion requires preInit to
		// leave one wired to the game's resource manager.
		minecraft = new Minecraft();
		new ImportMod().preInit(null);
		assertSame(minecraft.func_110442_L(), ReflectionUtils.getField(TextureManager.class, "resourceManager", minecraft.func_110434_K()));
	}
	
	@Test
	public void initNotifiesPlayersAndRestoresWallpapers() throws Exception
	{
		new ImportMod().init(null);
		assertTrue(this.wallpapers.isEmpty());
		World world = new World();
		world.field_73010_i.addAll(Arrays.asList(new EntityPlayer(), new EntityPlayer()));
		// Each player in the loaded world must get a chat line starting with the mod's tag.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		for(EntityPlayer player : world.field_73010_i)
			assertTrue(player.chat.get(0).func_150260_c().startsWith("[Maple's ImportMod]"));
		ResourceLocation imported = ImportPack.INSTANCE.addImage(this.picture);
		// After one import, a new init must restore exactly that wallpaper.
		new ImportMod().init(null);
		assertEquals(Arrays.asList(imported), this.wallpapers);
	}
	
	/**
	 * Sets component 0, the text field, clicks each button with the given label and returns the
	 * last component's text, which is the result label.
	 */
	private static String use(Application settings, String button, String text)
	{
		settings.components.get(0).setText(text);
		for(Component component : settings.components)
			if(component instanceof Button && component.getText().equals(button))
				((Button) component).click();
		return settings.components.get(settings.components.size() - 1).getText();
	}
	
	@Test
	public void settingsAppImportsBrowsesAndRemoves() throws Exception
	{
		// DEFAULT goes in first, at index 0, so the imports become 1 and 2.
		Laptop.addWallpaper(DEFAULT);
		new ImportMod().init(null);
		Application settings = ApplicationManager.APPLICATIONS.get(new ResourceLocation("cdm", "settings"));
		Laptop laptop = new Laptop();
		laptop.open(settings);
		// An empty path must fail with the read error and leave no assets folder.
		assertEquals("Can't read input file!", use(settings, "Import File", ""));
		assertFalse(new File(PACK, "assets").exists());
		assertEquals("Imported " + wallpaper(1), use(settings, "Import URL", this.picture.toURI().toString()));
		assertEquals("Imported " + wallpaper(2), use(settings, "Import File", this.picture.getPath()));
		// Trace: index 0 to 1 here, to 2 next, back to 1, which Remove then deletes; the index is
		// then expected at 0.
		use(settings, ">", "");
		assertEquals("Wallpaper " + wallpaper(2), use(settings, ">", ""));
		assertEquals("Wallpaper " + wallpaper(1), use(settings, "<", ""));
		assertEquals("Removed " + wallpaper(1), use(settings, "Remove", ""));
		assertFalse(file(wallpaper(1)).exists());
		assertEquals(0, laptop.getCurrentWallpaper());
		assertEquals(Arrays.asList(DEFAULT, wallpaper(2)), laptop.getWallapapers());
		// DEFAULT is in cdm, so Remove only reports it.
		assertEquals(DEFAULT + " was not imported", use(settings, "Remove", ""));
	}
}
