/*
 * Registers the mod's entry class under the reliquaryfix id; building it only logs a load message
 * and adds no other behavior.
 */
package org.calnono.reliquaryfix;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(Reliquaryfix.MODID)
public class Reliquaryfix {

    public static final String MODID = "reliquaryfix";
    private static final Logger LOGGER = LogUtils.getLogger();


    public Reliquaryfix() {
        LOGGER.info("Reliquary 修复加载完成");
    }
}
