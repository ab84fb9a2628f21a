/*
 * Plain stand-in for the reader OS's "custservice" system service, with no device behind it. The
 * project only obtains it by type, so it has no members.
 */
package android.stripe.bbpos;

public class CustServiceManager {
}
