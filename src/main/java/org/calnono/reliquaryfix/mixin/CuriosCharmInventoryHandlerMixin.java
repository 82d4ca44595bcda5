/*
 * Overrides damagePlayersMobCharm in the Curios charm handler. The call returns false at once when
 * a flag on the player's level is set or the player is not a ServerPlayer. Otherwise it tries the
 * inherited handler first. Only then does it scan the Curios belt slots, stopping at the first
 * non-empty stack that damageMobCharmInBelt accepts.
 */
package org.calnono.reliquaryfix.mixin;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import reliquary.compat.curios.CuriosCharmInventoryHandler;
import reliquary.items.MobCharmItem;
import reliquary.items.util.ICuriosItem;

import top.theillusivec4.curios.api.CuriosApi;

@Mixin(value = CuriosCharmInventoryHandler.class)
public class CuriosCharmInventoryHandlerMixin extends MobCharmItem.CharmInventoryHandler {

    @Inject(method = "damagePlayersMobCharm", at = @At("HEAD"), remap = false, cancellable = true)
    private void damagePlayersMobCharm(Player player, String entityRegistryName, CallbackInfoReturnable<Boolean> cir) {
        if (player.m_9236_().f_46443_ || !(player instanceof ServerPlayer serverPlayer)) {
            cir.setReturnValue(false);
            cir.cancel();
            return;
        }

        // A charm the inherited check handles wins, and the belt is then not scanned.
        if (super.damagePlayersMobCharm(player, entityRegistryName)) {
            cir.setReturnValue(true);
            cir.cancel();
            return;
        }

        // If the player has no Curios handler or no belt slot type, the two orElse calls turn that
        // into false.
        Boolean result = CuriosApi.getCuriosHelper().getCuriosHandler(player).map((handler) ->
                handler.getStacksHandler(ICuriosItem.Type.BELT.getIdentifier()).map(stackHandler -> {
                    for (int slot = 0; slot < stackHandler.getSlots(); ++slot) {
                        ItemStack baubleStack = stackHandler.getStacks().getStackInSlot(slot);
                        if (!baubleStack.m_41619_() && damageMobCharmInBelt(serverPlayer, entityRegistryName, baubleStack)) {
                            return true;
                        }
                    }

                    return false;
                }).orElse(false)).orElse(false);

        // Every path sets a value and cancels at HEAD, so the target method's own body never runs.
        cir.setReturnValue(result);
        cir.cancel();
    }
}
