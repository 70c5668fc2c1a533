// Stand-in for Minecraft 1.12.2's IResourcePack.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Lacks resourceExists, pack metadata and pack image, which the real interface declares.
 */
public interface IResourcePack
{
	InputStream func_110590_a(ResourceLocation location) throws IOException;

	Set<String> func_110587_b();

	String func_130077_b();
}
