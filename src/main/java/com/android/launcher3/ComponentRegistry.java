/*
 * Builds one process-wide ComponentRegistry on demand and hands out ComponentProvider handles for
 * the named components it creates. getInstance checks every argument, then bootstraps a registrar
 * once and wraps it in the registry. createComponent refuses reserved names and names that already
 * hold an instance. For the two names it knows, it builds a component and caches it in the
 * concurrent map.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentRegistry implements ComponentFactory {
  public static volatile ComponentRegistry instance;
  public final ComponentRegistrar registrar;
  public final ConcurrentHashMap instances;

  public static ComponentFactory getInstance(AppHandle app, Context context,
      ComponentOptions options) {
    Checks.checkNotNull(app);
    Checks.checkNotNull(context);
    Checks.checkNotNull(options);
    Checks.checkNotNull(context.getApplicationContext());
    // The outer null check avoids the lock once the registry is published. The inner check, under
    // the class lock, stops two racing threads from both bootstrapping. The field is volatile so
    // readers see a fully built registry.
    if (ComponentRegistry.instance == null) {
      synchronized (ComponentRegistry.class) {
        if (ComponentRegistry.instance == null) {
          Bundle params = new Bundle(1);
          app.ensureNotDeleted();
          // Only an app named "[DEFAULT]" validates its options and puts its data-collection
          // default into the bootstrap bundle; any other app bootstraps with an empty bundle.
          if ("[DEFAULT]".equals(app.name)) {
            ((ConfigOptions) options).validate();
            params.putBoolean("dataCollectionDefaultEnabled",
                app.isDataCollectionDefaultEnabled());
          }
          // Later calls return this same registry even when they pass a different app, context or
          // options.
          ComponentRegistry.instance =
              new ComponentRegistry(
                  ComponentBootstrap.initialize(context, params).components);
        }
      }
    }
    return ComponentRegistry.instance;
  }

  public ComponentRegistry(ComponentRegistrar registrar) {
    Checks.checkNotNull(registrar);
    this.registrar = registrar;
    this.instances = new ConcurrentHashMap();
  }

  public final ComponentProvider createComponent(String name, RequestInfo request) {
    if (ReservedNameSet.reservedNames.contains(name)) {
      return null;
    }
    // An empty name skips the duplicate check. A name already mapped to an instance returns null
    // rather than a second provider.
    if (!name.isEmpty()
        && instances.containsKey(name)
        && instances.get(name) != null) {
      return null;
    }
    Object instance = null;
    if ("fiam".equals(name)) {
      ListenerEntry entry = new ListenerEntry();
      entry.request = request;
      entry.registrar = registrar;
      entry.wrapper = new ObjectWrapper(0, entry);
      registrar.register(entry.wrapper);
      entry.pending = new HashSet<>();
      instance = entry;
    } else if ("clx".equals(name)) {
      instance = new ComponentImpl(registrar, request);
    }
    // Names other than "fiam" and "clx" leave the map untouched and return null.
    if (instance != null) {
      instances.put(name, instance);
      return new ComponentProvider(this, name, 23);
    }
    return null;
  }
}
