/*
 * Client-side entry point, limited to the client environment, whose setup hook performs no work.
 */
package telrinia.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TheSkyClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
