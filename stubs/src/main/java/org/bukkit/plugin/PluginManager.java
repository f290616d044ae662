// Stand-in for org.bukkit.plugin.PluginManager: calls the @EventHandler methods that take the event's class.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Event event) {
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				// Only an exact parameter class matches, with no priority order or ignoreCancelled
				// check, unlike Bukkit.
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
						&& method.getParameterTypes()[0] == event.getClass()) {
					try {
						method.invoke(listener, event);
					} catch(ReflectiveOperationException e) {
						System.out.println("error: " + e.getCause());
					}
				}
			}
		}
	}
}
