package de.altavia.core;

import de.altavia.commands.AllesOderNichtsCommand;
import de.altavia.config.Loader;

import org.bukkit.plugin.java.JavaPlugin;

public class AllesOderNichtsPlugin extends JavaPlugin {
	
	public static AllesOderNichtsPlugin plugin;
	
	@Override
	public void onEnable() {
		// Assigned first so getPlugin() is non-null during the loading and command setup below.
		plugin = this;
		
		Loader.startLoading(false);
		
		// getCommand returns null unless the name is declared in plugin.yml, which would make
		// enabling fail here.
		this.getCommand("allesodernichts").setExecutor(new AllesOderNichtsCommand());
		this.getCommand("aon").setExecutor(new AllesOderNichtsCommand());
		
		System.out.println("[STARTED] AllesOderNichts v." + getDescription().getVersion() + " von ExampleDev wurde geladen");
	}
	
	@Override
	public void onDisable() {
		System.out.println("[STOPT] AllesOderNichts v." + getDescription().getVersion() + " von ExampleDev wurde gestopt");
	}
	
	public static AllesOderNichtsPlugin getPlugin() {
		return plugin;
	}
	
}
