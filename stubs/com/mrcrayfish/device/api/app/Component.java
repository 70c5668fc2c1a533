// Stand-in for the laptop mod's Component; it holds the text the component shows.
package com.mrcrayfish.device.api.app;

public abstract class Component
{
	protected String text = "";

	public String getText()
	{
		return this.text;
	}

	public void setText(String text)
	{
		this.text = text;
	}
}
