// Stand-in for Minecraft 1.12.2's game class; constructing it makes it the running game.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.resources.data.MetadataSerializer;

public class Minecraft
{
	private static Minecraft instance;
	public final List<IResourcePack> resourcePacks = new ArrayList<>();
	private final MetadataSerializer metadataSerializer_ = new MetadataSerializer();
	private IReloadableResourceManager mcResourceManager = new SimpleReloadableResourceManager(this.metadataSerializer_);
	private TextureManager renderEngine;

	public Minecraft()
	{
		instance = this;
	}

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	public IResourceManager func_110442_L()
	{
		return this.mcResourceManager;
	}

	public TextureManager func_110434_K()
	{
		return this.renderEngine;
	}

	/**
	 * Reloads only the resourcePacks list; the real refresh also adds the default pack and the
	 * selected resource packs.
	 */
	public void func_110436_a()
	{
		this.mcResourceManager.func_110541_a(this.resourcePacks);
	}
}
