/*
 * Creates a Config through Config.create and reads nothing from the container, so it has no
 * dependencies.
 */
package component.factory;

import components.Dependencies;

import components.InstanceFactory;

import services.Config;

public final class ConfigFactory implements InstanceFactory {
  @Override
  public final Object create(Dependencies container) {
    return Config.create();
  }
}
