package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5EnumType;

/**
 * Stand-in for the host platform's G5 type of DeliverableNotificationVisibility.
 */
public final class DeliverableNotificationVisibilityType extends G5EnumType<DeliverableNotificationVisibility>
{
	public static final DeliverableNotificationVisibilityType INSTANCE = new DeliverableNotificationVisibilityType();

	private DeliverableNotificationVisibilityType()
	{
		super("DeliverableNotificationVisibility", DeliverableNotificationVisibility.class);
	}
}
