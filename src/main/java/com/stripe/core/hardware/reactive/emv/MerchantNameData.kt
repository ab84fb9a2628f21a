package com.stripe.core.hardware.reactive.emv

import android.util.Log
import com.stripe.core.bytearray.Extensions
import java.util.Locale

data class MerchantNameData(val configHash: String?, val imageId: String?) {

  /**
   * Returns the merchant name from the parsed data.
   *
   * The merchant name is the uppercase config hash, followed by the delimiter '20' and the
   * hex-encoded uppercase image ID if an image ID is present.
   */
  fun toMerchantName(): String {
    // A null config hash yields an empty prefix, so the name then starts with the delimiter.
    var name = configHash?.uppercase(Locale.US) ?: ""
    if (imageId != null) {
      name += MERCHANT_NAME_DELIMITER + with(Extensions) { imageId.uppercase(Locale.US).toByteArray().toHexString() }
    }
    return name
  }

  /**
   * Merges two MerchantNameData objects, with non-empty fields of newData taking precedence (null
   * and empty fields in newData fall back to this MerchantNameData)
   */
  fun merge(newData: MerchantNameData): MerchantNameData {
    // Empty strings count as absent, so they never overwrite an existing value.
    return copy(
      configHash = newData.configHash?.ifEmpty { null } ?: configHash,
      imageId = newData.imageId?.ifEmpty { null } ?: imageId
    )
  }

  companion object {
    private const val TAG = "ConfigurationHandler"

    private const val MERCHANT_NAME_DELIMITER = "20"

    /**
     * Splits the merchant name on the delimiter. A field with an odd length means the delimiter
     * was part of a byte pair, so the following field is joined back onto it (re-adding the
     * delimiter when needed) to keep whole byte pairs.
     */
    fun String.parseMerchantName(): MerchantNameData {
      // Odd-length fields mean a split landed inside a byte pair. For example, "1203" splits into
      // "1" and "3"; "1" becomes "120", then "3" joins without a delimiter, giving "1203".
      val fields =
        this.split(MERCHANT_NAME_DELIMITER).fold(mutableListOf<String>()) { resultList, nextField ->
          if (resultList.isNotEmpty() && resultList.last().length % 2 == 1) {
            val nextDelimiter =
              if (nextField.length % 2 == 0) MERCHANT_NAME_DELIMITER else ""
            resultList[resultList.lastIndex] =
              "${resultList.last()}$nextField$nextDelimiter"
          } else if (nextField.length % 2 == 1) {
            resultList += "$nextField$MERCHANT_NAME_DELIMITER"
          } else {
            resultList += nextField
          }
          resultList
        }

      // Fields after the second are ignored.
      val configHash = if (fields.getOrNull(0).isNullOrEmpty()) null else fields[0].uppercase(Locale.US)

      val imageId =
        try {
          if (fields.getOrNull(1).isNullOrEmpty()) { null }
          else {
            // Each pair is read as a hex character code, so "41" gives "A". A non-hex pair throws
            // and leaves the image ID null.
            fields[1].uppercase(Locale.US).chunked(2).map { it.toInt(16).toChar() }.joinToString("")
          }
        } catch (e: NumberFormatException) {
          Log.w(TAG, "Failed to convert image ID field", e)
          null
        }
      return MerchantNameData(configHash, imageId)
    }
  }
}
