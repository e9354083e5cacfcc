package telrinia;

import static org.junit.Assert.*;

import java.util.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class TheSkyTest {
	static {
		// Runs once per class load; JUnit 4 makes a new instance for each test, so running this
		// per instance would pile up duplicate listeners in the static listener list.
		new TheSky().onInitialize();
	}

	/**
	 * Per instance, so each test starts with fresh, empty worlds, while the listener list stays
	 * shared.
	 */
	private final MinecraftServer server = new MinecraftServer(TheSky.SKY_WORLD_KEY);
	private final class_3218 overworld = server.method_30002(), sky = server.method_3847(TheSky.SKY_WORLD_KEY);

	// Where a new player put at (2.5, y, 3.5) facing (30, 40) is two ticks later.
	private static List<Object> joinAndTick(MinecraftServer server, class_3218 world, double y) {
		// Returns [world, x, y, z, yaw, pitch], so callers can check the world alone or the whole
		// pose.
		class_3222 player = new class_3222();
		server.method_3760().method_14571().add(player);
		player.method_48105(world, 2.5, y, 3.5, Set.of(), 30, 40, true);
		server.method_3748(() -> true);
		server.method_3748(() -> true);
		return List.of(player.method_51469(), player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(), player.method_36455());
	}

	private void setAirAndTick(int x, int y, int z) {
		sky.method_8501(new class_2338(x, y, z), class_2246.field_10124.method_9564());
		server.method_3748(() -> true);
	}

	@Test
	public void buildsTheIslandWhileItsOriginIsEmpty() {
		server.method_3748(() -> true);
		String island = sky.toString();
		// A single tick on an empty sky world builds the island, including a west-facing chest at
		// (5, 11, 1) holding ice in slot 12 and a lava bucket in slot 14.
		assertEquals("blocks: {chest{facing=west}=1, dirt=54, grass_block=27, oak_leaves=55, oak_log=4}\nblock entities: "
				+ "{class_2338[x=5, y=11, z=1]={12=class_1799[item=ice, count=1], 14=class_1799[item=lava_bucket, count=1]}}\nentities: []", island);
		// Emptying a non-origin block leaves it air after a tick, so the island is not rebuilt.
		setAirAndTick(1, 10, 0);
		assertEquals("air", sky.method_8320(new class_2338(1, 10, 0)).toString());
		// Emptying (0, 10, 0) makes the next tick rebuild; the expected text counts no air, so
		// both air entries must be overwritten.
		setAirAndTick(0, 10, 0);
		assertEquals(island, sky.toString());
	}

	@Test
	public void clearsMobsInTheSkyWorldOnly() {
		new class_1308().method_48105(sky, 1, 11, 1, Set.of(), 0, 0, true);
		new class_1308().method_48105(overworld, 0, 70, 0, Set.of(), 0, 0, true);
		server.method_3748(() -> true);
		assertTrue(sky.toString().endsWith("entities: []"));
		assertTrue(overworld.toString().endsWith("entities: [mob at 0.0 70.0 0.0]"));
	}

	@Test
	public void movesPlayersUpFromTwentyThousandWhileTheSkyWorldIsLoaded() {
		MinecraftServer noSky = new MinecraftServer();
		// From y 20000 in the overworld the player lands in the sky world at y 11, with x, z, yaw
		// and pitch kept.
		assertEquals(List.of(sky, 2.5, 11.0, 3.5, 30f, 40f), joinAndTick(server, overworld, 20000));
		assertEquals(overworld, joinAndTick(server, overworld, 19999).get(0));
		// Without a sky world the player stays at y 20000.
		assertEquals(20000.0, joinAndTick(noSky, noSky.method_30002(), 20000).get(2));
	}

	@Test
	public void movesPlayersDownBelowZeroAndNotStraightBackUp() {
		// Below zero in the sky world the player lands in the overworld at y 20000 and is still
		// there after the second tick.
		assertEquals(List.of(overworld, 2.5, 20000.0, 3.5, 30f, 40f), joinAndTick(server, sky, -0.5));
	}
}
