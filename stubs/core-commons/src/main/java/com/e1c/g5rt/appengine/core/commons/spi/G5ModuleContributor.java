package com.e1c.g5rt.appengine.core.commons.spi;

import com.e1c.g5rt.serialization.G5Module;

/**
 * Stand-in for the host platform's contract of a part that adds serializers to the G5 module
 * the host builds.
 */
public interface G5ModuleContributor
{
	void registerSerializers(G5Module.Builder g5ModuleBuilder);
}
