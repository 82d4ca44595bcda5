// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    /**
     * Each player here owns a bare list of stacks and its own new Level, unlike Minecraft, where
     * inventory is an Inventory object and players share their world's Level.
     */
    public final List<ItemStack> inventory = new ArrayList<>();
    private final Level level = new Level();

    public Level m_9236_() { return level; }
}
