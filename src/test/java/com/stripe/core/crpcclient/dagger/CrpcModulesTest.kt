/*
 * Checks that the service URL providers read the environment when asked rather than when built,
 * and that the version info carries the given client type and version.
 */
package com.stripe.core.crpcclient.dagger

import com.stripe.core.environment.Environment
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.proto.model.common.CommonModel.VersionInfoPb
import org.junit.Assert.assertEquals
import org.junit.Test

class CrpcModulesTest {
    @Test
    fun serviceUrlsFollowTheEnvironmentAtCallTime() {
        val environmentProvider = EnvironmentProvider()
        val providers = listOf(
            ArmadaModule.provideServiceUrlProvider(environmentProvider),
            WardenModule.provideServiceUrlProvider(environmentProvider),
            GatorModule.provideServiceUrlProvider(environmentProvider),
        )

        // The environment is set only after the providers exist, so getBaseUrl returning the new
        // URLs shows that each lookup happens at call time.
        environmentProvider.environment = Environment(armadaApiUrl = "armada", wardenApiUrl = "warden", gatorApiUrl = "gator")

        assertEquals(listOf("armada", "warden", "gator"), providers.map { it.getBaseUrl() })
    }

    @Test
    fun versionInfoCarriesClientTypeAndVersion() {
        val versionInfo = CrpcClientModule.provideVersionInfoPb(VersionInfoPb.ClientType.ANDROID_SDK, "3.1.0")
        assertEquals(VersionInfoPb.ClientType.ANDROID_SDK, versionInfo.clientType)
        assertEquals("3.1.0", versionInfo.clientVersion.value)
    }
}
