/*
 * Supplies Dagger bindings for thread pools: RxJava schedulers and coroutine dispatchers keyed by
 * the IO, Computation and Main qualifiers, plus a global coroutine scope. One qualifier can serve
 * two bindings because Dagger also matches on the return type.
 */
package com.stripe.core.scheduling.dagger

import com.stripe.core.dagger.Computation
import com.stripe.core.dagger.Global
import com.stripe.core.dagger.IO
import com.stripe.core.dagger.Main
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

@Module
object SchedulingModule {

    @Provides
    @IO
    fun provideIoScheduler(): Scheduler {
        return Schedulers.io()
    }

    @Provides
    @Computation
    fun provideComputationScheduler(): Scheduler {
        return Schedulers.computation()
    }

    @Provides
    @IO
    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    @Main
    fun provideMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    @Provides
    @Computation
    fun provideComputationDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    /**
     * GlobalScope has no lifecycle, so coroutines launched from this injected scope are never
     * cancelled by the caller's teardown.
     */
    @Provides
    @Global
    fun provideGlobalScope(): CoroutineScope {
        return GlobalScope
    }
}
