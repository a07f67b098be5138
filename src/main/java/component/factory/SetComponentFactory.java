/*
 * Gathers every ComponentSet.Registration the container holds through getAll, such as those made
 * by RegistrationFactory, and wraps that set in a new ComponentSet.
 */
package component.factory;

import components.Dependencies;

import components.InstanceFactory;

import registry.ComponentSet;

import java.util.Set;

public final class SetComponentFactory implements InstanceFactory {
  @Override
  public final Object create(Dependencies container) {
    Set registrations = container.getAll(ComponentSet.Registration.class);
    return new ComponentSet(registrations);
  }
}
