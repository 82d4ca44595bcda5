// Stand-in for Reliquary's MobCharmItem.
package reliquary.items;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MobCharmItem {
    public static class CharmInventoryHandler {
        public boolean damagePlayersMobCharm(Player player, String entityRegistryName) {
            return damageCharmInPlayersInventory(player, entityRegistryName);
        }

        protected boolean damageCharmInPlayersInventory(Player player, String entityRegistryName) {
            // In this stub a match only adds one to a bare damage counter. Reliquary's mob charms
            // wear out and break, which this stub never models.
            return player.inventory.stream().filter(stack -> entityRegistryName.equals(stack.tag)).findFirst().map(stack -> ++stack.damage).isPresent();
        }

        protected boolean damageMobCharmInBelt(ServerPlayer player, String entityRegistryName, ItemStack belt) {
            boolean charmed = entityRegistryName.equals(belt.tag);
            if (charmed) belt.damage++;
            return charmed;
        }
    }
}
