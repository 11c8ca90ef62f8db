/*
 * Reads the extension elements of the plugin.xml whose path is the first argument, builds an
 * RSETemplate from each one, and prints its values, the defining bundle's symbolic name, its
 * properties and its host properties.
 */
import java.io.FileInputStream;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.rse.internal.core.RSETemplate;

/** Does the host's part: prints the templates of the plugin.xml named by the first argument. */
public class TemplateExample {
	public static void main(String[] args) throws Exception {
		// The first argument is required: with no arguments, args[0] throws
		// ArrayIndexOutOfBoundsException before any file is opened.
		IConfigurationElement[] elements = Platform.readExtensions(new FileInputStream(args[0]));
		for (int i=0; i<elements.length; i++) {
			RSETemplate t = new RSETemplate(elements[i]);
			System.out.println(t.getId() + ", " + t.getLabel() + ", " + t.getDescription() + ", " + t.getSystemTypeId()
					+ ", " + t.getPath() + ", " + t.getGroupPath() + ", " + t.getDefiningBundle().getSymbolicName()
					+ "\n  properties " + t.getProperties() + "\n  host properties " + t.getHostProperties());
		}
	}
}
