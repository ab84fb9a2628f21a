/*
 * Provides each flag as an unqualified Boolean, so a second unqualified Boolean binding in the
 * same component would clash with it.
 */
package com.stripe.core.featureflag.dagger

import com.stripe.core.featureflag.FeatureFlagsRepository
import dagger.Module
import dagger.Provides

/**
 * Provides the feature flags, each read when it is injected.
 */
@Module
class FeatureFlagModule {
    /**
     * The binding is unscoped, so a value injected earlier keeps the flag as it was at that time.
     */
    @Provides
    fun providesConnectAndCollectFeatureFlag(featureFlagsRepository: FeatureFlagsRepository): Boolean {
        return featureFlagsRepository.isConnectAndCollectEnabled()
    }
}
