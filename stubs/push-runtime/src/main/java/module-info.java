/**
 * Stand-in for the host platform's push runtime module: the push values and the sender that the
 * desktop module calls.
 */
module com.e1c.g5rt.appliedobjects.push.runtime
{
	requires transitive com.e1c.g5rt.appliedobjects.push.common;

	exports com.e1c.g5rt.appliedobjects.push.runtime;
}
