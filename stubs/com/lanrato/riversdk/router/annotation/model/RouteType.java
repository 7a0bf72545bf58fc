// RiverSDK router stand-in: its maker's code can't be had.
package com.lanrato.riversdk.router.annotation.model;

public enum RouteType {
	CUSTOM_SERVICE
}
