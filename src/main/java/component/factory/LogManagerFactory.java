/*
 * Creates a new LogManager and reads nothing from the container, so it has no dependencies.
 */
package component.factory;

import components.Dependencies;

import components.InstanceFactory;

import services.LogManager;

public final class LogManagerFactory implements InstanceFactory {
  @Override
  public final Object create(Dependencies container) {
    return new LogManager();
  }
}
