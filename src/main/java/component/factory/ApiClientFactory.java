/*
 * Builds an ApiClient from the SharedService that the dependency container returns. The container
 * must be able to supply SharedService, because the result is cast to it.
 */
package component.factory;

import components.Dependencies;

import components.InstanceFactory;

import client.ApiClient;

import services.SharedService;

public final class ApiClientFactory implements InstanceFactory {
  @Override
  public final Object create(Dependencies container) {
    return new ApiClient((SharedService) container.get(SharedService.class));
  }
}
