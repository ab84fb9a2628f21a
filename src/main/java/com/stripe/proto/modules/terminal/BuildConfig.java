package com.stripe.proto.modules.terminal;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.stripe.proto.modules.terminal";

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String PAYMENT_COLLECTION = "legacy";
}
