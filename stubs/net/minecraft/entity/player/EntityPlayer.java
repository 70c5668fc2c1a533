// Stand-in for Minecraft 1.12.2's EntityPlayer; keeps the chat it is sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

public class EntityPlayer
{
	public final List<ITextComponent> chat = new ArrayList<>();

	public void func_145747_a(ITextComponent component)
	{
		this.chat.add(component);
	}
}
