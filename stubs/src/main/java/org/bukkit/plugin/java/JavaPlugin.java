/* Stand-in for the Bukkit API (not the real one): the base of a plug-in's main class. */
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private PluginDescriptionFile description;
	private boolean enabled;

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** Called by the server: the description from plugin.yml, and a command for each name it declares. */
	public final void init(PluginDescriptionFile description) {
		this.description = description;
		for (String name : description.getCommands()) {
			commands.put(name, new PluginCommand());
		}
	}

	/** Called by the server: enables or disables the plug-in. */
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (enabled) {
			onEnable();
		} else {
			onDisable();
		}
	}

	public final boolean isEnabled() {
		return enabled;
	}

	/** Null for a name that plugin.yml does not declare. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	@Override
	public final PluginDescriptionFile getDescription() {
		return description;
	}

	public final File getDataFolder() {
		return new File("plugins", description.getName());
	}

	@Override
	public final Logger getLogger() {
		return Logger.getLogger(description.getName());
	}
}
