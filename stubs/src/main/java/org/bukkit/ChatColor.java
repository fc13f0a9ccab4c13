// Stand-in for the Bukkit API of a Minecraft server: chat colours, each read as its colour code.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), GOLD('6'), BLUE('9'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
