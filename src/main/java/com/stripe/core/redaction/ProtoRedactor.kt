/*
 * Masks sensitive fields in protobuf messages before they are logged. redact copies the message
 * into a builder, walks its fields through the descriptor, and builds a new message, so the input
 * is left as it was. Fields marked with a Redaction option are rewritten by type: strings and
 * StringValue wrappers become "<redacted>", including inside lists and map values, and any other
 * marked field is cleared. Unmarked message fields are walked into recursively through nested
 * builders, so marked fields at any depth are reached.
 */
package com.stripe.core.redaction

import com.google.protobuf.Descriptors
import com.google.protobuf.MapEntry
import com.google.protobuf.Message
import com.google.protobuf.StringValue
import com.stripe.proto.extension.Redaction

/**
 * This is the descriptor of StringValue's inner string field. It lets the reflective setField
 * calls below write into wrapper messages reached through builders.
 */
internal val STRING_VALUE_FIELD = StringValue.getDescriptor().findFieldByNumber(StringValue.VALUE_FIELD_NUMBER)

internal const val REDACTED_STRING = "<redacted>"

object ProtoRedactor {
    @Suppress("UNCHECKED_CAST")
    fun <T : Message> redact(proto: T): T =
        proto.toBuilder().apply {
            redact(this)
        }.build() as T

    /**
     * This builder overload is the recursive step. Nested builders edit the parent in place, so
     * nothing has to be reattached.
     */
    private fun <T : Message.Builder> redact(builder: T) {
        val fieldDescriptors = builder.descriptorForType.fields
        for (field in fieldDescriptors) {
            // Ignore empty fields; repeated fields are always handled since hasField()
            // doesn't work for repeated fields.
            if (!field.isRepeated && !builder.hasField(field)) {
                continue
            }

            // Fields without a redaction option are only traversed into when they hold messages.
            if (!field.hasRedactedFieldOption()) {
                if (
                    field.type == Descriptors.FieldDescriptor.Type.MESSAGE
                ) {
                    if (field.isMapField) {
                        // The map check has to come first, because map fields are also repeated.
                        traverseMapField(builder, field)
                    } else if (field.isRepeated) {
                        traverseRepeatedField(builder, field)
                    } else {
                        traverseScalarField(builder, field)
                    }
                }
                continue
            }

            when {
                field.type == Descriptors.FieldDescriptor.Type.STRING -> redactStringField(builder, field)
                // Only the first entry's value is checked. An empty marked map matches neither map
                // case and goes to clearField, which leaves it empty.
                isMapFieldWithValueType<String>(builder, field) -> redactStringField(builder, field)
                isStringValueField(field) -> redactStringValueField(builder, field)
                // A map of StringValue has the map-entry message as its field type, not
                // StringValue, so isStringValueField cannot catch it and this separate check is
                // needed.
                isMapFieldWithValueType<StringValue>(builder, field) -> redactStringValueField(builder, field)
                else ->
                    // Other redacted field types are cleared.
                    builder.clearField(field)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun traverseMapField(
        builder: Message.Builder,
        field: Descriptors.FieldDescriptor,
    ) {
        // Only map values that are messages are traversed; stop at the first value that isn't one.
        for (i in 0 until builder.getRepeatedFieldCount(field)) {
            (builder.getRepeatedField(field, i) as MapEntry<*, *>).apply {
                // All values in a map share one type, so if the first value is not a message, none
                // of them are.
                val value = this.value as? Message ?: return
                // Map entries cannot be edited in place, so each entry is rebuilt with the
                // redacted value and written back at the same index.
                builder.setRepeatedField(
                    field,
                    i,
                    (this.toBuilder() as MapEntry.Builder<*, Message>)
                        .setValue(value.toBuilder().also { redact(it) }.build())
                        .build(),
                )
            }
        }
    }

    private fun traverseRepeatedField(
        builder: Message.Builder,
        field: Descriptors.FieldDescriptor,
    ) {
        for (i in 0 until builder.getRepeatedFieldCount(field)) {
            // Each element's builder is a view into this builder, so redacting it changes the list
            // directly.
            redact(builder.getRepeatedFieldBuilder(field, i))
        }
    }

    private fun traverseScalarField(
        builder: Message.Builder,
        field: Descriptors.FieldDescriptor,
    ) {
        redact(builder.getFieldBuilder(field))
    }

    private fun isStringValueField(field: Descriptors.FieldDescriptor): Boolean =
        field.type == Descriptors.FieldDescriptor.Type.MESSAGE &&
            (field.messageType.fullName == StringValue.getDescriptor().fullName)

    private inline fun <reified T> isMapFieldWithValueType(
        builder: Message.Builder,
        field: Descriptors.FieldDescriptor,
    ): Boolean {
        if (!field.isMapField) {
            return false
        }
        if (builder.getRepeatedFieldCount(field) == 0) {
            return false
        }

        // This assumes every entry has the same value type as the first. For example, a
        // string-to-string map has an entry value that is a String, which matches T = String.
        return (builder.getRepeatedField(field, 0) as MapEntry<*, *>).value is T
    }

    @Suppress("UNCHECKED_CAST")
    private fun redactStringField(
        builder: Message.Builder,
        field: Descriptors.FieldDescriptor,
    ) {
        if (field.isMapField) {
            for (i in 0 until builder.getRepeatedFieldCount(field)) {
                // Keys are kept and only the values are replaced, so the map keeps its size and
                // its keys.
                builder.setRepeatedField(
                    field,
                    i,
                    (builder.getRepeatedField(field, i) as MapEntry<*, String>).toBuilder().setValue(REDACTED_STRING).build(),
                )
            }
        } else if (field.isRepeated) {
            for (i in 0 until builder.getRepeatedFieldCount(field)) {
                // Every element is replaced, so the list length stays the same.
                builder.setRepeatedField(field, i, REDACTED_STRING)
            }
        } else {
            builder.setField(field, REDACTED_STRING)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun redactStringValueField(
        builder: Message.Builder,
        field: Descriptors.FieldDescriptor,
    ) {
        if (field.isMapField) {
            for (i in 0 until builder.getRepeatedFieldCount(field)) {
                builder.setRepeatedField(
                    field,
                    i,
                    (builder.getRepeatedField(field, i) as MapEntry<*, StringValue>)
                        .toBuilder()
                        .setValue(StringValue.of(REDACTED_STRING))
                        .build(),
                )
            }
        } else if (field.isRepeated) {
            for (i in 0 until builder.getRepeatedFieldCount(field)) {
                val subMessageBuilder = builder.getRepeatedFieldBuilder(field, i)
                // Each wrapper element stays in the list, and only its inner value is overwritten.
                subMessageBuilder.setField(STRING_VALUE_FIELD, REDACTED_STRING)
            }
        } else {
            builder.getFieldBuilder(field)
                .setField(STRING_VALUE_FIELD, REDACTED_STRING)
        }
    }

    /**
     * @return `true` if the field has any of the options indicating it is redacted. See [Redaction].
     */
    private fun Descriptors.FieldDescriptor.hasRedactedFieldOption(): Boolean =
        options.getExtension(Redaction.redact) || options.getExtension(Redaction.redacted)
}
