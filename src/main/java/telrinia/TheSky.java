/*
 * Runs a server-tick hook that keeps a sky world stocked and moves players between it and the main
 * world by height. Each tick it looks up the world under the telrinia:sky key. If that world
 * exists, it builds the starter island when (0, 10, 0) is empty and removes mobs. It then checks
 * every online player against two height rules, sharing one per-player timestamp map that enforces
 * a two-second gap between moves.
 */
package telrinia;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2595;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class TheSky implements ModInitializer {
	public static final String MOD_ID = "telrinia";

	// 天空世界的 RegistryKey
	public static final class_5321<class_1937> SKY_WORLD_KEY =
			class_5321.method_29179(
					class_7924.field_41223,
					class_2960.method_60655(MOD_ID, "sky")
			);

	// 传送冷却表（防抖动）
	private static final Map<UUID, Long> teleportCooldown = new HashMap<>();

	@Override
	public void onInitialize() {
		// 每 tick 执行
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// The lookup can give null when no world is registered under this key, and every
			// sky-dependent step below is then skipped.
			class_3218 skyWorld = server.method_3847(SKY_WORLD_KEY);

			// 检查天空世界初始化
			if (skyWorld != null) {
				ensureSkyIsland(skyWorld);
				removeMobs(skyWorld);
			}

			// 检查传送逻辑
			for (class_3222 player : server.method_3760().method_14571()) {
				UUID id = player.method_5667();
				long currentTime = System.currentTimeMillis();

				// 冷却检查
				if (teleportCooldown.containsKey(id) && currentTime - teleportCooldown.get(id) < 2000) {
					continue;
				}

				// Read once per player, so a player moved by the first branch is not tested by the
				// second branch in the same tick.
				class_3218 currentWorld = player.method_51469();

				// 在主世界，高度到20000 传到天空世界 11 高度
				if (currentWorld.method_27983() == class_1937.field_25179 &&
						player.method_23318() >= 20000 &&
						skyWorld != null) {
					teleportCooldown.put(id, currentTime);
					// Only the height changes, with x, z and rotation kept; for example, (120,
					// 20003, -40) becomes (120, 11, -40) in the sky world.
					player.method_48105(skyWorld, player.method_23317(), 11, player.method_23321(), Set.of(), player.method_36454(), player.method_36455(), true);
				}

				// 在天空世界掉到 0 以下时传回主世界 20000 高度
				if (currentWorld.method_27983().equals(SKY_WORLD_KEY)) {
					if (player.method_23318() < 0) {
						class_3218 overworld = server.method_30002();
						teleportCooldown.put(id, currentTime);
						player.method_48105(overworld, player.method_23317(), 20000, player.method_23321(), Set.of(), player.method_36454(), player.method_36455(), true);
					}
				}
			}
		});
	}

	/**
	 * Every tick, discards each class_1308 entity found in a box spanning ±30,000,000 horizontally
	 * and y -64 to 320; the always-true filter accepts all of them.
	 */
	private static void removeMobs(class_3218 skyWorld) {
		//清除所有生物
		class_238 bigBox = new class_238(-30_000_000, -64, -30_000_000, 30_000_000, 320, 30_000_000);
		for (class_1308 mob : skyWorld.method_8390(class_1308.class, bigBox, e -> true)) {
			mob.method_31472();
		}
	}

	private static void ensureSkyIsland(class_3218 skyWorld) {
		class_2338 origin = new class_2338(0, 10, 0);
		// The build puts a block at the origin itself, so later ticks return here at once; if that
		// block is ever emptied, the whole island is placed again.
		if (!skyWorld.method_8320(origin).method_26215()) return;

		//创建一个 6×6 缺一角的岛
		for (int x = 0; x <= 5; x++) {
			for (int z = 0; z <= 5; z++) {
				// Keeps 27 of the 36 columns and leaves out the 3×3 quarter where x and z are both
				// 3 to 5; each column gets one block type at y 10 and another at y 9 and 8.
				if (x < 3 || z < 3) {
					skyWorld.method_8501(origin.method_10069(x, 0, z), class_2246.field_10219.method_9564());
					skyWorld.method_8501(origin.method_10069(x, -1, z), class_2246.field_10566.method_9564());
					skyWorld.method_8501(origin.method_10069(x, -2, z), class_2246.field_10566.method_9564());
				}
			}
		}

		// 树的坐标
		int treeX = 0;
		int treeZ = 5;

		// 树干
		for (int y = 1; y <= 4; y++) {
			// The trunk runs from y 11 to 14 at column (0, 5), which lies on the island because x
			// < 3.
			skyWorld.method_8501(origin.method_10069(treeX, y, treeZ), class_2246.field_10431.method_9564());
		}

		// 树叶
		placeLeavesDiamond(skyWorld, origin.method_10069(treeX, 4, treeZ), 2, true);
		placeLeavesDiamond(skyWorld, origin.method_10069(treeX, 5, treeZ), 2, false);
		placeLeavesDiamond(skyWorld, origin.method_10069(treeX, 6, treeZ), 1, false);

		// 树叶坐标 (treeX, 7, treeZ)
		skyWorld.method_8501(origin.method_10069(treeX, 7, treeZ), class_2246.field_10503.method_9564());
		skyWorld.method_8501(origin.method_10069(treeX + 1, 7, treeZ), class_2246.field_10503.method_9564());
		skyWorld.method_8501(origin.method_10069(treeX - 1, 7, treeZ), class_2246.field_10503.method_9564());
		skyWorld.method_8501(origin.method_10069(treeX, 7, treeZ + 1), class_2246.field_10503.method_9564());
		skyWorld.method_8501(origin.method_10069(treeX, 7, treeZ - 1), class_2246.field_10503.method_9564());

		// 树叶坐标 (treeX ± 2, 5, treeZ ± 2)
		skyWorld.method_8501(origin.method_10069(treeX + 2, 5, treeZ), class_2246.field_10503.method_9564());
		skyWorld.method_8501(origin.method_10069(treeX - 2, 5, treeZ), class_2246.field_10503.method_9564());
		skyWorld.method_8501(origin.method_10069(treeX, 5, treeZ + 2), class_2246.field_10503.method_9564());
		skyWorld.method_8501(origin.method_10069(treeX, 5, treeZ - 2), class_2246.field_10503.method_9564());

		// 宝箱
		class_2338 chestPos = origin.method_10069(5, 1, 1);
		skyWorld.method_8501(chestPos, class_2246.field_10034.method_9564()
				.method_11657(class_2281.field_10768, class_2350.field_11039));

		// The block entity is read after placement; if it is not a class_2595, no items are added.
		if (skyWorld.method_8321(chestPos) instanceof class_2595 chest) {
			// 放入初始物品
			chest.method_5447(12, new class_1799(class_1802.field_8426, 1));
			chest.method_5447(14, new class_1799(class_1802.field_8187, 1));
		}
	}

	/**
	 * Places the block used for leaves at each air position at the centre's height within the
	 * square of side 2·radius+1 where |x|+|z| ≤ radius+1. For example, radius 2 gives 21 of 25
	 * cells, because the four corners sum to 4, and radius 1 fills all 9.
	 */
	private static void placeLeavesDiamond(class_3218 world, class_2338 center, int radius, boolean skipCorners) {
		for (int x = -radius; x <= radius; x++) {
			for (int z = -radius; z <= radius; z++) {
				if (Math.abs(x) + Math.abs(z) <= radius + 1 && world.method_8320(center.method_10069(x, 0, z)).method_26215()) {
					if (skipCorners && Math.abs(x) == radius && Math.abs(z) == radius) continue;
					world.method_8501(center.method_10069(x, 0, z), class_2246.field_10503.method_9564());
				}
			}
		}
	}
}
