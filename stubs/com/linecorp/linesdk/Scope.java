// LINE SDK stand-in: no registry serves it.
package com.linecorp.linesdk;

public enum Scope {
	PROFILE
}
