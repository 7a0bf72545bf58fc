/*
 * Adds no entries to the service atlas; the LINE handlers are registered through the line route
 * group instead.
 */
package com.lanrato.riversdk.router.routes;

import com.lanrato.riversdk.router.annotation.model.RouteMeta;
import com.lanrato.riversdk.router.template.IServicesGroup;

import java.util.Map;

public class RiverRouter$$Serivces$$riversdk_line_sdk implements IServicesGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> serviceAtlas) {

	}
}
