package provider;

import di.InstanceProvider;

/**
 * An {@link InstanceProvider} that can be wrapped by {@link ScopedProvider#of}.
 */
public interface ScopedProviderRef extends InstanceProvider {}
