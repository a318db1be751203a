package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5Type;

/**
 * Stand-in for the host platform's G5 type of DeliverableNotification.
 */
public final class DeliverableNotificationType extends G5Type
{
	public static final DeliverableNotificationType INSTANCE = new DeliverableNotificationType();

	private DeliverableNotificationType()
	{
		super("DeliverableNotification");
	}
}
