package com.stripe.proto.api.armada

import com.stripe.core.crpcclient.CrpcClient

/**
 * The Armada service. No call is made on it yet.
 */
class ArmadaApi(private val crpcClient: CrpcClient)
