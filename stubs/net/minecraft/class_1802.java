// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
	public static final String field_8426 = "ice", field_8187 = "lava_bucket";
}
