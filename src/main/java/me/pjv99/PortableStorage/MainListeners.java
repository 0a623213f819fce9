/*
 * Gives each player a personal 27-slot chest, opened by right-clicking an item whose display name
 * equals the green title. The chest's contents are loaded from the plugin config, keyed by the
 * player's UUID, when it opens. They are written back under the same key when an inventory with
 * that title closes.
 */
package me.pjv99.PortableStorage;

import java.util.Arrays;
import java.util.List;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class MainListeners implements Listener {

	/**
	 * This string is both the trigger item's name and the inventory title, so the close handler
	 * can recognise the chest.
	 */
	private static final String NAME = ChatColor.GREEN + "Portable Chest";
	private Main plugin;

	public MainListeners(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		ItemStack item = event.getItem();
		if (event.getAction().name().startsWith("RIGHT_CLICK") && item != null
				&& item.hasItemMeta() && NAME.equals(item.getItemMeta().getDisplayName())) {
			// So that it is not placed as a block.
			event.setCancelled(true);
			Inventory inv = this.plugin.getServer().createInventory(event.getPlayer(), 27, NAME);
			// A null result means this player has never saved a chest, so the inventory stays
			// empty.
			List<?> contents = this.plugin.getConfig().getList("Chests." + event.getPlayer().getUniqueId());
			if (contents != null) {
				inv.setContents(contents.toArray(new ItemStack[27]));
			}
			event.getPlayer().openInventory(inv);
		}
	}

	@EventHandler
	public void onClose(InventoryCloseEvent event) {
		// Matching by title alone means any inventory with this exact title is saved to the
		// closing player's key.
		if (NAME.equals(event.getInventory().getTitle())) {
			// Main saves the config on disable.
			this.plugin.getConfig().set("Chests." + event.getPlayer().getUniqueId(), Arrays.asList(event.getInventory().getContents()));
		}
	}

}
