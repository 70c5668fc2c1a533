// Stand-in for Minecraft 1.12.2's SimpleReloadableResourceManager.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.resources.data.MetadataSerializer;
import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IReloadableResourceManager
{
	private final MetadataSerializer serializer;
	private final List<IResourcePack> packs = new ArrayList<>();
	private final Set<String> domains = new HashSet<>();
	private final List<IResourceManagerReloadListener> listeners = new ArrayList<>();

	public SimpleReloadableResourceManager(MetadataSerializer serializer)
	{
		this.serializer = serializer;
	}

	public Set<String> func_135055_a()
	{
		return this.domains;
	}

	/**
	 * Opens every pack's copy and returns the last; the real one opens only the topmost pack that
	 * has it.
	 */
	public IResource func_110536_a(ResourceLocation location) throws IOException
	{
		List<IResource> resources = this.func_135056_b(location);
		return resources.get(resources.size() - 1);
	}

	public List<IResource> func_135056_b(ResourceLocation location) throws IOException
	{
		List<IResource> resources = new ArrayList<>();
		for(IResourcePack pack : this.packs)
		{
			try
			{
				resources.add(new SimpleResource(pack.func_130077_b(), location, pack.func_110590_a(location), null, this.serializer));
			}
			catch(FileNotFoundException e)
			{
			}
		}
		if(resources.isEmpty())
			throw new FileNotFoundException(location.toString());
		return resources;
	}

	public void func_110541_a(List<IResourcePack> packs)
	{
		this.packs.clear();
		this.packs.addAll(packs);
		this.domains.clear();
		packs.forEach(pack -> this.domains.addAll(pack.func_110587_b()));
		this.listeners.forEach(listener -> listener.func_110549_a(this));
	}

	/**
	 * Only stores the listener; the real one also notifies it immediately.
	 */
	public void func_110542_a(IResourceManagerReloadListener listener)
	{
		this.listeners.add(listener);
	}
}
