// Stand-in for the Minecraft server: it loads the plugin from plugin.yml and runs one player's commands.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private final Map<?, ?> commands;
	private final JavaPlugin plugin;

	public StandInServer() throws Exception {
		Map<?, ?> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		String label = words[0];
		// Unlike a Bukkit server, this matches only the command names in plugin.yml, not their
		// aliases, and never checks a permission set there.
		if (!commands.containsKey(label)) {
			sender.sendMessage("Unknown command");
		} else if (!plugin.onCommand(sender, new Command(label) {}, label, Arrays.copyOfRange(words, 1, words.length))) {
			// A Bukkit server sends the usage from plugin.yml, with <command> replaced by the
			// label, while this stub always sends a slash and the label.
			sender.sendMessage("/" + label);
		}
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		StandInPlayer player = new StandInPlayer(new ItemStack(Material.valueOf(args[0])), Arrays.copyOfRange(args, 1, args.length));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.dispatch(player, in.nextLine());
			ItemMeta meta = player.item.getItemMeta();
			System.out.println(player.item.getType() + (meta == null ? "" : " name=" + meta.getDisplayName() + " lore=" + meta.getLore()));
		}
		server.plugin.onDisable();
	}

	public static class StandInPlayer implements Player {
		public final ItemStack item;
		public final List<String> messages = new ArrayList<String>();
		private final List<String> permissions;

		public StandInPlayer(ItemStack item, String... permissions) {
			this.item = item;
			this.permissions = Arrays.asList(permissions);
		}

		public ItemStack getItemInHand() {
			return item;
		}

		public PlayerInventory getInventory() {
			return () -> item;
		}

		public boolean hasPermission(String name) {
			return permissions.contains(name);
		}

		public void sendMessage(String message) {
			messages.add(message);
			System.out.println(message);
		}
	}
}
