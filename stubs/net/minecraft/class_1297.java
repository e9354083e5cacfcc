// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.Set;
import java.util.UUID;

public class class_1297 {
	private final UUID uuid = UUID.randomUUID();
	class_3218 world;
	private double x, y, z;
	private float yaw, pitch;

	public UUID method_5667() {
		return uuid;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	/**
	 * Moves this same object between worlds; the game places a copy when a non-player entity
	 * changes worlds.
	 */
	public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
		method_31472();
		(this.world = world).entities.add(this);
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		return true;
	}

	public void method_31472() {
		if (world != null) world.entities.remove(this);
	}

	@Override
	public String toString() {
		return (this instanceof class_3222 ? "player" : "mob") + " at " + x + " " + y + " " + z;
	}
}
