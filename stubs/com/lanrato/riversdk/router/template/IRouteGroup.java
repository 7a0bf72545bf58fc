// RiverSDK router stand-in: its maker's code can't be had.
package com.lanrato.riversdk.router.template;

import com.lanrato.riversdk.router.annotation.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
	void loadInto(Map<String, RouteMeta> atlas);
}
