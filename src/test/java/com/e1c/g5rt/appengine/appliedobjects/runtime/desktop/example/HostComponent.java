package com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.example;

import com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.DesktopModule;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.commons.spi.G5ModuleContributor;
import com.e1c.g5rt.appliedobjects.push.runtime.DeliverableNotificationSender;

import dagger.Component;

import java.util.Set;

/**
 * The host's Dagger component over DesktopModule, as the example and the tests use it.
 */
@ApplicationScope
@Component(modules = DesktopModule.class)
public interface HostComponent
{
	/**
	 * Set of contributors; the tests expect exactly one, the notification serialization registrar.
	 */
	Set<G5ModuleContributor> contributors();

	DeliverableNotificationSender sender();
}
