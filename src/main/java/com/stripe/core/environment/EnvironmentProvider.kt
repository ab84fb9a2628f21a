/*
 * Holds the current Environment. @Volatile means a replacement set on one thread is seen by
 * readers on other threads.
 */
package com.stripe.core.environment

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the current [Environment]. Clients read it at each call, so a change reaches those built
 * before it.
 */
@Singleton
class EnvironmentProvider @Inject constructor() {
    @Volatile
    var environment: Environment = Environment()
}
