/*
 * Bukkit plugin entry point: enabling stores the instance in a static field, runs the config
 * loader, binds both command names to executors and starts bStats metrics, while disabling only
 * logs.
 */
package de.altavia.core;

import de.altavia.commands.AllesOderNichtsCommand;
import de.altavia.config.Loader;

import org.bstats.bukkit.Metrics;
import org.bukkit.plugin.java.JavaPlugin;

public class AllesOderNichtsPlugin extends JavaPlugin {

    public static AllesOderNichtsPlugin plugin;

    @Override
    public void onEnable() {
        // Assigned first so getPlugin() returns this instance to anything run after it.
        plugin = this;
        Loader.startLoading(false);


        //Commands
        // getCommand returns null unless the name is declared in plugin.yml, which would make
        // enabling fail here.
        this.getCommand("allesodernichts").setExecutor(new AllesOderNichtsCommand());
        // Each alias gets its own executor instance.
        this.getCommand("aon").setExecutor(new AllesOderNichtsCommand());




        int pluginId = 8699;
        // Constructing Metrics with this bStats id starts reporting.
        Metrics metrics = new Metrics(this, pluginId);
        System.out.println("[STARTED] AllesOderNichts v."+ this.getDescription().getVersion() +" von exampleDev wurde aktiviert! " + 1);

    }

    @Override
    public void onDisable() {




        System.out.println("[STOPT] AllesOderNichts v."+ this.getDescription().getVersion() +" von exampleDev wurde deaktiviert!");



    }

    /**
     * Returns null until onEnable has run.
     */
    public static AllesOderNichtsPlugin getPlugin() {
        return plugin;
    }

}
