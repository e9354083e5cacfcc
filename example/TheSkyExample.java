// An example playing the server's part: it loads the mod as Fabric does, then runs the stand-in server.
import java.util.Set;
import java.util.regex.*;

import net.fabricmc.api.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import telrinia.TheSky;

public class TheSkyExample {
	public static void main(String[] args) throws Exception {
		// Captures one class name per "main" or "client" key, only the first in its list, and
		// needs the exact text `": ["`; `"main": ["a.B", "c.D"]` gives just a.B.
		Matcher entrypoint = Pattern.compile("\"(main|client)\": \\[\"(.+?)\"")
				.matcher(new String(TheSkyExample.class.getResourceAsStream("/fabric.mod.json").readAllBytes()));
		while (entrypoint.find()) {
			Object start = Class.forName(entrypoint.group(2)).getConstructor().newInstance();
			// A class that is neither initializer type throws ClassCastException here.
			if (start instanceof ModInitializer main) main.onInitialize();
			else ((ClientModInitializer) start).onInitializeClient();
		}
		MinecraftServer server = new MinecraftServer(TheSky.SKY_WORLD_KEY);
		class_3218 overworld = server.method_30002(), sky = server.method_3847(TheSky.SKY_WORLD_KEY);
		// After the tick count in args[0] come groups of five: kind, world, x, y, z. "mob" makes a
		// mob and anything else a player; "sky" picks the sky world and anything else the
		// overworld. "2 mob sky 1 11 1" ticks twice with one mob.
		for (int i = 1; i < args.length; i += 5) {
			class_1297 entity = args[i].equals("mob") ? new class_1308() : new class_3222();
			if (entity instanceof class_3222 player) server.method_3760().method_14571().add(player);
			entity.method_48105(args[i + 1].equals("sky") ? sky : overworld, Double.parseDouble(args[i + 2]),
					Double.parseDouble(args[i + 3]), Double.parseDouble(args[i + 4]), Set.of(), 0, 0, true);
		}
		// Every entity is placed before the first tick.
		for (int tick = Integer.parseInt(args[0]); tick > 0; tick--) server.method_3748(() -> true);
		System.out.println("overworld:\n" + overworld + (sky == null ? "\nno sky world" : "\nsky world:\n" + sky));
	}
}
