// Stand-in for the Minecraft 1.9 server.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {
	final File file;
	final Map<String, Object> values = new LinkedHashMap<>();
	final Map<String, Object> defaults = new LinkedHashMap<>();
	String header;
	boolean copyDefaults;

	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists()) try (InputStream in = new FileInputStream(file)) {
			Map<String, Object> loaded = new Yaml().load(in);
			if (loaded != null) values.putAll(loaded);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() { return this; }
	public void header(String header) { this.header = header; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
	// The header is always written: no defaults file has one to copy.
	public void copyHeader(boolean copyHeader) {}
	public void addDefault(String path, Object value) { defaults.put(path, value); }

	Object find(String path) {
		Object node = values;
		for (String key : path.split("\\.")) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		return node;
	}

	public Object get(String path) {
		Object value = find(path);
		return value != null ? value : defaults.get(path);
	}

	public String getString(String path) { return Objects.toString(get(path), null); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	/**
	 * A missing or non-numeric value throws here, where Bukkit's getInt returns 0.
	 */
	public int getInt(String path) { return ((Number) get(path)).intValue(); }

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		// A missing path throws here; Bukkit's getStringList gives an empty list.
		for (Object item : (List<?>) get(path)) list.add(String.valueOf(item));
		return list;
	}

	public void set(String path, Object value) {
		Map<String, Object> node = values;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		// A null value is stored here, where Bukkit's set removes the key.
		node.put(keys[keys.length - 1], value);
	}

	public void save() {
		if (copyDefaults) for (String path : defaults.keySet()) if (find(path) == null) set(path, defaults.get(path));
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			if (header != null) out.write("# " + header.replace("\n", "\n# ") + "\n");
			new Yaml(dump).dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
