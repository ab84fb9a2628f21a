/*
 * Stands in for the REST payments API (Mainland), which cannot be had here: the calls of a reader
 * transaction. It keeps the intents and charges it was told about and those it makes (charges on
 * confirm, refunds, setup attempts, payment methods), answers from them and from what it is sent,
 * and records every request so a run can read it back. StandInServer serves it under /v1.
 */
package com.stripe.standin

import com.google.gson.JsonParser
import com.google.protobuf.BoolValue
import com.google.protobuf.MessageOrBuilder
import com.google.protobuf.StringValue
import com.google.protobuf.util.JsonFormat
import com.stripe.proto.model.rest.Connection.ActivatedConnectionToken
import com.stripe.proto.model.rest.MainlandPayments.CardPresentDetails
import com.stripe.proto.model.rest.MainlandPayments.Charge
import com.stripe.proto.model.rest.MainlandPayments.ErrorResponse
import com.stripe.proto.model.rest.MainlandPayments.ErrorWrapper
import com.stripe.proto.model.rest.MainlandPayments.PaymentIntent
import com.stripe.proto.model.rest.MainlandPayments.PaymentMethod
import com.stripe.proto.model.rest.MainlandPayments.PaymentMethodDetails
import com.stripe.proto.model.rest.MainlandPayments.Refund
import com.stripe.proto.model.rest.MainlandPayments.SetupIntent
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Every request is recorded before it is routed, so refused ones also show up in received. Only
 * the activation path gets through without a session token. Every other request must carry as
 * bearer a token that activate handed out. The routes are then tried in order, and the first whose
 * pattern matches the whole path and whose method agrees gets the captured id. One counter numbers
 * every token, charge, payment method, attempt and refund it makes. declineNext and
 * garbleNextAnswer each hold only until the next call that uses them. The public methods
 * synchronize on the instance, so setup calls never run in the middle of an answer.
 */
class PaymentsStandIn {
    /**
     * A request as received: its form (or query) parameters in order, and its headers by
     * lower-case name.
     */
    data class Received(
        val method: String,
        val path: String,
        val params: List<Pair<String, String>>,
        val headers: Map<String, String>
    ) {
        fun param(name: String) = params.lastOrNull { it.first == name }?.second
    }

    private class Answer(val status: Int, val json: String)

    private val activationTokens = mutableSetOf<String>()
    private val sessionTokens = mutableSetOf<String>()
    private val paymentIntents = mutableMapOf<String, PaymentIntent>()
    private val setupIntents = mutableMapOf<String, SetupIntent>()
    private val charges = mutableMapOf<String, Charge>()
    private val refunds = mutableMapOf<String, Refund>()
    private val requests = CopyOnWriteArrayList<Received>()
    private var nextDeclineCode: String? = null
    private var garbleNext = false
    private var created = 0

    private val routes: List<Triple<String, Regex, (Received, String) -> Answer>> = listOf(
        Triple("GET", Regex("/v1/payment_intents/([^/]+)"), { _, id -> paymentIntent(id) }),
        Triple("POST", Regex("/v1/payment_intents/([^/]+)/confirm"), ::confirmPaymentIntent),
        Triple("POST", Regex("/v1/payment_intents/([^/]+)/emv_second_generation_data"), ::paymentSecondGeneration),
        Triple("POST", Regex("/v1/payment_methods"), { request, _ -> readCard(request) }),
        Triple("POST", Regex("/v1/setup_intents/([^/]+)/confirm"), ::confirmSetupIntent),
        Triple("POST", Regex("/v1/refunds"), { request, _ -> refund(request) }),
        Triple("POST", Regex("/v1/refunds/([^/]+)/emv_second_generation_data"), ::refundSecondGeneration),
    )

    val received: List<Received>
        get() = requests.toList()

    @Synchronized
    fun addActivationToken(token: String) {
        activationTokens += token
    }

    /**
     * An intent awaiting a payment method, as the point of sale creates it.
     */
    @Synchronized
    fun addPaymentIntent(id: String, amount: Long, currency: String) {
        paymentIntents[id] = PaymentIntent.newBuilder()
            .setId(id).setAmount(amount).setCurrency(currency).setStatus("requires_payment_method").build()
    }

    @Synchronized
    fun addSetupIntent(id: String) {
        setupIntents[id] = SetupIntent.newBuilder().setId(id).setStatus("requires_payment_method").build()
    }

    /**
     * A charge that went through earlier, for refunds.
     */
    @Synchronized
    fun addCharge(id: String, amount: Long, currency: String) {
        charges[id] = Charge.newBuilder().setId(id).setAmount(amount).setCurrency(currency).setStatus("succeeded").build()
    }

    /**
     * The next confirm or refund is declined with [declineCode], its charge carrying the decline's
     * auth data.
     */
    @Synchronized
    fun declineNext(declineCode: String = "generic_decline") {
        nextDeclineCode = declineCode
    }

    /**
     * The next answer is cut in half, so it is no longer JSON.
     */
    @Synchronized
    fun garbleNextAnswer() {
        garbleNext = true
    }

    @Synchronized
    internal fun answer(exchange: HttpExchange) = exchange.use {
        val query = exchange.requestURI.rawQuery.orEmpty()
        val form = exchange.requestBody.readBytes().decodeToString()
        val request = Received(
            exchange.requestMethod,
            exchange.requestURI.path,
            decode(if (exchange.requestMethod == "GET") query else form),
            exchange.requestHeaders.entries.associate { (name, values) -> name.lowercase() to values.last() }
        )
        requests += request
        val answer = route(request)
        val body = answer.json.let { if (garbleNext) it.substring(0, it.length / 2) else it }.toByteArray()
        garbleNext = false
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(answer.status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun route(request: Received): Answer {
        val token = request.headers["authorization"]?.removePrefix("Bearer ")
        if (request.method == "POST" && request.path == ACTIVATE_PATH) {
            return activate(token)
        }
        if (token !in sessionTokens) {
            return error(401, "invalid_request_error", "invalid_session_token")
        }
        for ((method, path, handler) in routes) {
            val match = path.matchEntire(request.path)
            if (match != null && method == request.method) {
                return handler(request, match.groupValues.getOrElse(1) { "" })
            }
        }
        return error(404, "invalid_request_error", "resource_missing", "No route ${request.method} ${request.path}")
    }

    /**
     * POST [ACTIVATE_PATH] with an activation token it was told about as the bearer: a new
     * session token, which every other route then asks for.
     */
    private fun activate(token: String?): Answer {
        if (token !in activationTokens) {
            return error(401, "invalid_request_error", "invalid_activation_token")
        }
        val sessionToken = "sess_standin_${++created}"
        sessionTokens += sessionToken
        return ok(
            ActivatedConnectionToken.newBuilder()
                .setSessionToken(StringValue.of(sessionToken))
                .setAccountId(StringValue.of("acct_standin"))
                .setLivemode(BoolValue.of(false))
        )
    }

    private fun paymentIntent(id: String): Answer = paymentIntents[id]?.let { ok(it) } ?: missing(id)

    /**
     * Charges the intent's amount to the sent payment_method_data. Approved, the intent awaits
     * capture and the charge carries the approval's auth data; declined, the intent awaits another
     * payment method and the error carries it with the failed charge.
     */
    private fun confirmPaymentIntent(request: Received, id: String): Answer {
        // The intent is charged whatever its status, even one already awaiting capture, where the
        // API refuses to confirm an intent that is not awaiting a payment method, confirmation or
        // action.
        val intent = paymentIntents[id] ?: return missing(id)
        val type = request.param("payment_method_data[type]")
            ?: return error(400, "invalid_request_error", "parameter_missing", "payment_method_data")
        val declineCode = nextDeclineCode.also { nextDeclineCode = null }
        val charge = Charge.newBuilder()
            .setId("ch_standin_${++created}")
            .setAmount(intent.amount)
            .setCurrency(intent.currency)
            .setStatus(if (declineCode == null) "succeeded" else "failed")
            .setPaymentMethodDetails(details(type, if (declineCode == null) AUTH_DATA_APPROVED else AUTH_DATA_DECLINED))
            .build()
        charges[charge.id] = charge
        // An approved intent is always left awaiting capture, where the API moves an intent
        // created with automatic capture straight to succeeded; no capture method is kept here.
        val charged = intent.toBuilder()
            .setStatus(if (declineCode == null) "requires_capture" else "requires_payment_method")
            .setCharges(intent.charges.toBuilder().addData(charge))
            .build()
        paymentIntents[id] = charged
        return if (declineCode == null) ok(charged) else decline(declineCode) { it.setPaymentIntent(charged) }
    }

    /**
     * The card's answer to the authorization: approved, the intent stands; rejected, its last
     * charge fails and the card is declined.
     */
    private fun paymentSecondGeneration(request: Received, id: String): Answer {
        val intent = paymentIntents[id] ?: return missing(id)
        if (request.param("is_approved") == "true") {
            return ok(intent)
        }
        val charges = intent.charges.toBuilder()
        charges.getDataBuilder(charges.dataCount - 1).setStatus("failed")
        val rejected = intent.toBuilder().setStatus("requires_payment_method").setCharges(charges).build()
        paymentIntents[id] = rejected
        return decline(request.param("rejection_reason") ?: "card_rejected") { it.setPaymentIntent(rejected) }
    }

    /**
     * A payment method from the read card, for the customer when one is sent.
     */
    private fun readCard(request: Received): Answer {
        val type = request.param("payment_method_data[type]")
            ?: return error(400, "invalid_request_error", "parameter_missing", "payment_method_data")
        val method = PaymentMethod.newBuilder()
            .setId("pm_standin_${++created}")
            .setType(type)
            .setCardPresent(CardPresentDetails.newBuilder().setLast4(StringValue.of("4242")))
        request.param("customer")?.let { method.setCustomer(StringValue.of(it)) }
        return ok(method)
    }

    /**
     * Sets the intent up with the sent card. The latest attempt comes as an object only when
     * expand[] asks for it, as its id otherwise.
     */
    private fun confirmSetupIntent(request: Received, id: String): Answer {
        // A setup intent that has already succeeded is confirmed again here, where the API refuses
        // a setup intent in that state.
        val intent = setupIntents[id] ?: return missing(id)
        val type = request.param("payment_method_data[type]")
            ?: return error(400, "invalid_request_error", "parameter_missing", "payment_method_data")
        val declineCode = nextDeclineCode.also { nextDeclineCode = null }
        val card = card(if (declineCode == null) AUTH_DATA_APPROVED else AUTH_DATA_DECLINED)
        val details = SetupIntent.SetupAttempt.PaymentMethodDetails.newBuilder().setType(StringValue.of(type))
        if (type == "interac_present") details.setInteracPresent(card) else details.setCardPresent(card)
        val attempt = SetupIntent.SetupAttempt.newBuilder()
            .setId("setatt_standin_${++created}")
            .setStatus(if (declineCode == null) "succeeded" else "failed")
            .setPaymentMethodDetails(details)
        val setUp = intent.toBuilder()
            .setStatus(if (declineCode == null) "succeeded" else "requires_payment_method")
            .setLatestAttempt(attempt)
            .build()
        setupIntents[id] = setUp
        if (declineCode != null) {
            return decline(declineCode) { it.setSetupIntent(setUp) }
        }
        val json = JsonParser.parseString(print(setUp)).asJsonObject
        if ("latest_attempt" !in request.params.filter { it.first == "expand[]" }.map { it.second }) {
            json.addProperty("latest_attempt", attempt.id)
        }
        return Answer(200, json.toString())
    }

    /**
     * Refunds up to what is left of the charge. A refund to an Interac card stays pending until
     * the card's answer arrives.
     */
    private fun refund(request: Received): Answer {
        val chargeId = request.param("charge") ?: return error(400, "invalid_request_error", "parameter_missing", "charge")
        val charge = charges[chargeId] ?: return missing(chargeId)
        val refunded = refunds.values.filter { it.charge == chargeId && it.status.value != "failed" }.sumOf { it.amount }
        // Any sent amount is taken, zero or less included, where the API turns down a refund
        // amount that is not positive.
        val amount = request.param("amount")?.toLong() ?: (charge.amount - refunded)
        if (amount > charge.amount - refunded) {
            return error(400, "invalid_request_error", "amount_too_large")
        }
        val declineCode = nextDeclineCode.also { nextDeclineCode = null }
        if (declineCode != null) {
            return decline(declineCode) { it }
        }
        val type = request.param("payment_method_data[type]") ?: "card_present"
        val refund = Refund.newBuilder()
            .setId("re_standin_${++created}")
            .setAmount(amount)
            .setCurrency(charge.currency)
            .setCharge(chargeId)
            .setStatus(StringValue.of(if (type == "interac_present") "pending" else "succeeded"))
            .setPaymentMethodDetails(details(type, AUTH_DATA_APPROVED))
            .build()
        refunds[refund.id] = refund
        return ok(refund)
    }

    private fun refundSecondGeneration(request: Received, id: String): Answer {
        val refund = refunds[id] ?: return missing(id)
        val status = if (request.param("is_approved") == "true") "succeeded" else "failed"
        return ok(refund.toBuilder().setStatus(StringValue.of(status)).build().also { refunds[id] = it })
    }

    private fun card(authData: String) =
        CardPresentDetails.newBuilder().setLast4(StringValue.of("4242")).setEmvAuthData(StringValue.of(authData)).build()

    private fun details(type: String, authData: String): PaymentMethodDetails {
        val details = PaymentMethodDetails.newBuilder().setType(StringValue.of(type))
        return if (type == "interac_present") details.setInteracPresent(card(authData)).build() else details.setCardPresent(card(authData)).build()
    }

    private fun decline(declineCode: String, withObject: (ErrorResponse.Builder) -> ErrorResponse.Builder) =
        Answer(
            402,
            print(
                ErrorWrapper.newBuilder().setError(
                    withObject(
                        ErrorResponse.newBuilder()
                            .setType(StringValue.of("card_error"))
                            .setCode(StringValue.of("card_declined"))
                            .setDeclineCode(StringValue.of(declineCode))
                            .setMessage(StringValue.of("Your card was declined."))
                    )
                )
            )
        )

    private fun missing(id: String) = error(404, "invalid_request_error", "resource_missing", "No such object: '$id'")

    private fun error(status: Int, type: String, code: String, message: String = code) = Answer(
        status,
        print(
            ErrorWrapper.newBuilder().setError(
                ErrorResponse.newBuilder()
                    .setType(StringValue.of(type))
                    .setCode(StringValue.of(code))
                    .setMessage(StringValue.of(message))
            )
        )
    )

    private fun ok(message: MessageOrBuilder) = Answer(200, print(message))

    private fun print(message: MessageOrBuilder) = JsonFormat.printer().preservingProtoFieldNames().print(message)

    private fun decode(encoded: String): List<Pair<String, String>> =
        encoded.split('&').filter { it.isNotEmpty() }.map {
            val (name, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    companion object {
        const val ACTIVATE_PATH = "/v1/terminal/connection_tokens/activate"
        const val AUTH_DATA_APPROVED = "8A023030"
        // The decline's response code (05) and issuer authentication data (tag 91).
        const val AUTH_DATA_DECLINED = "8A023035910A01020304050607083035"
    }
}
