/*
 * Builds a Store from the container's Config, which ConfigFactory can supply; the cast requires a
 * Config.
 */
package component.factory;

import components.Dependencies;

import components.InstanceFactory;

import services.Config;
import services.Store;

public final class StoreFactory implements InstanceFactory {
  @Override
  public final Object create(Dependencies container) {
    return new Store((Config) container.get(Config.class));
  }
}
