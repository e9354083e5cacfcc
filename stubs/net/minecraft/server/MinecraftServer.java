// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
	private final class_5321<class_1937>[] asked;
	private final Map<class_5321<class_1937>, class_3218> worlds = new HashMap<>();
	private final class_3324 playerManager = new class_3324(new ArrayList<>());

	// Loads the overworld and each world asked for whose dimension file is on the classpath.
	@SafeVarargs
	public MinecraftServer(class_5321<class_1937>... worlds) {
		asked = worlds;
		method_3735();
	}

	public void method_3735() {
		worlds.put(class_1937.field_25179, new class_3218(class_1937.field_25179));
		for (class_5321<class_1937> key : asked) {
			if (getClass().getResource("/data/" + key.method_29177().toString().replace(":", "/dimension/") + ".json") != null) {
				worlds.put(key, new class_3218(key));
			}
		}
	}

	public class_3218 method_3847(class_5321<class_1937> key) {
		return worlds.get(key);
	}

	public class_3218 method_30002() {
		return worlds.get(class_1937.field_25179);
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public void method_3748(BooleanSupplier shouldKeepTicking) {
		// Ignores the supplier and ticks no world, only firing end-of-tick listeners; the game
		// ticks every world first.
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
