/*
 * Declares a matching getter and setter for an array of host encoding strings.
 */
package org.eclipse.rse.core.subsystems;

public interface IHostEncodingProvider {
	public String[] getHostEncodings();

	public void setHostEncodings(String[] encodings);
}
