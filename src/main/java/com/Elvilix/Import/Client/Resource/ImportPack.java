/*
 * Keeps a folder resource pack under the game's working directory at resourcepacks/Import, where
 * imported pictures are saved as numbered wallpapers in the cim namespace. addImage scales a
 * picture into that folder and returns its location, getNewFile picks the next free wallpaper
 * name, and removeImage deletes one and drops it from the Laptop wallpaper list. getResources and
 * the two getAllResources methods scan the assets folders for image files, and refreshWallpapers
 * hands those to Laptop. The single INSTANCE is shared with ImportResourceManager, which serves
 * resources from it.
 */
package com.Elvilix.Import.Client.Resource;

import com.Elvilix.Import.Utils.ImageUtils;
import com.Elvilix.Import.Utils.ReflectionUtils;
import com.mrcrayfish.device.core.Laptop;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import net.minecraft.client.resources.FolderResourcePack;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.io.FileUtils;

public class ImportPack extends FolderResourcePack
{
	/**
	 * Built when the class loads, so the folder, pack.mcmeta and pack.png exist before any other
	 * member is used.
	 */
	public static ImportPack INSTANCE = new ImportPack(new File(System.getProperty("user.dir") + "/resourcepacks/Import"));
	
	private ImportPack(File resourcePackFileIn)
	{
		super(resourcePackFileIn);
		// Runs after the parent constructor, so the pack folder field is already set when init
		// reads it.
		this.init();
	}
	
	protected InputStream func_110591_a(String name) throws IOException
	{
        try
        {
        	// A missing file yields null instead of an exception.
            return new BufferedInputStream(new FileInputStream(new File(this.field_110597_b, name)));
        }
        catch (FileNotFoundException ex)
        {
            return null;
        }
    }
	
	public ResourceLocation addImage(URL url) throws IOException
	{
		// Both addImage overloads do the same steps and differ only in where the picture is read
		// from.
		BufferedImage image = ImageIO.read(url);
		
		// Also creates assets/cim/wallpapers if it is missing, so the name returned here points
		// into a folder that exists.
		String file = this.getNewFile("cim", "png");
		
		File output = new File(new File(this.field_110597_b, "assets/cim"), file);
		
		if(!output.getParentFile().exists())
		{
			output.getParentFile().mkdirs();
		}
		
		// The picture is passed to resizePerfectAspectRatio with 512 by 288 and always saved as
		// PNG, whatever the source format was.
		ImageIO.write(ImageUtils.toBufferedImage(ImageUtils.resizePerfectAspectRatio(image, 512, 288)), "png", output);

		// For example, a folder already holding wallpaper3.png gives
		// cim:wallpapers/wallpaper4.png.
		return new ResourceLocation("cim", file);
	}
	
	public ResourceLocation addImage(File file) throws IOException
	{
		BufferedImage image = ImageIO.read(file);
		
		String fileName = this.getNewFile("cim", "png");
		
		File output = new File(new File(this.field_110597_b, "assets/cim"), fileName);
		
		if(!output.getParentFile().exists())
		{
			output.getParentFile().mkdirs();
		}
		
		ImageIO.write(ImageUtils.toBufferedImage(ImageUtils.resizePerfectAspectRatio(image, 512, 288)), "png", output);

		return new ResourceLocation("cim", fileName);
	}
	
	public void removeImage(ResourceLocation location, Laptop laptop)
	{
		// Maps a location back to its file, for example cim:wallpapers/wallpaper2.png becomes
		// assets/cim/wallpapers/wallpaper2.png.
		String s = String.format("%s/%s/%s", "assets", location.func_110624_b(), location.func_110623_a());
		
		System.out.println(s);

		new File(this.field_110597_b, s).delete();
		
		try
		{
			// prevWallpaper runs before the entry is taken out of the list.
			laptop.prevWallpaper();
			// Laptop's static WALLPAPERS list is read by reflection, and any reflection failure is
			// only printed.
			List<ResourceLocation> resources = (List<ResourceLocation>) ReflectionUtils.getStaticField(Laptop.class, "WALLPAPERS");
			resources.remove(location);
		}
		catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e)
		{
			e.printStackTrace();
		}
	}
	
	private String getNewFile(String domain, String suffix)
	{
		// Only assets/<domain>/wallpapers is searched, and only names shaped like
		// wallpaper<digits>.<image extension>.
		File file = new File(new File(new File(this.field_110597_b, "assets"), domain), "wallpapers");
		
		if(file.exists())
		{
			try
			{
				File[] files = file.listFiles((pathname) -> 
					Pattern.compile("^wallpaper\\d+\\.(bmp|jpeg|gif|png|jpg|wbmp)$").matcher(pathname.getName().toLowerCase()).find()
				);
				
				// Highest existing wallpaper number.
				int i = Arrays.stream(files).mapToInt(
						value -> Integer.parseInt(value.getName().toLowerCase()
								.replaceAll("\\b(bmp)|(jpeg)|(gif)|(png)|(jpg)|(wbmp)|(wallpaper)|(\\.)", "")))
							.boxed().sorted((x, y) -> ~Integer.compare(x, y)).findFirst().get();
				
				// Only reached when at least one numbered file matched.
				return "wallpapers/wallpaper" + (i + 1) + "." + suffix;
			}
			catch(NullPointerException | IndexOutOfBoundsException | NoSuchElementException e) {}
		}
		else
		{
			file.mkdirs();
		}
		
		return "wallpapers/wallpaper1." + suffix;
	}
	
	public synchronized List<ResourceLocation> getAllResources()
	{
		// Returns null when the assets folder is missing, but a list, possibly empty, when the
		// folder exists.
		List<ResourceLocation> locations = new ArrayList<>();
		
		File file = new File(this.field_110597_b, "assets");
		
		if(!file.exists())
			return null;
		
		// Every direct subfolder of assets is treated as a namespace, and its wallpapers are added
		// in listing order.
		Arrays.stream(file.listFiles((pathName) -> pathName.isDirectory())).forEach(

			
			f -> locations.addAll(getResources(f.getName()))
				
		);
		
		return locations;
	}
	
	public List<ResourceLocation> getAllResources(ResourceLocation location)
	{
		List<ResourceLocation> locations = new ArrayList<>();
		
		// Looks in assets/<namespace>/<path>, and returns an empty list when that is not a folder.
		File file = new File(new File(new File(this.field_110597_b, "assets"), location.func_110624_b()), location.func_110623_a());
		
		if(!file.isDirectory())
			return locations;
		
		// Each subfolder's name is passed to getResources as a domain, which looks it up directly
		// under assets.
		Arrays.stream(file.listFiles((dir, name) -> new File(dir, name).isDirectory())).forEach(
				
			f -> locations.addAll(getResources(f.getName()))
				
		);
		
		return locations;
	}
	
	/**
	 * Returns null when assets/<domain>/wallpapers does not exist.
	 */
	private List<ResourceLocation> getResources(String domain)
	{
		File file = new File(new File(new File(this.field_110597_b, "assets"), domain), "wallpapers");
		
		if(file.exists())
		{
			
			// The extension test is not anchored, so any lowercase name containing one of these
			// words anywhere is kept.
			File[] files = file.listFiles((pathname) ->
			{ 
				System.out.println(pathname.getAbsolutePath());
				return 
						Pattern.compile("\\b(bmp)|(jpeg)|(gif)|(png)|(jpg)|(wbmp)")
					.matcher(pathname.getName().toLowerCase()).find();
			});

			return Arrays.stream(files).map(
					resourceFile ->
					{

						System.err.println(resourceFile.getAbsolutePath());
						// Path relative to the domain folder, with forward slashes.
						System.out.println(
								resourceFile.getAbsolutePath()
									.substring(resourceFile.getAbsolutePath().lastIndexOf(domain) + domain.length() + 1)
									.replaceAll("\\\\", "/"));
						
						// The path is taken after the last occurrence of the domain in the
						// absolute path, so .../assets/cim/wallpapers/wallpaper2.png gives
						// cim:wallpapers/wallpaper2.png.
						return new ResourceLocation(domain, 
								resourceFile.getAbsolutePath()
									.substring(resourceFile.getAbsolutePath().lastIndexOf(domain) + domain.length() + 1)
									.replaceAll("\\\\", "/"));
					}
					)

					.collect(Collectors.toList());
		}
		
		return null;
	}
	
	private void init()
	{
		// Creates the pack folder and any missing parent folders.
		if(!this.field_110597_b.exists() || !this.field_110597_b.isDirectory())
		{
			this.field_110597_b.mkdirs();			
		}
		
		File f = new File(this.field_110597_b, "pack.mcmeta");
		
		if(!f.exists())
		{
			try
			{
				// The default pack.mcmeta is read from the Files folder beside this class on the
				// classpath, and is copied only when absent, so an edited copy is kept.
				FileUtils.copyInputStreamToFile(this.getClass().getResourceAsStream("Files/pack.mcmeta"), f);
			}
			catch (IOException e1)
			{
				e1.printStackTrace();
			}
		}
		
		f = new File(this.field_110597_b, "pack.png");
		
		if(!f.exists())
		{
			try
			{
				FileUtils.copyInputStreamToFile(this.getClass().getResourceAsStream("Files/pack.png"), f);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	public void refreshWallpapers()
	{
		// Nothing is added when the assets folder is missing.
		List<ResourceLocation> locations = this.getAllResources();
		if(locations != null)
			locations.forEach(Laptop::addWallpaper);
	}
}
