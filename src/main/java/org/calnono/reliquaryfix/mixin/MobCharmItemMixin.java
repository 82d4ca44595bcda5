/*
 * Guards damageCharmInPlayersInventory in the base charm handler: when a flag on the player's
 * level is set or the player is not a ServerPlayer, the call returns false.
 */
package org.calnono.reliquaryfix.mixin;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import reliquary.items.MobCharmItem;

@Mixin(MobCharmItem.CharmInventoryHandler.class)
public class MobCharmItemMixin {
    /**
     * With remap off, the target name is matched as written. When neither condition holds, nothing
     * is cancelled and the original body runs unchanged.
     */
    @Inject(method = "damageCharmInPlayersInventory", at = @At("HEAD"), remap = false, cancellable = true)
    private void onDamageCharmInPlayersInventory(Player player, String entityRegistryName, CallbackInfoReturnable<Boolean> cir) {
        if (player.m_9236_().m_5776_() || !(player instanceof ServerPlayer)) {
            cir.setReturnValue(false);
            cir.cancel();
        }
    }
}
