// Stand-in for the laptop mod's System.
package com.mrcrayfish.device.api.app;

public interface System
{
}
