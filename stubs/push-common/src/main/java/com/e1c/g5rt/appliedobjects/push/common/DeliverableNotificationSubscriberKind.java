package com.e1c.g5rt.appliedobjects.push.common;

/**
 * Stand-in for the host platform's kind of push service a subscriber is reached through.
 */
public enum DeliverableNotificationSubscriberKind
{
	APPLE,
	GOOGLE,
	WINDOWS
}
