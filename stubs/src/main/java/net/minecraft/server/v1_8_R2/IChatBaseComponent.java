// Stand-in for the Minecraft server: a chat text.
package net.minecraft.server.v1_8_R2;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public interface IChatBaseComponent {
	String getText();

	class ChatSerializer {
		// Reads {"text": ...}; SnakeYAML reads JSON, with single quotes too
		public static IChatBaseComponent a(String json) {
			final Map<?, ?> component = new Yaml().load(json);
			return new IChatBaseComponent() {
				public String getText() {
					return String.valueOf(component.get("text"));
				}
			};
		}
	}
}
