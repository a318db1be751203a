/*
 * Supplies the desktop notification sender to Dagger. Both get and the static provideSender call
 * PushModule.provideSender and pass the result through Preconditions.checkNotNullFromProvides,
 * which rejects a null. create returns one shared factory that the nested holder class builds
 * lazily on first access.
 */
package com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.push;

import com.e1c.g5rt.appliedobjects.push.runtime.DeliverableNotificationSender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliverableNotificationSenderFactory implements Factory<DeliverableNotificationSender> {
  @Override
  public DeliverableNotificationSender get() {
    return provideSender();
  }

  public static DeliverableNotificationSenderFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DeliverableNotificationSender provideSender() {
    return Preconditions.checkNotNullFromProvides(PushModule.provideSender());
  }

  private static final class SingletonHolder {
    private static final DeliverableNotificationSenderFactory INSTANCE = new DeliverableNotificationSenderFactory();
  }
}
