package org.eclipse.core.runtime;

/** Stand-in for the plug-in host's element of a plugin.xml; a missing attribute is null. */
public interface IConfigurationElement {
	String getAttribute(String name);

	IConfigurationElement[] getChildren();

	IConfigurationElement[] getChildren(String name);

	IContributor getContributor();
}
