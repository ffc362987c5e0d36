/*
 * Handles the plugin command by first checking the use permission. The argument "info" shows the
 * version, "reload" rereads the files under a second permission, and any other argument or none
 * starts a draw.
 */
package de.altavia.commands;

import de.altavia.API.StartAON;
import de.altavia.config.Config;
import de.altavia.config.Loader;
import de.altavia.core.AllesOderNichtsPlugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AllesOderNichtsCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission(Config.perm_aon_use)) {
			if(args.length > 0) {
				if(args[0].equalsIgnoreCase("info")) {
					sender.sendMessage(Config.pluginprefix.replace("&", "§")+" §cAllesOderNichts v"+AllesOderNichtsPlugin.getPlugin().getDescription().getVersion()+" von ExampleDev");
					return true;
				}
				// Reload passes true so the loader rereads both files without writing defaults
				// first.
				if(args[0].equalsIgnoreCase("reload")) {
					if(sender.hasPermission(Config.perm_aon_reload.replace("&", "§"))) {
						Loader.startLoading(true);
						sender.sendMessage(Config.reloadsuccess.replace("&", "§"));
						return true;
					} else {
						sender.sendMessage(Config.noperm.replace("&", "§"));
						return true;
					}
				} else {
					StartAON.start(sender);
					return true;
				}
			} else {
				StartAON.start(sender);
				return true;
			}
		} else {
			sender.sendMessage(Config.noperm.replace("&", "§"));
		}
		// Reached only when the sender lacks the use permission; returning false also makes Bukkit
		// show the command's usage text.
		return false;
	}

}
