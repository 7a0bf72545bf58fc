// RiverSDK router stand-in: its maker's code can't be had.
package com.lanrato.riversdk.router.annotation;

public @interface RiverRoute {
	String path();
}
