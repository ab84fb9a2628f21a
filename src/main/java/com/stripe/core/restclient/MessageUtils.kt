/*
 * Flattens a protobuf message into bracket-style keys such as address[city] or tags[], passing
 * each key and value pair to a callback. toFormBody collects the pairs into a form body, and
 * withQueryParameters adds them to a URL as query parameters. AddMessageToFormBody walks the
 * declared fields and builds each key. AddFieldToFormBody then emits scalars directly, expands
 * maps and repeated fields, and recurses into nested messages, reducing the standard wrapper types
 * to their single inner value.
 */
package com.stripe.core.restclient

import com.google.protobuf.Descriptors.FieldDescriptor
import com.google.protobuf.Message
import okhttp3.FormBody
import okhttp3.HttpUrl

private const val TAG = "MessageUtils"

// Wrapper types that are flattened to their single inner value.
private fun FieldDescriptor.isJsonPrimitive(): Boolean {
    // The descriptor proto stores the fully qualified type name with a leading dot, so the list
    // entries include it.
    val typeName = this.toProto().typeName
    return arrayOf<String>(
        ".google.protobuf.BoolValue",
        ".google.protobuf.BytesValue",
        ".google.protobuf.DoubleValue",
        ".google.protobuf.FloatValue",
        ".google.protobuf.Int32Value",
        ".google.protobuf.Int64Value",
        ".google.protobuf.StringValue",
        ".google.protobuf.UInt32Value",
        ".google.protobuf.UInt64Value"
    ).contains(typeName)
}

fun Message.toFormBody(): FormBody {
    val builder = FormBody.Builder()

    // The empty key marks the top level, so top-level fields use their bare names.
    this.AddMessageToFormBody("") { k, v -> builder.add(k, v) }

    return builder.build()
}

fun HttpUrl.withQueryParameters(message: Message): HttpUrl {
    val builder = this.newBuilder()

    message.AddMessageToFormBody("") { k: String, v: String ->
        builder.addQueryParameter(k, v)
    }

    return builder.build()
}

private fun Message.AddMessageToFormBody(
    key: String,
    builder: (key: String, value: String) -> Unit
) {
    for (field in this.getDescriptorForType().getFields()) {
        // Members of a oneof are skipped when that oneof has no case set.
        if (field.containingOneof != null && !this.hasOneof(field.containingOneof)) {
            continue
        }

        // For example, field city under key address becomes address[city].
        var fieldKey = if (key.isEmpty()) field.name else key.plus("[${field.name}]")

        // Each element of a repeated field is sent under the same key ending in [], so tags
        // becomes tags[]. Map fields get [mapKey] appended per entry instead.
        if (field.isRepeated && !field.isMapField) {
            fieldKey += "[]"
        }

        this.AddFieldToFormBody(field, fieldKey, builder)
    }
}

private fun Message.AddFieldToFormBody(
    field: FieldDescriptor,
    key: String,
    builder: (key: String, value: String) -> Unit
) {
    if (field.type == FieldDescriptor.Type.MESSAGE) {
        if (field.isMapField) {
            // Each entry becomes one pair; an entry "a" to "1" under metadata yields
            // metadata[a]=1.
            for (i in 0 until this.getRepeatedFieldCount(field)) {
                val item = getRepeatedField(field, i)
                if (item is Message) {
                    // Map entries carry the key in field 0 and the value in field 1.
                    val mapKeyField = item.getDescriptorForType().getFields().get(0)
                    val mapKey = item.getField(mapKeyField).toString()
                    val mapValueField = item.getDescriptorForType().getFields().get(1)
                    val mapValue = item.getField(mapValueField).toString()
                    builder("${key}[${mapKey}]", mapValue)
                }
            }
        } else if (field.isRepeated) {
            for (i in 0 until this.getRepeatedFieldCount(field)) {
                val item = getRepeatedField(field, i)
                if (item is Message) {
                    // A wrapper element such as Int32Value sends its inner value under the same
                    // key instead of adding a subkey.
                    if (field.isJsonPrimitive()) {
                        item.AddFieldToFormBody(
                            item.getDescriptorForType().getFields().get(0),
                            key,
                            builder
                        )
                    } else {
                        item.AddMessageToFormBody(key, builder)
                    }
                }
            }
        } else if (this.hasField(field)) {
            val value = this.getField(field)
            if (value is Message) {
                if (field.isJsonPrimitive()) {
                    value.AddFieldToFormBody(
                        value.getDescriptorForType().getFields().get(0),
                        key,
                        builder
                    )
                } else {
                    value.AddMessageToFormBody(key, builder)
                }
            }
        }
    } else {
        if (field.isRepeated) {
            for (i in 0 until this.getRepeatedFieldCount(field)) {
                val item = this.getRepeatedField(field, i)
                builder(key, item.toString())
            }
        } else if (field.getContainingOneof() != null) {
            // A scalar that belongs to a oneof is sent only when that member is set.
            if (this.hasField(field)) {
                builder(key, this.getField(field).toString())
            }
        } else {
            // A plain singular scalar is always sent, even when it holds its default value, such
            // as 0 or false.
            builder(key, this.getField(field).toString())
        }
    }
}
