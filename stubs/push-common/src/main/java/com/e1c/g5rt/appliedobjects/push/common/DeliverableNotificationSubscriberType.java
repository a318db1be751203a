package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5Type;

/**
 * Stand-in for the host platform's G5 type of DeliverableNotificationSubscriber.
 */
public final class DeliverableNotificationSubscriberType extends G5Type
{
	public static final DeliverableNotificationSubscriberType INSTANCE = new DeliverableNotificationSubscriberType();

	private DeliverableNotificationSubscriberType()
	{
		super("DeliverableNotificationSubscriber");
	}
}
