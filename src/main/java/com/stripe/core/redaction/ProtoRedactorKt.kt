@file:JvmName("ProtoRedactorKt")

package com.stripe.core.redaction

import com.google.protobuf.StringValue

/**
 * Descriptor of StringValue's inner field, used to overwrite wrapper contents in place.
 */
internal val STRING_VALUE_FIELD = StringValue.getDescriptor().findFieldByNumber(StringValue.VALUE_FIELD_NUMBER)

internal const val REDACTED_STRING = "<redacted>"
