/*
 * Dagger factory for the registrar. get and newRegistrar construct a new
 * NotificationSerializationRegistrar on every call, and nothing is cached here. create returns one
 * shared factory that the nested holder class keeps lazily.
 */
package com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.push.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSerializationRegistrarFactory implements Factory<NotificationSerializationRegistrar> {
  @Override
  public NotificationSerializationRegistrar get() {
    return newRegistrar();
  }

  public static NotificationSerializationRegistrarFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static NotificationSerializationRegistrar newRegistrar() {
    return new NotificationSerializationRegistrar();
  }

  private static final class SingletonHolder {
    private static final NotificationSerializationRegistrarFactory INSTANCE = new NotificationSerializationRegistrarFactory();
  }
}
