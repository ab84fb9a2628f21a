/*
 * Supplies the connect-and-collect feature flag as a Boolean by reading it through a
 * FeatureFlagModule instance from a FeatureFlagsRepository. The module object and the repository
 * provider are stored together, and get passes both to the static
 * providesConnectAndCollectFeatureFlag.
 */
package com.stripe.core.featureflag.dagger;

import com.stripe.core.featureflag.FeatureFlagsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureFlagModule_ProvidesConnectAndCollectFeatureFlagFactory implements Factory<Boolean> {
  /**
   * Kept as an instance because the flag method is called on this module object, not on a static
   * INSTANCE, so create must be given the module.
   */
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public FeatureFlagModule_ProvidesConnectAndCollectFeatureFlagFactory(FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.module = module;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // The repository is resolved and the flag is read again on each call, so a changed flag shows
    // on the next get.
    return providesConnectAndCollectFeatureFlag(module, featureFlagsRepositoryProvider.get());
  }

  public static FeatureFlagModule_ProvidesConnectAndCollectFeatureFlagFactory create(
      FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new FeatureFlagModule_ProvidesConnectAndCollectFeatureFlagFactory(module, featureFlagsRepositoryProvider);
  }

  public static boolean providesConnectAndCollectFeatureFlag(FeatureFlagModule instance,
      FeatureFlagsRepository featureFlagsRepository) {
    // The result is a primitive boolean, so no null check is needed, and get autoboxes it to
    // Boolean.
    return instance.providesConnectAndCollectFeatureFlag(featureFlagsRepository);
  }
}
