// Stand-in for Minecraft's ChestBlock.
package net.minecraft;

public class class_2281 {
	public static final String field_10768 = "facing";
}
