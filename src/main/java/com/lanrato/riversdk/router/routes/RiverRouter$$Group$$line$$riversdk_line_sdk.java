/*
 * Registers both LINE handlers in the route atlas under their paths, each as a CUSTOM_SERVICE in
 * the "line" group. The paths match the RiverRoute annotations on the handler classes, so a change
 * to one needs the same change in the other.
 */
package com.lanrato.riversdk.router.routes;

import com.lanrato.riversdk.functions.line.handler.LineAuthHandler;
import com.lanrato.riversdk.functions.line.handler.LineSocialHandler;
import com.lanrato.riversdk.router.annotation.model.RouteMeta;
import com.lanrato.riversdk.router.annotation.model.RouteType;
import com.lanrato.riversdk.router.template.IRouteGroup;

import java.util.Map;

public class RiverRouter$$Group$$line$$riversdk_line_sdk implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/line/social", RouteMeta.build(RouteType.CUSTOM_SERVICE, LineSocialHandler.class, "/line/social", "line", null));
    atlas.put("/line/auth", RouteMeta.build(RouteType.CUSTOM_SERVICE, LineAuthHandler.class, "/line/auth", "line", null));
  }
}
