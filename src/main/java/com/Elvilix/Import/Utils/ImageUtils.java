/*
 * Resizes images for import: one method scales an image to fit a box while keeping its shape, and
 * the other redraws any Image into an ARGB BufferedImage.
 */
package com.Elvilix.Import.Utils;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

public class ImageUtils
{
	/**
	 * Scales the image to fit inside width x height, keeping its aspect ratio, without padding.
	 */
	public static Image resizePerfectAspectRatio(BufferedImage image, int width, int height)
	{
		// Example: a 40x20 image fitted into 512x512 gives min(12.8, 25.6) = 12.8, so 512x256.
		double scale = Math.min((double) width / image.getWidth(), (double) height / image.getHeight());
		
		return image.getScaledInstance((int) Math.round(image.getWidth() * scale), (int) Math.round(image.getHeight() * scale), Image.SCALE_SMOOTH);
	}
	
	public static BufferedImage toBufferedImage(Image image)
	{
		BufferedImage buffered = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = buffered.createGraphics();
		graphics.drawImage(image, 0, 0, null);
		graphics.dispose();
		
		return buffered;
	}
}
