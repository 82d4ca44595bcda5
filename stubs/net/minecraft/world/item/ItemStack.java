// Stand-in for Minecraft's ItemStack: tag names an entity, null when empty.
package net.minecraft.world.item;

public class ItemStack {
    public final String tag;
    public int damage;

    public ItemStack(String tag) { this.tag = tag; }

    public boolean m_41619_() { return tag == null; }
}
