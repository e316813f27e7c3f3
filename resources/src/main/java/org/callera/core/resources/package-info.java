/**
 * Versions this package, including the resource property keys, at OSGi semantic version 1.0.0.
 */
@Version("1.0.0")
package org.callera.core.resources;

import org.osgi.annotation.versioning.Version;
