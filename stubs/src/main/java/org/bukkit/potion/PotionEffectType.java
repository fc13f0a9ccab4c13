// Stand-in for the Bukkit API of a Minecraft server: the kinds of potion effect the plug-in gives.
package org.bukkit.potion;

public final class PotionEffectType {

	public static final PotionEffectType CONFUSION = new PotionEffectType("CONFUSION");
	public static final PotionEffectType SLOW = new PotionEffectType("SLOW");
	public static final PotionEffectType WEAKNESS = new PotionEffectType("WEAKNESS");

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
