package com.e1c.g5rt.appliedobjects.push.runtime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationVisibility;

/**
 * Stand-in for the host platform's notification: its sixteen properties. The trigger, delivery
 * date, sound and colour hold any G5 value.
 */
public final class DeliverableNotification
{
	private String id;
	private String title;
	private String subtitle;
	private String text;
	private String data;
	private Object trigger;
	private Object deliveryDate;
	private Object sound;
	private String icon;
	private Object color;
	private String image;
	private int badge;
	private DeliverableNotificationVisibility visibility;
	private String category;
	private String group;
	private String channel;

	public String getID()
	{
		return id;
	}

	public void setID(String id)
	{
		this.id = id;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getSubtitle()
	{
		return subtitle;
	}

	public void setSubtitle(String subtitle)
	{
		this.subtitle = subtitle;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public String getData()
	{
		return data;
	}

	public void setData(String data)
	{
		this.data = data;
	}

	public Object getTrigger()
	{
		return trigger;
	}

	public void setTrigger(Object trigger)
	{
		this.trigger = trigger;
	}

	public Object getDeliveryDate()
	{
		return deliveryDate;
	}

	public void setDeliveryDate(Object deliveryDate)
	{
		this.deliveryDate = deliveryDate;
	}

	public Object getSound()
	{
		return sound;
	}

	public void setSound(Object sound)
	{
		this.sound = sound;
	}

	public String getIcon()
	{
		return icon;
	}

	public void setIcon(String icon)
	{
		this.icon = icon;
	}

	public Object getColor()
	{
		return color;
	}

	public void setColor(Object color)
	{
		this.color = color;
	}

	public String getImage()
	{
		return image;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	public int getBadge()
	{
		return badge;
	}

	public void setBadge(int badge)
	{
		this.badge = badge;
	}

	public DeliverableNotificationVisibility getVisibility()
	{
		return visibility;
	}

	public void setVisibility(DeliverableNotificationVisibility visibility)
	{
		this.visibility = visibility;
	}

	public String getCategory()
	{
		return category;
	}

	public void setCategory(String category)
	{
		this.category = category;
	}

	public String getGroup()
	{
		return group;
	}

	public void setGroup(String group)
	{
		this.group = group;
	}

	public String getChannel()
	{
		return channel;
	}

	public void setChannel(String channel)
	{
		this.channel = channel;
	}
}
