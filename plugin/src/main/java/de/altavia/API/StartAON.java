/*
 * Sends a staged draw to a command sender: five progress messages, then a result line. Each
 * message is scheduled 20 ticks after the previous one on the server's main thread, so the result
 * arrives about 100 ticks after the call. All texts and bounds are static Config fields, read only
 * when each message fires, so a reload during the sequence changes the later messages.
 */
package de.altavia.API;

import de.altavia.config.Config;
import de.altavia.core.AllesOderNichtsPlugin;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class StartAON {
	
	public static void start(final CommandSender sender) {
		sender.sendMessage(Config.loadErgebnis1.replace("&", "§"));
		// Each step schedules the next one from inside its own run method, which keeps the order
		// fixed without any shared counter.
		Bukkit.getScheduler().runTaskLater(AllesOderNichtsPlugin.getPlugin(), new Runnable() {
			@Override
			public void run() {
				sender.sendMessage(Config.loadErgebnis2.replace("&", "§"));
				Bukkit.getScheduler().runTaskLater(AllesOderNichtsPlugin.getPlugin(), new Runnable() {
					@Override
					public void run() {
						sender.sendMessage(Config.loadErgebnis3.replace("&", "§"));
						Bukkit.getScheduler().runTaskLater(AllesOderNichtsPlugin.getPlugin(), new Runnable() {
							@Override
							public void run() {
								sender.sendMessage(Config.loadErgebnis4.replace("&", "§"));
								Bukkit.getScheduler().runTaskLater(AllesOderNichtsPlugin.getPlugin(), new Runnable() {
									@Override
									public void run() {
										sender.sendMessage(Config.loadErgebnis5.replace("&", "§"));
										Bukkit.getScheduler().runTaskLater(AllesOderNichtsPlugin.getPlugin(), new Runnable() {
											@Override
											public void run() {
												sender.sendMessage(Config.Ergebnis.replace("&", "§"));	
												// With both payouts disabled only a notice is sent;
												// otherwise each enabled kind adds its own line, so
												// both lines may appear.
												if(!Config.EuroActivated && !Config.MunzenActivated) {
													sender.sendMessage(Config.pluginprefix.replace("&", "§")+" §cEs wurde kein Gewinn festgelegt!");
												} else {
													if(Config.EuroActivated) {
														int zahlenweite = Config.Euro_max-Config.Euro_min;
														// Math.random() lies in [0,1), so with the defaults
														// 5 and 200 the span of 195 truncates to 0 through
														// 194, giving 5 through 199.
														int zufallszahl = (int) (Math.random() * zahlenweite) + Config.Euro_min;
														sender.sendMessage(Config.ErgebnisEuro.replace("%euro%", String.valueOf(zufallszahl)).replace("&", "§"));
													} if(Config.MunzenActivated) {
														int zahlenweite = Config.Munzen_max-Config.Munzen_min;
														int zufallszahl = (int) (Math.random() * zahlenweite) + Config.Munzen_min;
														sender.sendMessage(Config.ErgebnisMunzen.replace("%münzen%", Config.setPoints(zufallszahl)).replace("&", "§"));
													}
												}	
											}
										}, 20L);
									}
								}, 20L);
							}
						}, 20L);
					}
				}, 20L);
			}
		}, 20L);
	}
}
