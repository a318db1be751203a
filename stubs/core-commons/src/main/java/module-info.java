/**
 * Stand-in for the host platform's core commons module: only what the desktop module calls.
 */
module com.e1c.g5rt.appengine.core.commons
{
	requires transitive javax.inject;
	requires transitive com.e1c.g5rt.serialization;

	exports com.e1c.g5rt.appengine.core.commons.di;
	exports com.e1c.g5rt.appengine.core.commons.spi;
}
