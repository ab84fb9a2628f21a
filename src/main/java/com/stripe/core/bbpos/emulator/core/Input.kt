/*
 * Holds one method call as comparable name and argument text.
 */
package com.stripe.core.bbpos.emulator.core

import java.lang.reflect.Method

data class Input<I>(val method: String, val params: List<String>) {
    /**
     * Null arguments become the string "null", so they can still be matched.
     */
    constructor(method: Method, params: Array<Any?>)
            : this(method.name, params.map { it.toString() })
}
