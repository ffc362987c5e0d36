/*
 * Stand-in for the Bukkit API (not the real one): a command that a plug-in's plugin.yml declares. When its
 * executor returns false, the sender gets the usage line "/<label>", as on a real server.
 */
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor.onCommand(sender, this, label, args);
		if (!success) {
			sender.sendMessage("/" + label);
		}
		return success;
	}
}
