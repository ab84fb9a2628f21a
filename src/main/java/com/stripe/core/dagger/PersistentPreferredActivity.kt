/*
 * Runtime-retained injection qualifier; only bindings annotated with it satisfy matching injection
 * points.
 */
package com.stripe.core.dagger

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PersistentPreferredActivity
