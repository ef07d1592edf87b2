// Stand-in for Bukkit's FileConfiguration and its sections.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {

	final Map<String, Object> map;

	public FileConfiguration(Map<String, Object> map) { this.map = map; }
	/**
	 * A missing path wraps null here; Bukkit returns null.
	 */
	public FileConfiguration getConfigurationSection(String path) { return new FileConfiguration((Map<String, Object>) get(path)); }
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public boolean isSet(String path) { return get(path) != null; }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
	public FileConfiguration options() { return this; }
	public boolean copyDefaults() { return false; }

	Object get(String path) {
		Object o = map;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o;
	}
}
