/*
 * Produces LogFlusher objects for Dagger from a delay in milliseconds and a LogUploader, both
 * supplied lazily through providers. get reads the two providers in order and hands their values
 * to newInstance, giving a new LogFlusher on every call.
 */
package com.stripe.core.stripeterminal.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LogFlusher_Factory implements Factory<LogFlusher> {
  private final Provider<Long> delayMsProvider;

  private final Provider<LogUploader> logUploaderProvider;

  public LogFlusher_Factory(Provider<Long> delayMsProvider,
      Provider<LogUploader> logUploaderProvider) {
    this.delayMsProvider = delayMsProvider;
    this.logUploaderProvider = logUploaderProvider;
  }

  @Override
  public LogFlusher get() {
    // delayMsProvider yields a boxed Long that is unboxed to long here; a null value would throw
    // NullPointerException before LogFlusher is built.
    return newInstance(delayMsProvider.get(), logUploaderProvider.get());
  }

  public static LogFlusher_Factory create(Provider<Long> delayMsProvider,
      Provider<LogUploader> logUploaderProvider) {
    return new LogFlusher_Factory(delayMsProvider, logUploaderProvider);
  }

  public static LogFlusher newInstance(long delayMs, LogUploader logUploader) {
    return new LogFlusher(delayMs, logUploader);
  }
}
