package org.osgi.framework;

/** Stand-in for the plug-in host's bundle: a plug-in by its symbolic name. */
public interface Bundle {
	String getSymbolicName();
}
