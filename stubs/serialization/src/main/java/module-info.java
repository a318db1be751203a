/**
 * Stand-in for the host platform's G5 serialization module: only what the desktop module and its
 * host example call.
 */
module com.e1c.g5rt.serialization
{
	requires transitive com.fasterxml.jackson.core;
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5rt.serialization;
}
