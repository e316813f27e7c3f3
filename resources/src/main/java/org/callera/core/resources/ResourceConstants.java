package org.callera.core.resources;

/**
 * Property keys shared by resource providers and consumers; renaming any value breaks lookups made
 * with the old key.
 */
public interface ResourceConstants {
	/**
	 * Resource property stating that this resource acts as file
	 */
	public static final String RESOURCE_FILE = "gecko.resource.file";
	
	/**
	 * Resource property stating the name of this resource
	 */
	public static final String RESOURCE_FILE_NAME = "gecko.resource.fileName";
	
	/**
	 * Resource property stating the timestamp of this file
	 */
	public static final String RESOURCE_FILE_TIMESTAMP = "gecko.resource.timestamp";


}
