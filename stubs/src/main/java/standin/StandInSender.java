// Stand-in for a Minecraft server: a sender of commands, which keeps the messages it receives in order and prints each behind its name.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class StandInSender implements CommandSender {

	private final String name;
	public final List<String> messages = new ArrayList<>();

	public StandInSender(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + ": " + message);
	}
}
