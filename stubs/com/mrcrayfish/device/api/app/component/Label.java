// Stand-in for the laptop mod's Label.
package com.mrcrayfish.device.api.app.component;

import com.mrcrayfish.device.api.app.Component;

public class Label extends Component
{
	public Label(String text, int left, int top)
	{
		this.text = text;
	}
}
