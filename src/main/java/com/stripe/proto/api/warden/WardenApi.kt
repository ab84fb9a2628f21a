package com.stripe.proto.api.warden

import com.stripe.core.crpcclient.CrpcClient

/**
 * The Warden service. No call is made on it yet.
 */
class WardenApi(private val crpcClient: CrpcClient)
