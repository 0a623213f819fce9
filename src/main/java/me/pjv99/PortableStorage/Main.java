/*
 * Plugin entry point: on enable it fills in the config, registers MainListeners, and may add a
 * crafting recipe for a green-named "Portable Chest"; on disable it saves the config.
 */
package me.pjv99.PortableStorage;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
		// Missing default keys are copied in and then saved to the file.
		getConfig().options().copyDefaults(true);
		saveConfig();

		this.getServer().getPluginManager().registerEvents(new MainListeners(this), this);

		// A missing option counts as true.
		if (this.getConfig().getBoolean("Options.PortableChest", true)) {
			ItemStack newPortable = new ItemStack(Material.CHEST, 1);
			ItemMeta meta = newPortable.getItemMeta();
			meta.setDisplayName(ChatColor.GREEN + "Portable Chest");
			newPortable.setItemMeta(meta);
			ShapedRecipe portableChest = new ShapedRecipe(new ItemStack(newPortable));
			// Chest in the centre, iron on the edges, string in the corners.
			portableChest.shape(new String[] { "SIS", "ICI", "SIS" });
			portableChest.setIngredient('C', Material.CHEST);
			portableChest.setIngredient('I', Material.IRON_INGOT);
			portableChest.setIngredient('S', Material.STRING);
			this.getServer().addRecipe(portableChest);
		}
	}

	public void onDisable() {
		this.saveConfig();
	}

}
