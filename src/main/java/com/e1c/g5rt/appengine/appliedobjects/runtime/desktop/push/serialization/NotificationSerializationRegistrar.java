/*
 * Registers serializers for three deliverable push types on a G5 module builder: subscriber,
 * notification and recipient-list trigger. Each is paired with its G5 type constant and Java
 * class. Dagger creates the registrar through the package-private injectable constructor, and
 * PushModule adds it to the contributor set.
 */
package com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.push.serialization;

import com.e1c.g5rt.appengine.core.commons.spi.G5ModuleContributor;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationRecipientListTriggerType;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSubscriberType;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationType;
import com.e1c.g5rt.appliedobjects.push.runtime.DeliverableNotification;
import com.e1c.g5rt.appliedobjects.push.runtime.DeliverableNotificationRecipientListTrigger;
import com.e1c.g5rt.appliedobjects.push.runtime.DeliverableNotificationSubscriber;
import com.e1c.g5rt.serialization.G5Module;

import javax.inject.Inject;

/**
 * Регистратор сериализаторов Deliverable-типов платформы.
 */
public final class NotificationSerializationRegistrar implements G5ModuleContributor
{
	/**
	 * Takes no dependencies; the annotated constructor exists so that Dagger can create the
	 * registrar.
	 */
	@Inject
	NotificationSerializationRegistrar()
	{
	}

	/**
	 * Регистрирует поддержку сериализации типов подсистемы *Deliverable* на платформе.
	 * @param g5ModuleBuilder - Билдер G5-модуля.
	 */
	@Override
	public void registerSerializers(G5Module.Builder g5ModuleBuilder)
	{
		// Each call pairs a G5 type constant and the runtime class with the shared serializer
		// instance that writes and reads that class.
		g5ModuleBuilder.registerSupportForType(
			DeliverableNotificationSubscriberType.INSTANCE,
			DeliverableNotificationSubscriber.class,
			DeliverableNotificationSubscriberSerializer.INSTANCE);

		g5ModuleBuilder.registerSupportForType(
			DeliverableNotificationType.INSTANCE,
			DeliverableNotification.class,
			DeliverableNotificationSerializer.INSTANCE);

		g5ModuleBuilder.registerSupportForType(
			DeliverableNotificationRecipientListTriggerType.INSTANCE,
			DeliverableNotificationRecipientListTrigger.class,
			RecipientListTriggerSerializer.INSTANCE
		);
	}
}
