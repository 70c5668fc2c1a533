// Stand-in for Minecraft 1.12.2's FolderResourcePack.
package net.minecraft.client.resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class FolderResourcePack implements IResourcePack
{
	protected final File field_110597_b;

	public FolderResourcePack(File folder)
	{
		this.field_110597_b = folder;
	}

	protected InputStream func_110591_a(String name) throws IOException
	{
		return new FileInputStream(new File(this.field_110597_b, name));
	}

	public InputStream func_110590_a(ResourceLocation location) throws IOException
	{
		return this.func_110591_a("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
	}

	/**
	 * Keeps every folder name; the real pack skips names that are not lowercase.
	 */
	public Set<String> func_110587_b()
	{
		Set<String> domains = new HashSet<>();
		File[] folders = new File(this.field_110597_b, "assets").listFiles(File::isDirectory);
		for(int i = 0; folders != null && i < folders.length; i++)
			domains.add(folders[i].getName());
		return domains;
	}

	public String func_130077_b()
	{
		return this.field_110597_b.getName();
	}
}
