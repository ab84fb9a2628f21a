/*
 * Both bindings return the ReaderController they receive, so the two interfaces reach one object.
 * Neither is scoped here, so sharing depends on how ReaderController itself is bound.
 */
package com.stripe.core.hardware.dagger

import com.stripe.core.hardware.ReaderConnectionController
import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.ReaderInfoController
import dagger.Module
import dagger.Provides

/**
 * Offers the ReaderController under the two narrower interfaces that the connection and
 * reader-info handlers take.
 */
@Module
object ReaderControllerModule {
    @Provides
    fun provideReaderConnectionInterface(readerController: ReaderController): ReaderConnectionController =
        readerController

    @Provides
    fun provideReaderInfoInterface(readerController: ReaderController): ReaderInfoController = readerController
}
