// Stand-in for the laptop mod's ApplicationManager.
package com.mrcrayfish.device.api;

import java.util.HashMap;
import java.util.Map;

import com.mrcrayfish.device.api.app.Application;

import net.minecraft.util.ResourceLocation;

public class ApplicationManager
{
	public static final Map<ResourceLocation, Application> APPLICATIONS = new HashMap<>();

	public static Application registerApplication(ResourceLocation identifier, Class<? extends Application> clazz)
	{
		try
		{
			Application application = clazz.newInstance();
			APPLICATIONS.put(identifier, application);
			return application;
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalArgumentException(e);
		}
	}
}
