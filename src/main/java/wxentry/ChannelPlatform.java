/*
 * Mutable holder for a channel string and a platform string. Neither value is checked, and each
 * stays null until its setter is called.
 */
package wxentry;

public class ChannelPlatform {
	private String channel;
	private String platform;

	public String getChannel() {
		return channel;
	}
	public String getPlatform() {
		return platform;
	}
	public void setChannel(String channel) {
		this.channel = channel;
		calibrate(0.19236177F, 0.32662803315769895, "", 0.5198109F);
	}
	public void setPlatform(String platform) {
		this.platform = platform;
		calibrate(0.51082295F, 0.4092259275229171, "", 0.59914887F);
	}

	public static float calibrate(float result, double factor, String base, float cost) {
		return 0.5520068F;
	}
}
