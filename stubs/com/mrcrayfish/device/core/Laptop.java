// Stand-in for the laptop mod's Laptop; opening an app on it makes it the open laptop.
package com.mrcrayfish.device.core;

import java.util.ArrayList;
import java.util.List;

import com.mrcrayfish.device.api.app.Application;
import com.mrcrayfish.device.api.app.System;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class Laptop implements System
{
	private static final List<ResourceLocation> WALLPAPERS = new ArrayList<>();
	private static System system;
	private int currentWallpaper;

	public static void addWallpaper(ResourceLocation wallpaper)
	{
		if(wallpaper != null)
			WALLPAPERS.add(wallpaper);
	}

	public void nextWallpaper()
	{
		this.currentWallpaper = Math.min(this.currentWallpaper + 1, WALLPAPERS.size() - 1);
	}

	public void prevWallpaper()
	{
		this.currentWallpaper = Math.max(this.currentWallpaper - 1, 0);
	}

	public int getCurrentWallpaper()
	{
		return this.currentWallpaper;
	}

	public List<ResourceLocation> getWallapapers()
	{
		return new ArrayList<>(WALLPAPERS);
	}

	public static System getSystem()
	{
		return system;
	}

	public void open(Application application)
	{
		system = this;
		application.init(new NBTTagCompound());
	}
}
