// Stand-in for Minecraft 1.12.2's SimpleResource.
package net.minecraft.client.resources;

import java.io.InputStream;

import net.minecraft.client.resources.data.MetadataSerializer;
import net.minecraft.util.ResourceLocation;

public class SimpleResource implements IResource
{
	private final InputStream stream;

	/**
	 * Keeps only the stream; unlike the real class, metadata is never read.
	 */
	public SimpleResource(String packName, ResourceLocation location, InputStream stream, InputStream mcmetaStream, MetadataSerializer serializer)
	{
		this.stream = stream;
	}

	public InputStream func_110527_b()
	{
		return this.stream;
	}
}
