/*
 * Builds an RSE template from one extension configuration element. The constructor copies the
 * element's attributes into the inherited template fields and calls validateGroupPath. It then
 * loads the optional properties and hostProperties child elements through the two private loaders,
 * and finally records the contributing plug-in's bundle.
 */
package org.eclipse.rse.internal.core;

import java.util.HashMap;
import java.util.HashSet;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.rse.core.AbstractRSETemplate;

public class RSETemplate extends AbstractRSETemplate {
    private static final String ATTR_ID = "id"; //$NON-NLS-1$
    private static final String ATTR_LABEL = "label"; //$NON-NLS-1$
    private static final String ATTR_DESCRIPTION = "description"; //$NON-NLS-1$
    private static final String ATTR_SYSTEM_TYPE = "systemType"; //$NON-NLS-1$
    private static final String ATTR_PATH = "path"; //$NON-NLS-1$
    private static final String ATTR_GROUP = "group"; //$NON-NLS-1$
    private static final String ATTR_PROPERTIES = "properties"; //$NON-NLS-1$
    private static final String ATTR_PROPERTY_NAME = "name"; //$NON-NLS-1$
    private static final String ATTR_PROPERTY_VALUE = "value"; //$NON-NLS-1$
    /**
     * The host property children reuse the same "name" and "value" attribute strings as plain
     * properties and add a "set" attribute.
     */
    private static final String ATTR_HOST_PROPERTIES = "hostProperties"; //$NON-NLS-1$
    private static final String ATTR_HOST_PROPERTY_SET_NAME = "set"; //$NON-NLS-1$
    private static final String ATTR_HOST_PROPERTY_NAME = "name"; //$NON-NLS-1$
    private static final String ATTR_HOST_PROPERTY_VALUE = "value"; //$NON-NLS-1$
    
    public RSETemplate(IConfigurationElement element) {
        this.id = element.getAttribute(ATTR_ID);
        this.label = element.getAttribute(ATTR_LABEL);
        this.description = element.getAttribute(ATTR_DESCRIPTION);
        this.systemTypeId = element.getAttribute(ATTR_SYSTEM_TYPE);
        this.path = element.getAttribute(ATTR_PATH);
        this.groupPath = element.getAttribute(ATTR_GROUP);
        // This runs right after groupPath is assigned and before any child elements are read, so
        // it sees the raw attribute value.
        validateGroupPath();
        
        IConfigurationElement[] children;
        
        children= element.getChildren(ATTR_PROPERTIES);
        // Only the first matching child is loaded. The assert that there is exactly one is checked
        // only when assertions are enabled, so extra children are otherwise ignored silently.
        if (children.length > 0) {
            assert children.length == 1;
            loadProperties(children[0]);
        }
        
        children= element.getChildren(ATTR_HOST_PROPERTIES);
        if (children.length > 0) {
            assert children.length == 1;
            loadHostProperties(children[0]);
        }
        
        // save the bundle so we can easily load resources from 
        // it with ease
        definingBundle = Platform.getBundle(element.getContributor().getName());
    }

    private void loadProperties(IConfigurationElement element) {
        IConfigurationElement[] children = element.getChildren();
        // A new map replaces the properties field. It is sized to the child count, though skipped
        // entries can leave it smaller.
        properties = new HashMap(children.length);
        for (int i=0; i<children.length; i++) {
            IConfigurationElement child = children[i];
            String key = child.getAttribute(ATTR_PROPERTY_NAME);
            String value = child.getAttribute(ATTR_PROPERTY_VALUE);
            //TODO explain how invalid values are handled in documentation
            if ((key != null) && (value != null)) {
               properties.put(key, value); 
            }
        }
    }
    
    private void loadHostProperties(IConfigurationElement element) {
        IConfigurationElement[] children = element.getChildren();
        hostProperties = new HashSet(children.length);
        for (int i=0; i<children.length; i++) {
            IConfigurationElement child = children[i];
            HostProperty hostProperty = new HostProperty();
            hostProperty.set = child.getAttribute(ATTR_HOST_PROPERTY_SET_NAME);
            hostProperty.name = child.getAttribute(ATTR_HOST_PROPERTY_NAME);
            hostProperty.value = child.getAttribute(ATTR_HOST_PROPERTY_VALUE);
            // A host property is kept only when its set, name and value attributes are all
            // present.
            if ((hostProperty.set != null) && (hostProperty.name != null) && 
                    (hostProperty.value != null)) {
               hostProperties.add(hostProperty); 
            }            
        }
    }
}
