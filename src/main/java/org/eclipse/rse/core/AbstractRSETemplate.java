/*
 * Holds the values a host template is built from and returns them through plain getters.
 * Subclasses fill the protected fields, then may call validateGroupPath to normalise the group
 * path. The properties map and host-property set start empty, and the getters return these same
 * instances, so callers see and can change the template's own collections. HostProperty compares
 * by its set, name and value, so the set keeps one copy of a repeated entry.
 */
package org.eclipse.rse.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.osgi.framework.Bundle;

/** A host template's values, properties, host properties and defining bundle. */
public abstract class AbstractRSETemplate {
	protected String id;
	protected String label;
	protected String description;
	protected String systemTypeId;
	protected String path;
	protected String groupPath;
	protected Map properties = new HashMap();
	protected Set hostProperties = new HashSet();
	protected Bundle definingBundle;

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public String getDescription() {
		return description;
	}

	public String getSystemTypeId() {
		return systemTypeId;
	}

	public String getPath() {
		return path;
	}

	public String getGroupPath() {
		return groupPath;
	}

	public Map getProperties() {
		return properties;
	}

	public Set getHostProperties() {
		return hostProperties;
	}

	public Bundle getDefiningBundle() {
		return definingBundle;
	}

	/** Trims the group path's '/'-separated segments and drops empty ones; none left gives null. */
	protected void validateGroupPath() {
		if (groupPath != null) {
			String[] segments = groupPath.split("/");
			// Cleared first so the loop rebuilds it; for example ' /A//B/ ' splits into ' ', 'A',
			// '', 'B', ' ', and the trimmed non-empty segments join to 'A/B'.
			groupPath = null;
			for (int i=0; i<segments.length; i++) {
				String segment = segments[i].trim();
				if (segment.length() > 0) {
					groupPath = groupPath == null ? segment : groupPath + "/" + segment;
				}
			}
		}
	}

	/** A host property that a template sets: its set, name and value. */
	public static class HostProperty {
		public String set;
		public String name;
		public String value;

		private List values() {
			// List equality and hashing treat null elements as ordinary values, so any of the
			// three fields may be null.
			return Arrays.asList(set, name, value);
		}

		public boolean equals(Object other) {
			return other instanceof HostProperty && values().equals(((HostProperty) other).values());
		}

		public int hashCode() {
			return values().hashCode();
		}

		public String toString() {
			return values().toString();
		}
	}
}
