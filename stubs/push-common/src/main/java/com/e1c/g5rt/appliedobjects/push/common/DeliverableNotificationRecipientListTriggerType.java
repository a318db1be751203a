package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5Type;

/**
 * Stand-in for the host platform's G5 type of DeliverableNotificationRecipientListTrigger.
 */
public final class DeliverableNotificationRecipientListTriggerType extends G5Type
{
	public static final DeliverableNotificationRecipientListTriggerType INSTANCE = new DeliverableNotificationRecipientListTriggerType();

	private DeliverableNotificationRecipientListTriggerType()
	{
		super("DeliverableNotificationRecipientListTrigger");
	}
}
