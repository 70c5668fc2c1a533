/*
 * Wraps the game's reloadable resource manager and sends every request in the cim namespace to
 * ImportResourceManager, while all other namespaces still go to the wrapped manager. Pack-list
 * changes and reload-listener registration are only passed on to the wrapped manager. ImportMod
 * installs this wrapper in place of the game's own resource manager.
 */
package com.Elvilix.Import.Client.Resource;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.util.ResourceLocation;

public class TrojanResourceManager implements IReloadableResourceManager
{
	private SimpleReloadableResourceManager manager;
	private ImportResourceManager trojan;
	
	public TrojanResourceManager(SimpleReloadableResourceManager manager, ImportResourceManager trojan)
	{
		this.manager = manager;
		this.trojan = trojan;
	}

	@Override
	public Set<String> func_135055_a()
	{
		Set<String> set = this.manager.func_135055_a();
		
		// Adds cim directly to the set the wrapped manager returned, so that set now reports the
		// extra namespace as well.
		set.add("cim");
		
		return set;
	}
	
	// Resources in the cim domain come from the import pack.
	@Override
	public IResource func_110536_a(ResourceLocation location) throws IOException
	{
		if(!location.func_110624_b().equals("cim"))
			return this.manager.func_110536_a(location);
		return this.trojan.func_110536_a(location);
	}
	
	@Override
	public List<IResource> func_135056_b(ResourceLocation location) throws IOException
	{
		if(!location.func_110624_b().equals("cim"))
			return this.manager.func_135056_b(location);
		// Listing a cim location reads the folders of ImportPack only, never the other packs.
		return this.trojan.func_135056_b(location);
	}

	@Override
	public void func_110541_a(List<IResourcePack> resourcesPacksList)
	{
		// The import pack is not part of this list; it is reached only through the cim routing
		// above.
		this.manager.func_110541_a(resourcesPacksList);
	}

	@Override
	public void func_110542_a(IResourceManagerReloadListener reloadListener)
	{
		this.manager.func_110542_a(reloadListener);
	}
}
