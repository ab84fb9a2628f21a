/*
 * Builds, once per component, the version descriptor for cRPC clients from the injected client
 * type and the app's version name.
 */
package com.stripe.core.crpcclient.dagger

import com.google.protobuf.StringValue
import com.stripe.core.dagger.VersionName
import com.stripe.proto.model.common.CommonModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides Dagger dependencies required by all cRPC clients
 */
@Module
object CrpcClientModule {
    @Provides
    @Singleton
    fun provideVersionInfoPb(
        clientType: CommonModel.VersionInfoPb.ClientType,
        @VersionName versionName: String
    ): CommonModel.VersionInfoPb {
        // The version name goes into the proto wrapped as a StringValue.
        return CommonModel.VersionInfoPb.newBuilder()
            .setClientType(clientType)
            .setClientVersion(StringValue.of(versionName))
            .build()
    }
}
