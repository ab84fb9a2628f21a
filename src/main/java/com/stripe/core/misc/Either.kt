package com.stripe.core.misc

/**
 * B is covariant, so a Left<A> fits any Either<A, B>. A is invariant.
 */
sealed class Either<A, out B> {
    class Left<A>(
        val value: A,
    ) : Either<A, Nothing>()

    class Right<B>(
        val value: B,
    ) : Either<Nothing, B>()
}
