package com.e1c.g5rt.types.collections.iface;

/**
 * Stand-in for the host platform's read-only G5 array: its elements in order.
 */
public interface IG5ReadableArray extends Iterable<Object>
{
}
