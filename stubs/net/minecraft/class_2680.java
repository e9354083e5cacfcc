// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public record class_2680(class_2248 block, Map<String, Object> properties) {
	public boolean method_26215() {
		return block == class_2246.field_10124;
	}

	/**
	 * Takes any name; the game throws for a property the block lacks.
	 */
	public class_2680 method_11657(String property, Object value) {
		Map<String, Object> with = new TreeMap<>(properties);
		with.put(property, value);
		return new class_2680(block, with);
	}

	@Override
	public String toString() {
		return block.name() + (properties.isEmpty() ? "" : properties.toString());
	}
}
