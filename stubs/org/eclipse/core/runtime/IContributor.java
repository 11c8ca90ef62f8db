package org.eclipse.core.runtime;

/** Stand-in for the plug-in host's contributor: the plug-in declaring an element. */
public interface IContributor {
	String getName();
}
