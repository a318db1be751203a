/*
 * Declares the desktop push bindings for Dagger: the serialization registrar joins the set of
 * G5ModuleContributor contributions, and the notification sender comes from a shared constant.
 */
package com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.push;

import com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.push.serialization.NotificationSerializationRegistrar;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.commons.spi.G5ModuleContributor;
import com.e1c.g5rt.appliedobjects.push.runtime.DeliverableNotificationSender;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Push-сервисы для десктопной платформы.
 */
@Module
public interface PushModule
{
	/**
	 * Adds the injected registrar to the contributor set, so whatever consumes that set can call
	 * its registerSerializers.
	 */
	@ApplicationScope
	@Binds
	@IntoSet
	G5ModuleContributor bindSerializationSupport(NotificationSerializationRegistrar registrar);

	/**
	 * Возвращает синглтон-сендер уведомлений для десктопной платформы.
	 * @return - Реализация отправщика уведомлений.
	 */
	@ApplicationScope
	@Provides
	static DeliverableNotificationSender provideSender()
	{
		// Returns the shared constant instead of building a sender, so every injection receives
		// the same object.
		return DeliverableNotificationSender.INSTANCE;
	}
}
