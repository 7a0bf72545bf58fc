// RiverSDK core stand-in: its maker's code can't be had.
package com.lanrato.riversdk.core.social.model;

public class ShareContent {
	public String description;
	public String link;
}
