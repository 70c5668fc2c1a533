/*
 * A laptop app that browses, imports and removes wallpapers, driven by one text field, five
 * buttons and a result label. init keeps the laptop that Laptop.getSystem() returns at that
 * moment, and every later click acts on it. Imports go through ImportPack and are then added to
 * the laptop's wallpapers; removals are handed to ImportPack only for "cim" locations. Each action
 * writes its outcome to the label.
 */
package com.Elvilix.Import.Programs;

import com.Elvilix.Import.Client.Resource.ImportPack;
import com.mrcrayfish.device.api.app.Application;
import com.mrcrayfish.device.api.app.component.Button;
import com.mrcrayfish.device.api.app.component.Label;
import com.mrcrayfish.device.api.app.component.TextField;
import com.mrcrayfish.device.core.Laptop;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

/**
 * Replaces the laptop's settings app: browses, imports and removes wallpapers.
 */
public class ApplicationSettings extends Application
{
	private Laptop laptop;
	private TextField field;
	private Label label;
	
	@Override
	public void init(NBTTagCompound intent)
	{
		this.laptop = (Laptop) Laptop.getSystem();
		this.field = new TextField(5, 30, 150);
		this.label = new Label("", 5, 75);
		// The field is added first and the label last, so code that drives the app by component
		// index finds the field at 0 and the label at the end.
		this.addComponent(this.field);
		
		this.addButton(5, 5, "<", () -> this.browse(false));
		this.addButton(25, 5, ">", () -> this.browse(true));
		this.addButton(5, 50, "Import URL", () -> this.importImage(true));
		this.addButton(65, 50, "Import File", () -> this.importImage(false));
		this.addButton(125, 50, "Remove", () ->
		{
			// Acts on the wallpaper at the laptop's current index.
			ResourceLocation location = this.laptop.getWallapapers().get(this.laptop.getCurrentWallpaper());
			
			if(location.func_110624_b().equals("cim"))
			{
				ImportPack.INSTANCE.removeImage(location, this.laptop);
				this.label.setText("Removed " + location);
			}
			else
			{
				this.label.setText(location + " was not imported");
			}
		});
		this.addComponent(this.label);
	}
	
	private void addButton(int left, int top, String text, Runnable action)
	{
		Button button = new Button(left, top, text);
		// Coordinates and mouse button are ignored.
		button.setClickListener((mouseX, mouseY, mouseButton) -> action.run());
		this.addComponent(button);
	}
	
	private void browse(boolean next)
	{
		if(next)
			this.laptop.nextWallpaper();
		else
			this.laptop.prevWallpaper();
		this.label.setText("Wallpaper " + this.laptop.getWallapapers().get(this.laptop.getCurrentWallpaper()));
	}
	
	private void importImage(boolean url)
	{
		try
		{
			String text = this.field.getText();
			// Either branch may throw IOException, a malformed URL included; then nothing reaches
			// the laptop and the exception's message is shown instead.
			ResourceLocation location = url ? ImportPack.INSTANCE.addImage(new URL(text)) : ImportPack.INSTANCE.addImage(new File(text));
			Laptop.addWallpaper(location);
			this.label.setText("Imported " + location);
		}
		catch(IOException e)
		{
			this.label.setText(e.getMessage());
		}
	}
	
	@Override
	public void load(NBTTagCompound tagCompound)
	{
	}
	
	@Override
	public void save(NBTTagCompound tagCompound)
	{
	}
}
