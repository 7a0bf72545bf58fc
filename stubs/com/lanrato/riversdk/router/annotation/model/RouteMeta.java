// RiverSDK router stand-in: its maker's code can't be had.
package com.lanrato.riversdk.router.annotation.model;

import java.util.Map;

public class RouteMeta {
	private final Class<?> destination;

	private RouteMeta(Class<?> destination) {
		this.destination = destination;
	}

	public static RouteMeta build(RouteType type, Class<?> destination, String path, String group,
			Map<String, Integer> paramsType) {
		return new RouteMeta(destination);
	}

	public Class<?> getDestination() {
		return destination;
	}
}
