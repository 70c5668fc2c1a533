// Stand-in for the laptop mod's ClickListener.
package com.mrcrayfish.device.api.app.listener;

public interface ClickListener
{
	void onClick(int mouseX, int mouseY, int mouseButton);
}
