package com.e1c.g5rt.appliedobjects.push.common;

/**
 * Stand-in for the host platform's visibility of a notification on a locked screen.
 */
public enum DeliverableNotificationVisibility
{
	PUBLIC,
	PRIVATE,
	SECRET
}
