package com.e1c.g5rt.appliedobjects.push.runtime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSubscriberKind;

/**
 * Stand-in for the host platform's notification subscriber: a device and application reached
 * through one kind of push service.
 */
public final class DeliverableNotificationSubscriber
{
	private final DeliverableNotificationSubscriberKind subscriberType;
	private final String mobileDeviceID;
	private final String mobileApplicationID;
	private boolean useSandbox;

	public DeliverableNotificationSubscriber(DeliverableNotificationSubscriberKind subscriberType,
		String mobileDeviceID, String mobileApplicationID)
	{
		this.subscriberType = subscriberType;
		this.mobileDeviceID = mobileDeviceID;
		this.mobileApplicationID = mobileApplicationID;
	}

	public DeliverableNotificationSubscriberKind getSubscriberType()
	{
		return subscriberType;
	}

	public String getMobileDeviceID()
	{
		return mobileDeviceID;
	}

	public String getMobileApplicationID()
	{
		return mobileApplicationID;
	}

	public boolean getUseSandbox()
	{
		return useSandbox;
	}

	public void setUseSandbox(boolean useSandbox)
	{
		this.useSandbox = useSandbox;
	}
}
