/**
 * Stand-in for the host platform's module of G5 types: only what the desktop module calls.
 */
module com.e1c.g5rt.types
{
	exports com.e1c.g5rt.types;
	exports com.e1c.g5rt.types.collections.iface;
}
