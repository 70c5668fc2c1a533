/*
 * Serves every resource request from the shared ImportPack instance as a plain resource manager.
 * The namespaces, the single-resource lookup and the listing all come from that pack. Each
 * resource is paired with an optional metadata file and the given metadata serializer.
 */
package com.Elvilix.Import.Client.Resource;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleResource;
import net.minecraft.client.resources.data.MetadataSerializer;
import net.minecraft.util.ResourceLocation;

public class ImportResourceManager implements IResourceManager
{
	private final MetadataSerializer metadataSerializer;

	public ImportResourceManager(MetadataSerializer metadata)
	{
		this.metadataSerializer = metadata;
	}
	
	@Override
	public Set<String> func_135055_a()
	{
		return ImportPack.INSTANCE.func_110587_b();
	}

	@Override
	public IResource func_110536_a(ResourceLocation location) throws IOException 
	{
        // The metadata stream comes from the same path with .mcmeta appended, for example
        // wallpapers/wallpaper1.png.mcmeta.
        return new SimpleResource(ImportPack.INSTANCE.func_130077_b(), location, ImportPack.INSTANCE.func_110590_a(location), 
        		ImportPack.INSTANCE.func_110590_a(new ResourceLocation(location.func_110624_b(), location.func_110623_a() + ".mcmeta")), this.metadataSerializer);
	}
	
	@Override
	public List<IResource> func_135056_b(ResourceLocation location) throws IOException
	{
		return ImportPack.INSTANCE.getAllResources(location).stream().map(
				resourceLocation -> 
				{
					try
					{
						return this.func_110536_a(resourceLocation);
					}
					catch (IOException e)
					{
						// A location that fails to load is printed and left as a null entry, so
						// the list keeps one element per location found.
						e.printStackTrace();
						return null;
					}
				}
				).collect(Collectors.toList());
	}
}
