/* Stand-in for the Bukkit API (not the real one): how a YamlConfiguration is saved. */
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {

	String header;
	boolean copyDefaults;

	/** Written as comment lines at the top of the file. */
	public YamlConfigurationOptions header(String header) {
		this.header = header;
		return this;
	}

	/** Whether save writes the defaults that are not set. */
	public YamlConfigurationOptions copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}
}
