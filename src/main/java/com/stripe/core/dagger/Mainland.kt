package com.stripe.core.dagger

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Dagger qualifier for bindings in the Mainland module scope.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Mainland
