// Stand-in for Minecraft 1.12.2's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class World
{
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
}
