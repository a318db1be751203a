/**
 * Stand-in for the host platform's common push module: the push enums and G5 types that the
 * desktop module calls.
 */
module com.e1c.g5rt.appliedobjects.push.common
{
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5rt.appliedobjects.push.common;
}
