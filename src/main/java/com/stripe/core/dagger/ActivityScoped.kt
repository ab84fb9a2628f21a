/*
 * Injection scope kept at runtime; scoped bindings are reused within their component.
 */
package com.stripe.core.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScoped
