package com.stripe.core.bbpos.emulator.core

import org.json.JSONObject

/**
 * When the input matches, each output runs in list order with the device callback object.
 */
data class Conversation<I, O> constructor(val input: Input<I>, val outputs: List<(O) -> Unit>)

/**
 * Parameter value treated as a wildcard when matching inputs.
 */
const val IGNORE = "_"

/**
 * Tries to match input to a conversation. When matching, executes the callbacks stored in the conversation with
 * the device callback object.
 */
fun <I, O> Conversation<I, O>.tryTake(input: Input<I>, callbackObject: O): Boolean {
    // If matching, use passed callback object
    if (!this.input.matches(input)) {
        return false
    }
    // Outputs fire only after a match, in list order.
    for (output in outputs) {
        output(callbackObject)
    }
    return true
}

/**
 * If method and all parameters match.
 * If parameters on either side contain symbolic _, treat it as a wildcard.
 */
fun <I> Input<I>.matches(other: Input<I>): Boolean {
    return method == other.method && equalsParams(other.params)
}

/**
 * Lengths must agree before comparing. "_" on either side matches any value, so ["_", "5"] matches
 * ["3", "5"] but not ["3"].
 */
private fun <I> Input<I>.equalsParams(otherParams: List<String>): Boolean {
    if (params.size != otherParams.size) {
        return false
    } else {
        for (i in params.indices) {
            if (params[i] != IGNORE && otherParams[i] != IGNORE && params[i] != otherParams[i]) {
                return false
            }
        }
        return true
    }
}

fun <I> inputToJson(): JSONObject {
    TODO("Not Implemented yet")
}

fun inputFromJson(jsonObject: JSONObject): Input<*> {
    TODO("Not Implemented yet")
}
