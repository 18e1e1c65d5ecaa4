/*
 * Handles two player-only chat commands that change the item in the sender's hand: one sets its
 * display name and the other replaces its lore. onCommand rejects non-players, picks the branch by
 * command name, checks permissions (nameit.* passes every check) and builds the text from the
 * arguments. It then fetches the held item in a way that depends on the server version string. No
 * state is kept between calls.
 */
package me.velrelix.nameit;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The enable and disable hooks only log, so all behaviour lives in onCommand.
 */
public class NameItMain extends JavaPlugin{
	public void onEnable() {
		getLogger().info("NameIt+ Loaded!");
	}
	public void onDisable() {
		getLogger().info("NameIt+ Disabled!");
	}
	
	/**
	 * Returns false only when a permission check fails; every other path returns true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
	if(!(sender instanceof Player)){
		sender.sendMessage(ChatColor.BOLD + "Only players can use this!");
		return true;
	}
	// The cast holds because non-players already returned above.
	Player p = (Player) sender;
	// Stays empty for loreit, which builds a list instead.
	String coloredstr = "";
	
	if(cmd.getName().equalsIgnoreCase("nameit")){
		if(!p.hasPermission("nameit.rename") && !p.hasPermission("nameit.*")){
			p.sendMessage(ChatColor.BOLD + "" + ChatColor.RED + "You don't have the right permission!");
				return false;
		}else {
			if(args.length > 0){
				// Only with the colors permission are '&' codes turned into colour codes;
				// otherwise ampersands stay literal in the name.
				if(p.hasPermission("nameit.colors") || p.hasPermission("nameit.*")){
					String str = args[0];
					// Joins all arguments with single spaces, starting from the first; for
					// example, args "My" and "&cSword" give "My &cSword".
					for(int i = 2; i <= args.length; i++){
						str = str + " " + args[i - 1];
					}
					coloredstr = ChatColor.translateAlternateColorCodes( '&', str );
					}else{
					String str = args[0];
					for(int i = 2; i <= args.length; i++){
						str = str + " " + args[i - 1];
					}
					coloredstr = str;
					}
				// 1.8 servers have no main/off hand split, so the old item-in-hand call is used there
				String ver = Bukkit.getBukkitVersion();
				if(ver.contains("1.8")){
					if(p.getItemInHand() != null && p.getItemInHand().getType() != Material.AIR){
						ItemStack item = p.getItemInHand();
		        		// The changed meta only takes effect on the item once it is written back
		        		// with setItemMeta.
		        		ItemMeta meta = item.getItemMeta();
		        		meta.setDisplayName(coloredstr);
		        		item.setItemMeta(meta);
					}else{
						p.sendMessage(ChatColor.BOLD + "Hole an item!");
						return true;
					}
				}else{
					if(p.getItemInHand() != null && p.getItemInHand().getType() != Material.AIR){
						ItemStack item = p.getInventory().getItemInMainHand();
		        		ItemMeta meta = item.getItemMeta();
		        		meta.setDisplayName(coloredstr);
		        		item.setItemMeta(meta);
					}else{
						p.sendMessage(ChatColor.BOLD + "Hole an item!");
						return true;
					}
				}
				// Sent only after one of the two branches has renamed the item, since empty hands
				// return early.
				p.sendMessage(ChatColor.BOLD + "" + ChatColor.DARK_AQUA + "NamedIt!");
			}else{
				// With no arguments, lists the usage and a legend of format codes, each pair shown
				// in the style it produces.
				p.sendMessage(ChatColor.BOLD + "Usage: /nameit <yourtxt>");
				p.sendMessage(ChatColor.BOLD + "For colors use:");
				p.sendMessage(ChatColor.BLACK + "&0  " +  ChatColor.RESET + ChatColor.WHITE + "  &F");
				p.sendMessage(ChatColor.DARK_BLUE + "&1  " +  ChatColor.RESET + ChatColor.BLUE + "  &9");
				p.sendMessage(ChatColor.DARK_GREEN + "&2  " +  ChatColor.RESET + ChatColor.GREEN + "  &A");
				p.sendMessage(ChatColor.DARK_AQUA + "&3  " + ChatColor.RESET + ChatColor.AQUA + "  &B");
				p.sendMessage(ChatColor.DARK_RED + "&4  " + ChatColor.RESET + ChatColor.RED + "  &C");
				p.sendMessage(ChatColor.DARK_PURPLE + "&5  " + ChatColor.RESET + ChatColor.LIGHT_PURPLE + "  &D");
				p.sendMessage(ChatColor.DARK_GRAY + "&8  " + ChatColor.RESET + ChatColor.GRAY + "  &7");
				p.sendMessage(ChatColor.GOLD + "&6  " + ChatColor.RESET + ChatColor.YELLOW + "  &E");
				p.sendMessage(ChatColor.STRIKETHROUGH + "&M  " + ChatColor.RESET + ChatColor.UNDERLINE + "  &N");
				p.sendMessage(ChatColor.BOLD + "&L  " + ChatColor.RESET + ChatColor.ITALIC + "  &O");
				p.sendMessage(ChatColor.BOLD + "&K for magic!");
				p.sendMessage(ChatColor.BOLD + "&R to reset!");
			}
		}
	}else if(cmd.getName().equalsIgnoreCase("loreit")){
		if(!p.hasPermission("nameit.lore") && !p.hasPermission("nameit.*")){
			p.sendMessage(ChatColor.BOLD + "" + ChatColor.RED + "You don't have the right permission!");
				return false;
		}else{
			if(args.length > 0){
				// Each argument becomes its own lore line, replacing any lore the item had;
				// "/loreit Sharp Blade" gives the two lines "Sharp" and "Blade".
				ArrayList<String> lorelist = new ArrayList<String>();
				if(args.length > 1){
				// Walks i from 1 to args.length and reads args[i - 1], so every argument is added
				// in order.
				for(int i = 1; i <= args.length; i++){
					lorelist.add(args[i - 1]);
					}
				}else{
					lorelist.add(args[0]);
				}
				String ver = Bukkit.getBukkitVersion();
				// Uses the same version split as nameit to choose how the held item is read.
				if(ver.contains("1.8")){
					if(p.getItemInHand() != null && p.getItemInHand().getType() != Material.AIR){
						ItemStack item = p.getItemInHand();
		        		ItemMeta meta = item.getItemMeta();
		        		meta.setLore(lorelist);
		        		item.setItemMeta(meta);
					}else{
						p.sendMessage(ChatColor.BOLD + "Hole an item!");
						return true;
					}
				}else{
					if(p.getItemInHand() != null && p.getItemInHand().getType() != Material.AIR){
						ItemStack item = p.getInventory().getItemInMainHand();
		        		ItemMeta meta = item.getItemMeta();
		        		meta.setLore(lorelist);
		        		item.setItemMeta(meta);
					}else{
						p.sendMessage(ChatColor.BOLD + "Hole an item!");
						return true;
					}
				}
				p.sendMessage(ChatColor.BOLD + "" + ChatColor.DARK_AQUA + "LoredIt!");
			}else{
					p.sendMessage(ChatColor.BOLD + "Usage: /loreit <yourtxt>");
					p.sendMessage(ChatColor.BOLD + "The lore can be only 1 word. If you use multiple words every word will go to a new line");
			}
		}
	}
	
		// Reached after a command finishes or when the command name matches neither branch.
		return true;
	}
}
