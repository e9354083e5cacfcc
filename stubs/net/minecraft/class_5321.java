// Stand-in for Minecraft's RegistryKey.
package net.minecraft;

public record class_5321<T>(class_2960 method_29177) {
	public static <T> class_5321<T> method_29179(class_5321<?> registry, class_2960 value) {
		// Drops the registry, so keys compare by value alone.
		return new class_5321<>(value);
	}
}
