/*
 * Stands in for the network services the SDK calls, which cannot be had here: the cRPC services
 * (Gator, which takes the uploaded traces and events) and the REST payments API (its routes are in
 * PaymentsStandIn). It serves HTTP on a loopback port chosen at start, answers from what it is
 * sent, and keeps what it received so a run can read it back.
 */
package com.stripe.standin

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.Message
import com.stripe.core.environment.Environment
import com.stripe.proto.api.gator.GatorService
import com.stripe.proto.net.rpc.base.ApplicationErrorCode.ApplicationEC
import com.stripe.proto.net.rpc.base.Rpc
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One HTTP server holds two contexts. The cRPC one parses the body as an Rpc.RpcRequest, checks
 * the path against the service and method the request names, and runs the matching handler. The
 * Gator handlers append the reported spans and events to lists that the received getters copy. The
 * other context hands /v1 to payments. start binds port 0, so the system picks the port, and close
 * stops the server at once.
 */
class StandInServer private constructor(private val server: HttpServer) : AutoCloseable {
    private val spans = CopyOnWriteArrayList<GatorService.ReportedSpanPb>()
    private val events = CopyOnWriteArrayList<GatorService.EventResultPb>()

    /**
     * The cRPC methods by "service/method": each reads the request content and returns the
     * response message.
     */
    private val rpcMethods: Map<String, (ByteString) -> Message> = mapOf(
        "GatorService/ReportTrace" to { content ->
            spans += GatorService.ReportTraceRequest.parseFrom(content).spansList
            GatorService.ReportTraceResponse.getDefaultInstance()
        },
        "GatorService/ReportEvent" to { content ->
            events += GatorService.ReportEventRequest.parseFrom(content).eventsList
            GatorService.ReportEventResponse.getDefaultInstance()
        },
    )

    val baseUrl = "http://$HOST:${server.address.port}"

    /**
     * Points every client at this server: the cRPC services under [CRPC_PATH], the REST API at the
     * root.
     */
    val environment = Environment(
        armadaApiUrl = baseUrl + CRPC_PATH,
        wardenApiUrl = baseUrl + CRPC_PATH,
        gatorApiUrl = baseUrl + CRPC_PATH,
        mainlandApiUrl = baseUrl,
    )

    /**
     * The REST payments API, served under /v1.
     */
    val payments = PaymentsStandIn()

    val receivedSpans: List<GatorService.ReportedSpanPb>
        get() = spans.toList()

    val receivedEvents: List<GatorService.EventResultPb>
        get() = events.toList()

    init {
        route(CRPC_PATH, ::answerRpc)
        route("/v1", payments::answer)
    }

    /**
     * Serves [path] and every path under it with [handler]; the REST routes go here.
     */
    fun route(path: String, handler: HttpHandler) {
        server.createContext(path, handler)
    }

    override fun close() = server.stop(0)

    /**
     * POST `<CRPC_PATH>/<service>/<method>` with an Rpc.RpcRequest body; the answer carries the
     * same request id. A method it does not serve, or a path that names another method than the
     * body, is a BAD_REQUEST.
     */
    private fun answerRpc(exchange: HttpExchange) = exchange.use {
        val request = try {
            Rpc.RpcRequest.parseFrom(exchange.requestBody.readBytes())
        } catch (e: InvalidProtocolBufferException) {
            null
        }
        if (exchange.requestMethod != "POST" || request == null) {
            exchange.sendResponseHeaders(400, -1)
            return@use
        }
        val name = exchange.requestURI.path.removePrefix("$CRPC_PATH/")
        val method = rpcMethods[name]?.takeIf { name == "${request.service}/${request.method}" }
        val response = Rpc.RpcResponse.newBuilder().setRequestId(request.id)
        if (method == null) {
            response.setRpcErrorCode(Rpc.RpcEC.BAD_REQUEST).setError("No method $name")
        } else {
            response.setRpcErrorCode(Rpc.RpcEC.RPC_OK)
                .setAppErrorCode(ApplicationEC.OK)
                .setContent(method(request.content).toByteString())
        }
        val bytes = response.build().toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        private const val HOST = "127.0.0.1"
        private const val CRPC_PATH = "/crpc"

        /**
         * Starts a stand-in on a free loopback port; [close] stops it.
         */
        fun start(): StandInServer =
            StandInServer(HttpServer.create(InetSocketAddress(HOST, 0), 0)).also { it.server.start() }
    }
}
