// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
	/**
	 * Blocks hold only a name, unregistered.
	 */
	public static final class_2248 field_10124 = new class_2248("air"), field_10219 = new class_2248("grass_block"),
			field_10566 = new class_2248("dirt"), field_10431 = new class_2248("oak_log"),
			field_10503 = new class_2248("oak_leaves"), field_10034 = new class_2248("chest");
}
