/*
 * Wraps each template snippet in a minimal plugin.xml with plugin id my.plugin, reads it through
 * Platform.readExtensions and builds an RSETemplate from the first extension child. Each test then
 * checks the parsed results by joining them into one expected string.
 */
package org.eclipse.rse.internal.core;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.eclipse.core.runtime.Platform;
import org.junit.Test;

/** Reads templates from inline plugin.xml text through the stand-in host. */
public class RSETemplateTest {
    private static RSETemplate read(String template) throws Exception {
        String xml = "<plugin id='my.plugin'><extension>" + template + "</extension></plugin>";
        // Only the first element is used, so each snippet must hold exactly one template element;
        // the tests expect the bundle name to be the plugin id.
        return new RSETemplate(Platform.readExtensions(new ByteArrayInputStream(xml.getBytes()))[0]);
    }

    @Test
    public void readsTemplate() throws Exception {
        RSETemplate t = read("<t id='i' label='l' description='d' systemType='s' path='p' group='g'><properties>"
            + "<p name='n' value='v'/></properties><hostProperties><p set='s' name='n' value='v'/></hostProperties></t>");
        assertEquals("ildspg my.plugin {n=v} [[s, n, v]]", t.getId() + t.getLabel() + t.getDescription() + t.getSystemTypeId()
            + t.getPath() + t.getGroupPath() + " " + t.getDefiningBundle().getSymbolicName() + " " + t.getProperties()
            + " " + t.getHostProperties());
    }

    @Test
    public void missingValuesStayNullAndCollectionsEmpty() throws Exception {
        RSETemplate t = read("<t/>");
        // An empty element leaves id and group path null, while the collections print as {} and
        // [], so they are empty rather than null.
        assertEquals("null null {}[]", t.getId() + " " + t.getGroupPath() + " " + t.getProperties() + t.getHostProperties());
    }

    @Test
    public void incompleteEntriesAreSkippedAndRepeatsKeptOnce() throws Exception {
        RSETemplate t = read("<t><properties><p name='a'/><p value='1'/><p name='b' value='1'/><p name='b' value='2'/>"
            + "</properties><hostProperties><p set='s' name='n'/><p set='s' name='n' value='v'/>"
            + "<p set='s' name='n' value='v'/></hostProperties></t>");
        // Expects entries that lack a name or a value to be dropped, the later value of a repeated
        // property name to win, and identical host properties to count once.
        assertEquals("{b=2} 1", t.getProperties() + " " + t.getHostProperties().size());
    }

    /**
     * This passes only when the JVM runs with assertions enabled (-ea); without them no
     * AssertionError is thrown and the test fails.
     */
    @Test(expected = AssertionError.class)
    public void secondPropertiesElementTripsAssert() throws Exception {
        read("<t><properties/><properties/></t>");
    }

    @Test
    public void groupPathIsCleaned() throws Exception {
        // ' / ' yields only blank segments, so nothing is kept and the group path ends as null.
        assertEquals("A/B null", read("<t group=' /A//B/ '/>").getGroupPath() + " " + read("<t group=' / '/>").getGroupPath());
    }
}
