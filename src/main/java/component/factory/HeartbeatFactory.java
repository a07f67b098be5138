/*
 * Builds a Heartbeat and hands it a provider for LogManager from the container, rather than a
 * LogManager instance.
 */
package component.factory;

import components.Dependencies;

import components.InstanceFactory;

import services.Heartbeat;
import services.LogManager;

public final class HeartbeatFactory implements InstanceFactory {
  @Override
  public final Object create(Dependencies container) {
    return new Heartbeat(container.getProvider(LogManager.class));
  }
}
