/*
 * Plain stand-in for the card-reader device SDK's CAPK (certificate authority public key) record,
 * with no device behind it. The project only names the type in listener callbacks.
 */
package com.stripe.bbpos.bbdevice;

/**
 * Empty, unlike the device SDK's record, which carries the key's data.
 */
public class CAPK {
}
