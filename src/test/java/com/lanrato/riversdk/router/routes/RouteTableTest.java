/*
 * Checks that the generated route classes fill the host's maps as the host expects. The root names
 * the single group "line", and that group maps exactly two paths to the two handlers. Loading the
 * services class into the same atlas adds no new path.
 */
package com.lanrato.riversdk.router.routes;

import static org.junit.Assert.assertEquals;

import com.lanrato.riversdk.example.LineExample;
import com.lanrato.riversdk.functions.line.handler.LineAuthHandler;
import com.lanrato.riversdk.functions.line.handler.LineSocialHandler;
import com.lanrato.riversdk.router.annotation.model.RouteMeta;
import com.lanrato.riversdk.router.template.IRouteGroup;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class RouteTableTest {
	@Test
	public void routeClassesLoadIntoTheHostsMaps() throws Exception {
		Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
		new RiverRouter$$Root$$riversdk_line_sdk().loadInto(groups);
		// Map equality: the root must add this single group and nothing else.
		assertEquals(Map.of("line", RiverRouter$$Group$$line$$riversdk_line_sdk.class), groups);

		Map<String, RouteMeta> atlas = LineExample.loadRoutes();
		assertEquals(2, atlas.size());
		assertEquals(LineAuthHandler.class, atlas.get("/line/auth").getDestination());
		assertEquals(LineSocialHandler.class, atlas.get("/line/social").getDestination());

		new RiverRouter$$Serivces$$riversdk_line_sdk().loadInto(atlas);
		// The size is still 2, so the services class adds no path beyond the two routes.
		assertEquals(2, atlas.size());
	}
}
