/*
 * Sends a fixed notice that file-system and web imports are unavailable, passed through
 * func_145747_a to each entry of the world's field_73010_i when a world loads.
 */
package com.Elvilix.Import.Handle;

import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventHandlers {
    /**
     * The method is non-static, so an instance of this class must be registered on the event bus.
     */
    @SubscribeEvent
    public void worldLoad(WorldEvent.Load event) {
        // Only entries present at load time get the notice. An empty collection sends nothing.
        event.getWorld().field_73010_i.forEach(p -> {
            p.func_145747_a(new TextComponentString("[Maple's ImportMod]: File system imports do not work due to a an issue with MrCrayfish's device mod. Connections with a router were required for web imports, but are temporarily disabled due to another issue with the device mod."));
        });
    }
}
