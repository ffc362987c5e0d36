/* Stand-in for the Bukkit API (not the real one): a plug-in as the server and bStats see it. */
package org.bukkit.plugin;

import java.util.logging.Logger;

public interface Plugin {

	PluginDescriptionFile getDescription();

	Logger getLogger();
}
