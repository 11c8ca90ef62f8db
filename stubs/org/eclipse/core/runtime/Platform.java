package org.eclipse.core.runtime;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.osgi.framework.Bundle;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Stand-in for the plug-in host's platform: bundles by name, and the elements inside the extension
 * elements of a plugin.xml, read into the JDK's DOM.
 */
public class Platform {
	/**
	 * Any name gives a bundle carrying that name in this stub, unlike Eclipse's
	 * Platform.getBundle, which returns null when no such bundle is installed.
	 */
	public static Bundle getBundle(String symbolicName) {
		return () -> symbolicName;
	}

	public static IConfigurationElement[] readExtensions(InputStream in) throws Exception {
		return elements((NodeList) XPathFactory.newInstance().newXPath().evaluate("/*/extension/*", new InputSource(in),
				XPathConstants.NODESET), null);
	}

	private static IConfigurationElement[] elements(NodeList nodes, String name) {
		List elements = new ArrayList();
		for (int i=0; i<nodes.getLength(); i++) {
			if (nodes.item(i) instanceof Element && (name == null || name.equals(nodes.item(i).getNodeName()))) {
				elements.add(wrap((Element) nodes.item(i)));
			}
		}
		return (IConfigurationElement[]) elements.toArray(new IConfigurationElement[0]);
	}

	private static IConfigurationElement wrap(Element element) {
		return new IConfigurationElement() {
			public String getAttribute(String name) {
				return element.hasAttribute(name) ? element.getAttribute(name) : null;
			}

			public IConfigurationElement[] getChildren() {
				return getChildren(null);
			}

			public IConfigurationElement[] getChildren(String name) {
				return elements(element.getChildNodes(), name);
			}

			public IContributor getContributor() {
				return () -> element.getOwnerDocument().getDocumentElement().getAttribute("id");
			}
		};
	}
}
