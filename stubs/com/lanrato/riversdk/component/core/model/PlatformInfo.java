// RiverSDK core stand-in: its maker's code can't be had.
package com.lanrato.riversdk.component.core.model;

public class PlatformInfo {
	public static class Config {
		private String appId;

		public String getAppId() {
			return appId;
		}

		public void setAppId(String appId) {
			this.appId = appId;
		}
	}
}
