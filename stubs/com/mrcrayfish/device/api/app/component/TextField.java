// Stand-in for the laptop mod's TextField.
package com.mrcrayfish.device.api.app.component;

import com.mrcrayfish.device.api.app.Component;

public class TextField extends Component
{
	public TextField(int left, int top, int width)
	{
	}
}
