// Stand-in for Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
	field_11039;

	@Override
	public String toString() {
		return "west";
	}
}
