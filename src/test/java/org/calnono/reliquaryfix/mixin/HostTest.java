/*
 * Calls both charm mixin handlers by hand on stubbed players and prints what each returns. run
 * gives a server player one charm in its inventory and another in a Curios belt, and gives a
 * client player only the inventory charm. weave then plays the woven target for each entity name
 * and each player.
 */
package org.calnono.reliquaryfix.mixin;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.calnono.reliquaryfix.Reliquaryfix;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import reliquary.items.MobCharmItem;

import top.theillusivec4.curios.api.CuriosApi;

// The host: loads the mod as Forge does and weaves the mixins.
public class HostTest {

    public static void main(String[] args) throws Exception {
        System.out.print(run(args));
    }

    /**
     * args[0] tags the inventory charm, args[1] tags the belt charm, and each later argument is an
     * entity name. Each output line holds the entity, then the inventory and Curios mixin results
     * for the server player, then the same two for the client player.
     */
    static String run(String... args) throws Exception {
        Reliquaryfix.class.getConstructor().newInstance();
        Player server = new ServerPlayer();
        server.inventory.add(new ItemStack(args[0]));
        CuriosApi.Slots belts = new CuriosApi.Slots();
        belts.add(new ItemStack(null));
        belts.add(new ItemStack(args[1]));
        CuriosApi.Handler handler = new CuriosApi.Handler();
        handler.put("belt", belts);
        // Only the server player gets a handler. Player keeps Object's equals, so the map matches
        // this exact instance and the client player finds none.
        CuriosApi.HANDLERS.put(server, handler);
        Player client = new Player();
        client.m_9236_().f_46443_ = true;
        client.inventory.add(new ItemStack(args[0]));

        StringBuilder out = new StringBuilder();
        for (int i = 2; i < args.length; i++) {
            out.append(args[i]);
            for (Player player : List.of(server, client)) {
                out.append(' ').append(weave(new MobCharmItemMixin(), "onDamageCharmInPlayersInventory", player, args[i]));
                out.append(' ').append(weave(new CuriosCharmInventoryHandlerMixin(), "damagePlayersMobCharm", player, args[i]));
            }
            out.append('\n');
        }
        return out.toString();
    }

    // A cancellable HEAD @Inject as Mixin weaves it: the target body runs unless the handler cancels.
    static boolean weave(Object mixin, String handler, Player player, String entity) throws Exception {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>(handler, true);
        Method method = mixin.getClass().getDeclaredMethod(handler, Player.class, String.class, CallbackInfoReturnable.class);
        method.setAccessible(true);
        method.invoke(mixin, player, entity, cir);
        return cir.isCancelled() ? cir.getReturnValue() : new MobCharmItem.CharmInventoryHandler().damagePlayersMobCharm(player, entity);
    }

    @Test
    public void damagesCharmsInInventoryThenBeltOnServerOnly() throws Exception {
        // The creeper charm sits only in the server player's belt, so only the Curios mixin
        // reports it. The client player and the uncharmed pig give false throughout.
        assertEquals("zombie true true false false\ncreeper false true false false\npig false false false false\n",
                run("zombie", "creeper", "zombie", "creeper", "pig"));
    }
}
