/*
 * Declares the mod entry point under the id mob_info_common and a shared logger; the constructor
 * registers nothing on the mod bus.
 */
package org.brivevo.mobinfocommon;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(MobInfoCommon.MOD_ID)
public final class MobInfoCommon {
	public static final String MOD_ID = "mob_info_common";
	public static final Logger LOGGER = LogUtils.getLogger();

	public MobInfoCommon(IEventBus modBus) {
	}
}
