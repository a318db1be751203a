package com.e1c.g5rt.appliedobjects.push.runtime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host platform's trigger that sends a notification to a list of subscribers.
 */
public final class DeliverableNotificationRecipientListTrigger
{
	private List<Object> receivers = List.of();

	public IG5ReadableArray getReceivers()
	{
		return receivers::iterator;
	}

	public void setReceivers(List<DeliverableNotificationSubscriber> receivers)
	{
		this.receivers = new ArrayList<>(receivers);
	}
}
