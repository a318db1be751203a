package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5EnumType;

/**
 * Stand-in for the host platform's G5 type of DeliverableNotificationSubscriberKind.
 */
public final class DeliverableNotificationSubscriberKindType extends G5EnumType<DeliverableNotificationSubscriberKind>
{
	public static final DeliverableNotificationSubscriberKindType INSTANCE = new DeliverableNotificationSubscriberKindType();

	private DeliverableNotificationSubscriberKindType()
	{
		super("DeliverableNotificationSubscriberKind", DeliverableNotificationSubscriberKind.class);
	}
}
