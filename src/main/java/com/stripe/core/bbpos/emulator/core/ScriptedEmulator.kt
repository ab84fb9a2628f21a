package com.stripe.core.bbpos.emulator.core

import android.util.Log
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

// I is an interface being emulated, O is an interface with device callbacks
open class ScriptedEmulator<I, O> constructor(proxyClass: Class<I>, private val callbackObject: O) {

    private val fixedResponses = mutableListOf<Conversation<I, O>>()
    private var script: List<Conversation<I, O>>? = null
    private var repeatScript: Boolean = false

    // proxyInstance can be used in unit tests to invoke handler methods.
    internal val proxyHandler = InvocationHandler { _, method: Method, args ->
        val emulatorInput = Input<I>(method, args ?: arrayOf())
        // The proxy passes null args for methods without parameters, so they become an empty list.
        take(emulatorInput)
    }

    /**
     * The proxy is created on first access. Every call on it goes through take.
     */
    val proxyInstance by lazy {
        Proxy.newProxyInstance(
                proxyClass.classLoader,
                arrayOf(proxyClass),
                proxyHandler
        ) as I
    }
    private var curIndex = 0

    /**
     * With no script set, the size counts as 0, so the emulator is finished.
     */
    val isFinished
        get() = curIndex >= (script?.size ?: 0)

    /**
     * If the order is not followed or there are more conversations than what's in the [script], it will fail.
     * @param repeat Keep the same script for the next transaction (and the next ...)
     */
    fun setScript(script: List<Conversation<I, O>>, repeat: Boolean = false) {
        this.script = script
        this.repeatScript = repeat
        reset()
    }

    fun addFixedResponses(conversations: List<Conversation<I, O>>) {
        fixedResponses.addAll(conversations)
    }

    fun take(input: Input<I>) {
        Log.i("ScriptedEmulator", "Take $input")
        // Fixed responses has precedence over the script. They are not removed when used.
        val fixedConv = fixedResponses.find { c -> c.tryTake(input, callbackObject) }
        // find stops at the first match, so earlier-added fixed responses win.
        if (fixedConv != null) {
            return
        }
        // For non-fixed responses, throw exception if input doesn't match expectation
        val conv = script?.getOrNull(curIndex++)
                ?: throw ScriptCheckException("Script already finished or not set.")
        // The index has already advanced, so a mismatch still consumes this step.
        if (!conv.tryTake(input, callbackObject)) {
            throw ScriptCheckException("Input not matching script. Expected ${conv.input}, actual $input")
        }
        // This runs only after the last step matches. Without repeat, any further unmatched input
        // throws.
        if (isFinished && repeatScript) {
            reset()
        }
    }

    private fun reset() {
        curIndex = 0
    }

}
