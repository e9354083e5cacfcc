// Stand-in for Minecraft's ChestBlockEntity.
package net.minecraft;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class class_2595 extends class_2586 {
	private final Map<Integer, class_1799> stacks = new TreeMap<>();

	public void method_5447(int slot, class_1799 stack) {
		stacks.put(Objects.checkIndex(slot, 27), stack);
	}

	// The filled slots.
	@Override
	public String toString() {
		return stacks.toString();
	}
}
