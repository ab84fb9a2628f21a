package com.stripe.core.dagger

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Dagger qualifier for legacy payment collection.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentCollectionLegacy
