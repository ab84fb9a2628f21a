/*
 * Stores and reads session tokens and a location id in a private SharedPreferences file that is
 * loaded once on the given scheduler. The constructor wraps initRunnable and the file lookup in
 * one FutureTask and schedules it immediately. Every accessor goes through getSharedPreferences,
 * which waits on that task. Writes use apply, so they return before the change is persisted to
 * disk.
 */
package com.stripe.core.storage

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Scheduler
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

/**
 * Admin preferences store. The preferences are loaded on [ioScheduler] after [initRunnable] has
 * run; accessors block until loading has finished.
 */
internal open class SharedPrefs(
    private val applicationContext: Context,
    ioScheduler: Scheduler,
    initRunnable: () -> Unit
) {
    /**
     * initRunnable always runs before the preferences file is opened, because both run inside the
     * same task. If initRunnable throws, get() raises ExecutionException on this and every later
     * access.
     */
    private val sharedPreferencesFuture: Future<SharedPreferences> = FutureTask(
        Callable {
            initRunnable()
            applicationContext.getSharedPreferences(
                ADMIN_SHARED_PREFS,
                Context.MODE_PRIVATE
            )
        }
    ).also {
        // Scheduling happens during construction, so loading starts before any accessor can be
        // called.
        ioScheduler.scheduleDirect(it)
    }

    /**
     * Blocks the calling thread until the scheduled task has finished.
     */
    fun getSharedPreferences(): SharedPreferences = sharedPreferencesFuture.get()

    /**
     * The non-null assertion depends on the non-null empty default, which is returned when the key
     * is missing.
     */
    fun getSdkSessionToken(): String =
        getSharedPreferences().getString(SDK_SESSION_TOKEN, DEFAULT_SDK_SESSION_TOKEN)!!

    fun putSdkSessionToken(token: String) {
        getSharedPreferences().edit().putString(SDK_SESSION_TOKEN, token).apply()
    }

    fun getRpcSessionToken(): String {
        return getSharedPreferences().getString(
            RPC_SESSION_TOKEN,
            DEFAULT_RPC_SESSION_TOKEN
        )!!
    }

    fun putRpcSessionToken(token: String) {
        getSharedPreferences().edit().putString(RPC_SESSION_TOKEN, token).apply()
    }

    /**
     * Unlike the token getters, this one falls back to an empty string on null instead of
     * throwing.
     */
    fun getLocationId(): String =
        getSharedPreferences().getString(READER_LOCATION_KEY, DEFAULT_READER_LOCATION) ?: ""

    fun putLocationId(locationId: String) {
        getSharedPreferences().edit().putString(READER_LOCATION_KEY, locationId).apply()
    }

    fun getStripeSessionToken(): String =
        getSharedPreferences().getString(STRIPE_SESSION_TOKEN, DEFAULT_STRIPE_SESSION_TOKEN)!!

    fun putStripeSessionToken(token: String) {
        getSharedPreferences().edit().putString(STRIPE_SESSION_TOKEN, token).apply()
    }
}

private const val SDK_SESSION_TOKEN = "sdk_session_token"

private const val ADMIN_SHARED_PREFS = "admin_prefs"
private const val DEFAULT_SDK_SESSION_TOKEN = ""

private const val RPC_SESSION_TOKEN = "rpc_session_token"
private const val DEFAULT_RPC_SESSION_TOKEN = ""

private const val STRIPE_SESSION_TOKEN = "stripe_session_token"
private const val DEFAULT_STRIPE_SESSION_TOKEN = ""

private const val READER_LOCATION_KEY = "reader_location"
private const val DEFAULT_READER_LOCATION = ""
