/*
 * Writes default messages.yml and config.yml, but only for a file that does not exist yet, so
 * edited files are never overwritten. Loader calls this on a first load before reading the same
 * paths.
 */
package de.altavia.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Standards {

	
	public static void loadStandards() {
		File mfile = new File("plugins//AllesOderNichts//messages.yml");
		
		if(mfile.exists() == false) {
			// Loading a missing file gives an empty configuration, which the defaults below then
			// fill.
			YamlConfiguration mcfg = YamlConfiguration.loadConfiguration(mfile);
			
			mcfg.set("Permissions.Befehl", "allesodernichts.use");
			mcfg.set("Permissions.Reload", "allesodernichts.reload");
			mcfg.set("PluginPrefix", "&7[&4Alles oder Nichts&7]");
			mcfg.set("KeineRechte", "&cDu hast dafür keine Rechte!");
			mcfg.set("Reload-Erfolgreich", "&aConfig erfolgreich neugeladen!");
			mcfg.set("GeneriereZahlen-1", "&cGeneriere Zahlen.");
			mcfg.set("GeneriereZahlen-2", "&cGeneriere Zahlen..");
			mcfg.set("GeneriereZahlen-3", "&cGeneriere Zahlen...");
			mcfg.set("GeneriereZahlen-4", "&cGeneriere Zahlen....");
			mcfg.set("GeneriereZahlen-5", "&cGeneriere Zahlen.....");
			mcfg.set("Ergebnis", "&cDie Grenze liegt heute bei:");
			mcfg.set("ErgebnisEuro", "&e%euro%€");
			mcfg.set("ErgebnisMünzen", "&e%münzen% Münzen");
			
			try {
				mcfg.save(mfile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		File cfile = new File("plugins//AllesOderNichts//config.yml");
		
		if(cfile.exists() == false) {
			YamlConfiguration ccfg = YamlConfiguration.loadConfiguration(cfile);
			
			ccfg.set("Ergebnis.Euro-Aktivieren", true);
			ccfg.set("Ergebnis.Euro-Min", 5);
			ccfg.set("Ergebnis.Euro-Max", 200);
			ccfg.set("Ergebnis.Münzen-Aktivieren", true);
			// The coin defaults of 250000 to 5000000 fit within int, the type the loader reads
			// them as.
			ccfg.set("Ergebnis.Münzen-Min", 250000);
			ccfg.set("Ergebnis.Münzen-Max", 5000000);
			
			try {
				ccfg.save(cfile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
