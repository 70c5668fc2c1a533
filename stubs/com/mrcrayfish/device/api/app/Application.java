// Stand-in for the laptop mod's Application; it keeps the components the app adds.
package com.mrcrayfish.device.api.app;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;

public abstract class Application
{
	public final List<Component> components = new ArrayList<>();

	public abstract void init(NBTTagCompound intent);

	public abstract void load(NBTTagCompound tagCompound);

	public abstract void save(NBTTagCompound tagCompound);

	protected final void addComponent(Component component)
	{
		this.components.add(component);
	}
}
