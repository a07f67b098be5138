/*
 * Produces a ComponentSet.Registration that pairs the Component class with a container provider
 * for ServiceHolder. SetComponentFactory later collects such registrations through getAll.
 */
package component.factory;

import components.Dependencies;

import components.InstanceFactory;

import app.common.ServiceHolder;

import registry.Component;
import registry.ComponentSet;

public final class RegistrationFactory implements InstanceFactory {
  @Override
  public final Object create(Dependencies container) {
    return new ComponentSet.Registration(Component.class, container.getProvider(ServiceHolder.class));
  }
}
