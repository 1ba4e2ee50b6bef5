package com.as.cargolink.di.modules;

import com.as.cargolink.di.Dispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Dispatchers from the DispatchersModule object. It needs neither a module instance nor
 * other bindings, so one shared factory serves every caller, while each get() asks the module for
 * a new Dispatchers.
 */
public final class DispatchersModule_ProvideDispatchersFactory implements Factory<Dispatchers> {
  @Override
  public Dispatchers get() {
    return provideDispatchers();
  }

  public static DispatchersModule_ProvideDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Dispatchers provideDispatchers() {
    // The Kotlin object's single INSTANCE stands in for a module instance; a null result becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.provideDispatchers());
  }

  // Created on first use of create(), then shared.
  private static final class InstanceHolder {
    private static final DispatchersModule_ProvideDispatchersFactory INSTANCE = new DispatchersModule_ProvideDispatchersFactory();
  }
}
