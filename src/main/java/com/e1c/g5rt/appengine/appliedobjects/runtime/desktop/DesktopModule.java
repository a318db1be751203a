package com.e1c.g5rt.appengine.appliedobjects.runtime.desktop;

import com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.push.PushModule;

import dagger.Module;

/**
 * Dagger-module включающий функциональность, доступную на десктопных платформах.
 */
@Module(includes = PushModule.class)
public abstract class DesktopModule
{
}
