/**
 * Desktop push module: it needs Jackson core, Dagger, javax.inject and the platform commons, push,
 * serialization and types modules, and exports all three of its packages.
 */
module com.e1c.g5rt.appengine.appliedobjects.runtime.desktop
{
	requires com.fasterxml.jackson.core;
	requires dagger;
	requires java.compiler;
	requires javax.inject;

	requires com.e1c.g5rt.appengine.core.commons;
	requires com.e1c.g5rt.appliedobjects.push.common;
	requires com.e1c.g5rt.appliedobjects.push.runtime;
	requires com.e1c.g5rt.serialization;
	requires com.e1c.g5rt.types;

	exports com.e1c.g5rt.appengine.appliedobjects.runtime.desktop;
	exports com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.push;
	exports com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.push.serialization;
}
