// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_3218 extends class_1937 {
	private final class_5321<class_1937> key;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	final List<class_1297> entities = new ArrayList<>();

	public class_3218(class_5321<class_1937> key) {
		this.key = key;
	}

	public class_5321<class_1937> method_27983() {
		return key;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	// A chest gets a block entity; any other block takes the old one away.
	public boolean method_8501(class_2338 pos, class_2680 state) {
		blocks.put(pos, state);
		if (state.block() == class_2246.field_10034) blockEntities.put(pos, new class_2595());
		else blockEntities.remove(pos);
		// Always true here; the game returns false for an unchanged state or a position outside
		// the build height.
		return true;
	}

	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> box.method_1008(e.method_23317(), e.method_23318(), e.method_23321()) && predicate.test(e)).toList();
	}

	// The blocks placed counted by kind, the block entities and the entities.
	@Override
	public String toString() {
		Map<String, Integer> counts = new TreeMap<>();
		blocks.values().forEach(state -> counts.merge(state.toString(), 1, Integer::sum));
		return "blocks: " + counts + "\nblock entities: " + blockEntities + "\nentities: " + entities;
	}
}
