// Stand-in for the Curios API; the game side fills HANDLERS.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CuriosApi {
    /**
     * Handlers come from this static map keyed by player, unlike Curios, which reads each entity's
     * handler from its capability.
     */
    public static final HashMap<Player, Handler> HANDLERS = new HashMap<>();

    public static CuriosApi getCuriosHelper() { return new CuriosApi(); }

    /**
     * This stub returns a plain Optional, while the Curios helper returns a LazyOptional.
     */
    public Optional<Handler> getCuriosHandler(Player player) { return Optional.ofNullable(HANDLERS.get(player)); }

    public static class Handler extends HashMap<String, Slots> {
        public Optional<Slots> getStacksHandler(String type) { return Optional.ofNullable(get(type)); }
    }

    public static class Slots extends ArrayList<ItemStack> {
        public int getSlots() { return size(); }

        public Slots getStacks() { return this; }

        public ItemStack getStackInSlot(int slot) { return get(slot); }
    }
}
