package com.stripe.core.misc

/**
 * A and B are covariant, so a Left<A> fits any Either<A, B> and a Right<B> any Either<A, B>.
 */
sealed class Either<out A, out B> {
    class Left<A>(
        val value: A,
    ) : Either<A, Nothing>()

    class Right<B>(
        val value: B,
    ) : Either<Nothing, B>()
}
