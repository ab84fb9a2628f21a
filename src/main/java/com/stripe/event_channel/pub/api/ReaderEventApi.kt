package com.stripe.event_channel.pub.api

import com.stripe.core.crpcclient.CrpcClient

/**
 * The reader event channel, reached through Armada. No call is made on it yet.
 */
class ReaderEventApi(private val crpcClient: CrpcClient)
