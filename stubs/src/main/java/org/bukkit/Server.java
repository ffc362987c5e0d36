/*
 * Stand-in for a Bukkit server (not the real one): loads each jar in plugins/, runs the scheduler at
 * 20 ticks a second and takes console commands from standard input until "stop" or its end.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class Server implements BukkitScheduler {

	private record Task(long due, Runnable runnable) implements BukkitTask {
	}

	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;

	public Server() {
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
		}
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = in.readLine()) != null;) {
					lines.add(line);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		// The console holds every permission and prints each message it is sent.
		CommandSender console = new CommandSender() {
			@Override
			public void sendMessage(String message) {
				System.out.println(message);
			}

			@Override
			public boolean hasPermission(String name) {
				return true;
			}
		};
		while (true) {
			Thread.sleep(50);
			server.tick(1);
			for (String line; (line = lines.poll()) != null;) {
				if (line.trim().equals("stop")) {
					server.plugins.forEach(plugin -> plugin.setEnabled(false));
					// bStats keeps a thread of its own running.
					System.exit(0);
				}
				server.dispatch(console, line);
			}
		}
	}

	/** Reads plugin.yml from the loader, creates the main class with its commands and enables it. */
	public void load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description);
		plugins.add(plugin);
		plugin.setEnabled(true);
	}

	/** Runs a command line, with or without a leading "/": its first word picks the command. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(words[0].toLowerCase());
			if (command != null) {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command: " + words[0]);
	}

	/** Runs this many ticks at once, each running the tasks that are due by then. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			List<Task> due = new ArrayList<>();
			synchronized (tasks) {
				currentTick++;
				tasks.removeIf(task -> task.due() <= currentTick && due.add(task));
			}
			due.forEach(task -> task.runnable().run());
		}
	}

	@Override
	public BukkitTask runTaskLater(Plugin plugin, Runnable runnable, long delay) {
		synchronized (tasks) {
			Task task = new Task(currentTick + delay, runnable);
			tasks.add(task);
			return task;
		}
	}

	@Override
	public BukkitTask runTask(Plugin plugin, Runnable runnable) {
		return runTaskLater(plugin, runnable, 0);
	}

	/** The console is no player, so none is online. */
	public Collection<?> getOnlinePlayers() {
		return Collections.emptyList();
	}
}
