// Stand-in for the Minecraft server: a chat text.
package net.minecraft.server.v1_8_R2;

import java.util.Map;

import com.google.gson.Gson;

public interface IChatBaseComponent {
	String getText();

	class ChatSerializer {
		// Reads {"text": ...} leniently, with single quotes too
		public static IChatBaseComponent a(String json) {
			final Map<?, ?> component = new Gson().fromJson(json, Map.class);
			return new IChatBaseComponent() {
				public String getText() {
					return String.valueOf(component.get("text"));
				}
			};
		}
	}
}
