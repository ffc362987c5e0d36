/*
 * Reads messages.yml and config.yml, relative to the server's working directory, into the static
 * Config fields that the command and draw code use. On a first load it has Standards write any
 * missing default files beforehand; a reload skips that step and reads whatever the files now
 * hold.
 */
package de.altavia.config;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class Loader {
	
	public static void startLoading(boolean reload) {
		if(reload == false) {
			Standards.loadStandards();
		}
		File mfile = new File("plugins//AllesOderNichts//messages.yml");
		YamlConfiguration mcfg = YamlConfiguration.loadConfiguration(mfile);
		
		Config.perm_aon_use = mcfg.getString("Permissions.Befehl");
		Config.perm_aon_reload = mcfg.getString("Permissions.Reload");
		Config.pluginprefix = mcfg.getString("PluginPrefix");
		// Each message except the prefix is stored with the raw prefix and a space in front; "&"
		// color codes stay untranslated until sending.
		Config.noperm = Config.pluginprefix+" "+mcfg.getString("KeineRechte");
		Config.reloadsuccess = Config.pluginprefix+" "+mcfg.getString("Reload-Erfolgreich");
		Config.loadErgebnis1 = Config.pluginprefix+" "+mcfg.getString("GeneriereZahlen-1");
		Config.loadErgebnis2 = Config.pluginprefix+" "+mcfg.getString("GeneriereZahlen-2");
		Config.loadErgebnis3 = Config.pluginprefix+" "+mcfg.getString("GeneriereZahlen-3");
		Config.loadErgebnis4 = Config.pluginprefix+" "+mcfg.getString("GeneriereZahlen-4");
		Config.loadErgebnis5 = Config.pluginprefix+" "+mcfg.getString("GeneriereZahlen-5");
		// A missing key yields null from getString, which the concatenation turns into the text
		// "null".
		Config.Ergebnis = Config.pluginprefix+" "+mcfg.getString("Ergebnis");
		Config.ErgebnisEuro = Config.pluginprefix+" "+mcfg.getString("ErgebnisEuro");
		Config.ErgebnisMunzen = Config.pluginprefix+" "+mcfg.getString("ErgebnisMünzen");
		
		File cfile = new File("plugins//AllesOderNichts//config.yml");
		YamlConfiguration ccfg = YamlConfiguration.loadConfiguration(cfile);
		
		// Missing keys read as false and 0, so an empty config disables both payouts.
		Config.EuroActivated = ccfg.getBoolean("Ergebnis.Euro-Aktivieren");
		Config.Euro_min = ccfg.getInt("Ergebnis.Euro-Min");
		Config.Euro_max = ccfg.getInt("Ergebnis.Euro-Max");
		Config.MunzenActivated = ccfg.getBoolean("Ergebnis.Münzen-Aktivieren");
		Config.Munzen_min = ccfg.getInt("Ergebnis.Münzen-Min");
		Config.Munzen_max = ccfg.getInt("Ergebnis.Münzen-Max");
	}

}
