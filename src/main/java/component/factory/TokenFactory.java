/*
 * Wraps the container's SharedService in a new ServiceHolder, the type whose provider
 * RegistrationFactory registers for Component.
 */
package component.factory;

import components.Dependencies;

import components.InstanceFactory;

import app.common.ServiceHolder;

import services.SharedService;

public final class TokenFactory implements InstanceFactory {
  @Override
  public final Object create(Dependencies container) {
    return new ServiceHolder((SharedService) container.get(SharedService.class));
  }
}
