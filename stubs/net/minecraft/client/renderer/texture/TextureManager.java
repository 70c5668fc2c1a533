// Stand-in for Minecraft 1.12.2's TextureManager; binding a texture reads its image.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	private final IResourceManager resourceManager;
	public BufferedImage boundTexture;

	public TextureManager(IResourceManager resourceManager)
	{
		this.resourceManager = resourceManager;
	}

	/**
	 * Failure gives null here; the real manager falls back to the missing texture.
	 */
	public void func_110577_a(ResourceLocation location)
	{
		try(InputStream stream = this.resourceManager.func_110536_a(location).func_110527_b())
		{
			this.boundTexture = ImageIO.read(stream);
		}
		catch(IOException e)
		{
			this.boundTexture = null;
		}
	}
}
