// Stand-in for org.bukkit.configuration.file.FileConfiguration: dotted paths over nested maps, read as Bukkit reads them.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	protected Map<String, Object> root = new LinkedHashMap<String, Object>();
	private FileConfiguration defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() {
		return options;
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public Object get(String path) {
		return get(path, defaults == null ? null : defaults.get(path));
	}

	public Object get(String path, Object def) {
		Object node = root;
		for(String key : path.split("\\.")) {
			if(!(node instanceof Map)) {
				return def;
			}
			node = ((Map<?, ?>) node).get(key);
		}
		// A section comes back as a Map here, where Bukkit returns a ConfigurationSection.
		return node == null ? def : node;
	}

	public int getInt(String path) {
		return getInt(path, toInt(defaults == null ? null : defaults.get(path), 0));
	}

	public int getInt(String path, int def) {
		return toInt(get(path, def), def);
	}

	private static int toInt(Object value, int def) {
		return value instanceof Number ? ((Number) value).intValue() : def;
	}

	public String getString(String path) {
		return getString(path, defaults == null ? null : defaults.getString(path));
	}

	public String getString(String path, String def) {
		Object value = get(path, def);
		return value == null ? def : value.toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object value = get(path);
		if(value instanceof List) {
			for(Object element : (List<?>) value) {
				// Every element is kept through String.valueOf, nulls and maps included; Bukkit
				// keeps only strings and primitive wrappers.
				list.add(String.valueOf(element));
			}
		}
		return list;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> node = root;
		for(int i = 0; i < keys.length - 1; i++) {
			if(!(node.get(keys[i]) instanceof Map)) {
				node.put(keys[i], new LinkedHashMap<String, Object>());
			}
			node = (Map<String, Object>) node.get(keys[i]);
		}
		// A null value is stored under its key here, while Bukkit's set removes the key instead.
		node.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Map<String, Object> values = options.copyDefaults() && defaults != null ? merge(defaults.root, root) : root;
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(dumper).dump(values, writer);
		}
	}

	private static Map<String, Object> merge(Map<String, Object> defaults, Map<String, Object> values) {
		Map<String, Object> merged = new LinkedHashMap<String, Object>(defaults);
		for(Map.Entry<String, Object> entry : values.entrySet()) {
			Object def = merged.get(entry.getKey());
			merged.put(entry.getKey(), def instanceof Map && entry.getValue() instanceof Map
					? merge((Map<String, Object>) def, (Map<String, Object>) entry.getValue()) : entry.getValue());
		}
		return merged;
	}
}
