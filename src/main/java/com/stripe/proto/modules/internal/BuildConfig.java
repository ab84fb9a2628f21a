package com.stripe.proto.modules.internal;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.stripe.proto.modules.internal";

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String PAYMENT_COLLECTION = "legacy";
}
