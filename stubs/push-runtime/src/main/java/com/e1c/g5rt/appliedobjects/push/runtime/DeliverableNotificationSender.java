package com.e1c.g5rt.appliedobjects.push.runtime;

/**
 * Plain stand-in for the host platform's notification sender: the push delivery behind it is a
 * service that is not rebuilt here, so it holds only the shared instance.
 */
public final class DeliverableNotificationSender
{
	public static final DeliverableNotificationSender INSTANCE = new DeliverableNotificationSender();

	private DeliverableNotificationSender()
	{
	}
}
