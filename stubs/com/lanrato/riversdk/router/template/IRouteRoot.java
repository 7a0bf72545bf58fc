// RiverSDK router stand-in: its maker's code can't be had.
package com.lanrato.riversdk.router.template;

import java.util.Map;

public interface IRouteRoot {
	void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
