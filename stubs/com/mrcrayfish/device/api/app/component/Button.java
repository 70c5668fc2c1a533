// Stand-in for the laptop mod's Button.
package com.mrcrayfish.device.api.app.component;

import com.mrcrayfish.device.api.app.Component;
import com.mrcrayfish.device.api.app.listener.ClickListener;

public class Button extends Component
{
	private ClickListener listener;

	/**
	 * Ignores left and top; the laptop mod's Button is placed at them.
	 */
	public Button(int left, int top, String text)
	{
		this.text = text;
	}

	public void setClickListener(ClickListener listener)
	{
		this.listener = listener;
	}

	public void click()
	{
		this.listener.onClick(0, 0, 0);
	}
}
