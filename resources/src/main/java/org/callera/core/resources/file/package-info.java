/**
 * Declares OSGi semantic version 1.0.0 for this package, which importing bundles resolve against.
 */
@Version("1.0.0")
package org.callera.core.resources.file;

import org.osgi.annotation.versioning.Version;
