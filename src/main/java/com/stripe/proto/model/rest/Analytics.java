/*
 * Defines two protocol buffer message types with their mutable Builders: UserAgent, which holds
 * three optional StringValue fields, and TerminalUserAgent, which holds two VersionInfoPb fields
 * and two DeviceInfo fields. Bytes come in through the static parseFrom methods, which hand them
 * to each type's PARSER. The PARSER runs a parsing constructor that reads tags until the input
 * ends and keeps unrecognised fields in an UnknownFieldSet. writeTo and getSerializedSize turn a
 * message back into the same wire form. A Builder stores each field either as a plain message or
 * as a lazily created nested field builder, and buildPartial copies whichever form is live into a
 * new message. The outer class's static block fills the descriptor and accessor-table fields that
 * every getDescriptor and internalGetFieldAccessorTable call reads, so Java runs it the first time
 * either type touches them.
 */
package com.stripe.proto.model.rest;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.stripe.proto.model.common.CommonModel;
import com.stripe.proto.model.common.DeviceModel;

/**
 * Holder for both message types, their descriptors and the file descriptor. The private
 * constructor is never called here, so no instance of the holder exists.
 */
public final class Analytics  {
  private Analytics() {}
  /**
   * Leaves the registry unchanged: neither message type here declares extension fields, so there
   * is nothing to add.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The cast picks the ExtensionRegistryLite overload above instead of recursing into this one.
   * This works because ExtensionRegistry extends ExtensionRegistryLite.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Read-only accessors implemented by both UserAgent and UserAgent.Builder, so a caller can
   * inspect a built message or a builder in progress the same way. For each field, hasX reports
   * presence, getX returns the value or the StringValue default instance, and getXOrBuilder may
   * return a live builder view.
   */
  public interface UserAgentOrBuilder extends MessageOrBuilder {

    /**
     * <code>.google.protobuf.StringValue client_type = 1;</code>
     */
    boolean hasClientType();

    /**
     * <code>.google.protobuf.StringValue client_type = 1;</code>
     */
    com.google.protobuf.StringValue getClientType();

    /**
     * <code>.google.protobuf.StringValue client_type = 1;</code>
     */
    com.google.protobuf.StringValueOrBuilder getClientTypeOrBuilder();

    /**
     * <code>.google.protobuf.StringValue client_version = 2;</code>
     */
    boolean hasClientVersion();

    /**
     * <code>.google.protobuf.StringValue client_version = 2;</code>
     */
    com.google.protobuf.StringValue getClientVersion();

    /**
     * <code>.google.protobuf.StringValue client_version = 2;</code>
     */
    com.google.protobuf.StringValueOrBuilder getClientVersionOrBuilder();

    /**
     * <code>.google.protobuf.StringValue device_uuid = 3;</code>
     */
    boolean hasDeviceUuid();

    /**
     * <code>.google.protobuf.StringValue device_uuid = 3;</code>
     */
    com.google.protobuf.StringValue getDeviceUuid();

    /**
     * <code>.google.protobuf.StringValue device_uuid = 3;</code>
     */
    com.google.protobuf.StringValueOrBuilder getDeviceUuidOrBuilder();
  }
  /**
   * Protobuf type {@code com.stripe.proto.model.rest.UserAgent}
   */
  public  static final class UserAgent extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.stripe.proto.model.rest.UserAgent)
      UserAgentOrBuilder {
    // Use UserAgent.newBuilder() to construct.
    private UserAgent(GeneratedMessageV3.Builder<?> builder) {
      // The base constructor takes the unknown fields from the builder. buildPartial then assigns
      // the three field values directly on the new object.
      super(builder);
    }
    /**
     * Leaves every field null, meaning unset. DEFAULT_INSTANCE, newInstance and the parsing
     * constructor below all start from this empty state.
     */
    private UserAgent() {
    }

    /**
     * Gives the message runtime a fresh empty instance when it needs to create one reflectively.
     */
    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new UserAgent();
    }

    /**
     * Returns the set collected during parsing, or taken from the builder when the message was
     * built rather than parsed.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one UserAgent straight from the stream. The loop ends when readTag returns 0 at end
     * of input, or when parseUnknownField reports an end-group tag. Fields may arrive in any order
     * and any number of times.
     */
    private UserAgent(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // The registry is rejected up front because readMessage and parseUnknownField below both
      // receive it.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Collects every field this type does not recognise, so that writeTo can emit those bytes
      // again and a round trip keeps data from other schemas.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three bits, OR'd with the wire type. Field 1
          // with the length-delimited wire type 2 gives 8 + 2 = 10.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 only when the input has no more bytes, which ends the message
            // normally.
            case 0:
              done = true;
              break;
            // Catches every other tag, including a known field number sent with an unexpected wire
            // type. For example, field 1 sent as a varint has tag 8 and lands in the unknown
            // fields. A false return means an end-group tag was read, which also ends this
            // message.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, client_type. If the field occurs again, the earlier value is
            // turned into a builder and the new one is merged into it, so repeated occurrences
            // combine by protobuf merge rules instead of the last one simply replacing the rest.
            case 10: {
              StringValue.Builder subBuilder = null;
              if (clientType_ != null) {
                subBuilder = clientType_.toBuilder();
              }
              // readMessage reads a varint length, then parses exactly that many bytes as a nested
              // StringValue.
              clientType_ = input.readMessage(StringValue.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(clientType_);
                clientType_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 18 is 2 << 3 | 2, field 2 (client_version), handled with the same
            // merge-on-repeat rule as field 1.
            case 18: {
              StringValue.Builder subBuilder = null;
              if (clientVersion_ != null) {
                subBuilder = clientVersion_.toBuilder();
              }
              clientVersion_ = input.readMessage(StringValue.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(clientVersion_);
                clientVersion_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 26 is 3 << 3 | 2, field 3 (device_uuid), again merged with any earlier
            // occurrence.
            case 26: {
              StringValue.Builder subBuilder = null;
              if (deviceUuid_ != null) {
                subBuilder = deviceUuid_.toBuilder();
              }
              deviceUuid_ = input.readMessage(StringValue.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(deviceUuid_);
                deviceUuid_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so Builder.mergeFrom can keep
        // whatever fields were read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped so the constructor only throws
        // InvalidProtocolBufferException, and they carry the same partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message carries the unknown
        // fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * The descriptor is assigned by the outer static block as message type index 0 of the file.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Analytics.internal_static_com_stripe_proto_model_rest_UserAgent_descriptor;
    }

    /**
     * Reflective getField and setField go through this table. ensureFieldAccessorsInitialized
     * binds the names ClientType, ClientVersion and DeviceUuid to the accessor methods of the
     * message and Builder classes.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Analytics.internal_static_com_stripe_proto_model_rest_UserAgent_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserAgent.class, UserAgent.Builder.class);
    }

    /**
     * Matches the number used in tag 10 while parsing and in writeMessage(1, ...). hashCode also
     * mixes it in.
     */
    public static final int CLIENT_TYPE_FIELD_NUMBER = 1;
    /**
     * Null means unset. Getters substitute the StringValue default instance but never store it
     * here.
     */
    private StringValue clientType_;
    /**
     * <code>.google.protobuf.StringValue client_type = 1;</code>
     */
    public boolean hasClientType() {
      // Presence is tracked by nullness, so a field explicitly set to an empty StringValue still
      // counts as present.
      return clientType_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue client_type = 1;</code>
     */
    public StringValue getClientType() {
      // Never returns null. An unset field yields the shared default instance, so callers must use
      // hasClientType to tell unset apart from set-to-empty.
      return clientType_ == null ? StringValue.getDefaultInstance() : clientType_;
    }
    /**
     * <code>.google.protobuf.StringValue client_type = 1;</code>
     */
    public StringValueOrBuilder getClientTypeOrBuilder() {
      // A built message is its own read view, so this simply returns the value.
      return getClientType();
    }

    /**
     * Field 2, parsed under tag 18. Unset is null, exactly like client_type.
     */
    public static final int CLIENT_VERSION_FIELD_NUMBER = 2;
    private StringValue clientVersion_;
    /**
     * <code>.google.protobuf.StringValue client_version = 2;</code>
     */
    public boolean hasClientVersion() {
      return clientVersion_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue client_version = 2;</code>
     */
    public StringValue getClientVersion() {
      return clientVersion_ == null ? StringValue.getDefaultInstance() : clientVersion_;
    }
    /**
     * <code>.google.protobuf.StringValue client_version = 2;</code>
     */
    public StringValueOrBuilder getClientVersionOrBuilder() {
      return getClientVersion();
    }

    /**
     * Field 3, parsed under tag 26. Unset is null, as for the other two fields.
     */
    public static final int DEVICE_UUID_FIELD_NUMBER = 3;
    private StringValue deviceUuid_;
    /**
     * <code>.google.protobuf.StringValue device_uuid = 3;</code>
     */
    public boolean hasDeviceUuid() {
      return deviceUuid_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue device_uuid = 3;</code>
     */
    public StringValue getDeviceUuid() {
      return deviceUuid_ == null ? StringValue.getDefaultInstance() : deviceUuid_;
    }
    /**
     * <code>.google.protobuf.StringValue device_uuid = 3;</code>
     */
    public StringValueOrBuilder getDeviceUuidOrBuilder() {
      return getDeviceUuid();
    }

    /**
     * Caches the initialization check: -1 means not yet computed, 0 false and 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field of this type is required, so nothing is checked. The first call records 1 and
      // every later call returns true from the cache.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the fields in number order 1, 2, 3 and skips any that are null. A field set to an
     * empty StringValue is still written as a zero-length nested message, e.g. the two bytes 10, 0
     * for client_type.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (clientType_ != null) {
        output.writeMessage(1, getClientType());
      }
      if (clientVersion_ != null) {
        output.writeMessage(2, getClientVersion());
      }
      if (deviceUuid_ != null) {
        output.writeMessage(3, getDeviceUuid());
      }
      // Unknown fields are appended after the known ones, so bytes this type did not recognise
      // survive a parse-and-write round trip.
      unknownFields.writeTo(output);
    }

    /**
     * memoizedSize is -1 until the first call. Caching it holds because a built message's fields
     * never change after construction.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (clientType_ != null) {
        // computeMessageSize counts the tag byte, the varint length and the nested body. For
        // client_type holding "abc", the inner StringValue is 1 + 1 + 3 = 5 bytes, so this adds 1
        // + 1 + 5 = 7.
        size += CodedOutputStream
          .computeMessageSize(1, getClientType());
      }
      if (clientVersion_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getClientVersion());
      }
      if (deviceUuid_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getDeviceUuid());
      }
      // Unknown fields are included so the total matches exactly what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares two UserAgents field by field: presence first, then value, then unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof UserAgent)) {
        // Any other object falls back to the base class's descriptor-driven comparison.
        return super.equals(obj);
      }
      UserAgent other = (UserAgent) obj;

      // Presence is compared before values, so a message with client_type set to an empty
      // StringValue is not equal to one where it is unset.
      if (hasClientType() != other.hasClientType()) return false;
      if (hasClientType()) {
        if (!getClientType()
            .equals(other.getClientType())) return false;
      }
      if (hasClientVersion() != other.hasClientVersion()) return false;
      if (hasClientVersion()) {
        if (!getClientVersion()
            .equals(other.getClientVersion())) return false;
      }
      if (hasDeviceUuid() != other.hasDeviceUuid()) return false;
      if (hasDeviceUuid()) {
        if (!getDeviceUuid()
            .equals(other.getDeviceUuid())) return false;
      }
      // Unknown fields take part in equality. Two messages with identical known fields but
      // different unrecognised bytes compare unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // memoizedHashCode is 0 until the first computation. The message is never altered after
      // construction, so the cached value stays valid.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts at 41, folds in the descriptor so that different types with equal fields still
      // differ, then mixes in each present field's number (×37) and value (×53), and the unknown
      // fields last (×29). An empty UserAgent with descriptor hash D and unknown-field hash U
      // gives (779 + D) × 29 + U, wrapping on int overflow.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasClientType()) {
        // The field number is mixed in before the value, so the same StringValue placed in
        // client_type or in client_version hashes differently.
        hash = (37 * hash) + CLIENT_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getClientType().hashCode();
      }
      if (hasClientVersion()) {
        hash = (37 * hash) + CLIENT_VERSION_FIELD_NUMBER;
        hash = (53 * hash) + getClientVersion().hashCode();
      }
      if (hasDeviceUuid()) {
        hash = (37 * hash) + DEVICE_UUID_FIELD_NUMBER;
        hash = (53 * hash) + getDeviceUuid().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a whole buffer as one UserAgent through PARSER. Malformed bytes surface as
     * InvalidProtocolBufferException. The overloads below differ only in the byte source and in
     * whether an extension registry is passed.
     */
    public static UserAgent parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserAgent parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserAgent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserAgent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserAgent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserAgent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variant: parseWithIOException rethrows genuine read failures as IOException instead
     * of wrapping them as parse errors.
     */
    public static UserAgent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static UserAgent parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read back to back from one stream. At a clean end of stream it returns null rather than a
     * message.
     */
    public static UserAgent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static UserAgent parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from the coded stream's current position until end of input or an end-group tag.
     */
    public static UserAgent parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static UserAgent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reflective builder creation; it returns the same empty builder as newBuilder().
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Turning DEFAULT_INSTANCE into a builder takes the shortcut in toBuilder, giving a fresh
     * empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Returns a builder preloaded with the prototype's present fields and unknown fields, through
     * mergeFrom(UserAgent).
     */
    public static Builder newBuilder(UserAgent prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing set, so it skips the merge. Every other instance is copied
     * into a new Builder field by field.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder that reports its changes to the given parent. This is used when a
     * UserAgent is edited in place inside an enclosing message's builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.stripe.proto.model.rest.UserAgent}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.stripe.proto.model.rest.UserAgent)
        UserAgentOrBuilder {
      /**
       * Same descriptor as the message class, read from the outer static block.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Analytics.internal_static_com_stripe_proto_model_rest_UserAgent_descriptor;
      }

      /**
       * Shares the message's accessor table, so reflective edits on the builder reach the same
       * named accessors.
       */
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Analytics.internal_static_com_stripe_proto_model_rest_UserAgent_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UserAgent.class, UserAgent.Builder.class);
      }

      // Construct using com.stripe.proto.model.rest.Analytics.UserAgent.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Child form: the parent is told about every change, so an enclosing builder knows its
       * nested value is no longer what it last built.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets the unknown fields through super.clear, then drops every field value and any nested
       * builder. Afterwards every hasX returns false.
       */
      @Override
      public Builder clear() {
        super.clear();
        // Dropping clientTypeBuilder_ detaches it, so edits made later through a builder
        // previously returned by getClientTypeBuilder no longer reach this builder.
        if (clientTypeBuilder_ == null) {
          clientType_ = null;
        } else {
          clientType_ = null;
          clientTypeBuilder_ = null;
        }
        if (clientVersionBuilder_ == null) {
          clientVersion_ = null;
        } else {
          clientVersion_ = null;
          clientVersionBuilder_ = null;
        }
        if (deviceUuidBuilder_ == null) {
          deviceUuid_ = null;
        } else {
          deviceUuid_ = null;
          deviceUuidBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Analytics.internal_static_com_stripe_proto_model_rest_UserAgent_descriptor;
      }

      /**
       * The empty UserAgent shared by all callers.
       */
      @Override
      public UserAgent getDefaultInstanceForType() {
        return UserAgent.getDefaultInstance();
      }

      /**
       * Because isInitialized is always true for this type, build never throws here and returns
       * the same result as buildPartial.
       */
      @Override
      public UserAgent build() {
        UserAgent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public UserAgent buildPartial() {
        UserAgent result = new UserAgent(this);
        if (clientTypeBuilder_ == null) {
          result.clientType_ = clientType_;
        } else {
          // Building the nested builder snapshots its content, so later edits through that builder
          // do not change this result.
          result.clientType_ = clientTypeBuilder_.build();
        }
        if (clientVersionBuilder_ == null) {
          result.clientVersion_ = clientVersion_;
        } else {
          result.clientVersion_ = clientVersionBuilder_.build();
        }
        if (deviceUuidBuilder_ == null) {
          result.deviceUuid_ = deviceUuid_;
        } else {
          result.deviceUuid_ = deviceUuidBuilder_.build();
        }
        // Lets the base class record that a message has been built from the current state.
        onBuilt();
        return result;
      }

      /**
       * Narrows the base-class clone to this Builder type.
       */
      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * This override and the reflective overrides after it only narrow the return type to
       * Builder. The base class does the work through the field accessor table.
       */
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * A UserAgent goes to the typed merge below. Any other message takes the base class's
       * reflective merge, which first checks that the descriptors match.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof UserAgent) {
          return mergeFrom((UserAgent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges only the fields that are present in other, and merges nested values rather than
       * replacing them. If this builder has client_type "a" and other has only client_version "2",
       * the result holds both values.
       */
      public Builder mergeFrom(UserAgent other) {
        // An identity check against the default instance skips all the work, since that instance
        // has nothing set to merge.
        if (other == UserAgent.getDefaultInstance()) return this;
        if (other.hasClientType()) {
          mergeClientType(other.getClientType());
        }
        if (other.hasClientVersion()) {
          mergeClientVersion(other.getClientVersion());
        }
        if (other.hasDeviceUuid()) {
          mergeDeviceUuid(other.getDeviceUuid());
        }
        // Unknown fields from other are merged into this builder's own set, not substituted for
        // it.
        this.mergeUnknownFields(other.unknownFields);
        // Notifies any parent builder once, after all the fields have been merged.
        onChanged();
        return this;
      }

      /**
       * No field is required, so a builder in any state can be built.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a separate message first, then merges that message into this builder.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        UserAgent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Takes the partial message that the parsing constructor attached. The finally block
          // merges it before the exception propagates, so the builder keeps every field read
          // before the failure.
          parsedMessage = (UserAgent) e.getUnfinishedMessage();
          // If the parse error wraps a real I/O failure, that IOException is rethrown instead of
          // the wrapper.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Two-form storage: clientType_ holds the value until a nested builder is requested. From
       * then on clientTypeBuilder_ owns the value and clientType_ stays null, so at most one of
       * the two is non-null.
       */
      private StringValue clientType_;
      private com.google.protobuf.SingleFieldBuilderV3<
          StringValue, StringValue.Builder, StringValueOrBuilder> clientTypeBuilder_;
      /**
       * <code>.google.protobuf.StringValue client_type = 1;</code>
       */
      public boolean hasClientType() {
        // A nested builder counts as presence even if it holds only defaults. Calling
        // getClientTypeBuilder alone therefore makes the built message carry client_type as an
        // empty StringValue.
        return clientTypeBuilder_ != null || clientType_ != null;
      }
      /**
       * <code>.google.protobuf.StringValue client_type = 1;</code>
       */
      public StringValue getClientType() {
        // Reads whichever form holds the value, and falls back to the StringValue default instance
        // when neither does.
        if (clientTypeBuilder_ == null) {
          return clientType_ == null ? StringValue.getDefaultInstance() : clientType_;
        } else {
          return clientTypeBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.protobuf.StringValue client_type = 1;</code>
       */
      public Builder setClientType(StringValue value) {
        // With no nested builder, the value is null-checked and stored directly. Otherwise it
        // replaces the nested builder's content, keeping the builder object that callers may
        // already hold.
        if (clientTypeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          clientType_ = value;
          onChanged();
        } else {
          clientTypeBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.google.protobuf.StringValue client_type = 1;</code>
       */
      public Builder setClientType(
          StringValue.Builder builderForValue) {
        // builderForValue is built immediately, so changes made to it after this call do not reach
        // this field.
        if (clientTypeBuilder_ == null) {
          clientType_ = builderForValue.build();
          onChanged();
        } else {
          clientTypeBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.google.protobuf.StringValue client_type = 1;</code>
       */
      public Builder mergeClientType(StringValue value) {
        // An existing value is combined with the new one through a fresh StringValue builder.
        // buildPartial is used because merging needs no required-field check. With no existing
        // value, the argument is adopted as it is.
        if (clientTypeBuilder_ == null) {
          if (clientType_ != null) {
            clientType_ =
              StringValue.newBuilder(clientType_).mergeFrom(value).buildPartial();
          } else {
            clientType_ = value;
          }
          onChanged();
        } else {
          clientTypeBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.google.protobuf.StringValue client_type = 1;</code>
       */
      public Builder clearClientType() {
        // Either form is dropped. In the nested case no onChanged call is made here.
        if (clientTypeBuilder_ == null) {
          clientType_ = null;
          onChanged();
        } else {
          clientType_ = null;
          clientTypeBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.google.protobuf.StringValue client_type = 1;</code>
       */
      public StringValue.Builder getClientTypeBuilder() {
        
        // onChanged is called first because handing out a mutable builder counts as a change: from
        // now on the field reads as present.
        onChanged();
        return getClientTypeFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.protobuf.StringValue client_type = 1;</code>
       */
      public StringValueOrBuilder getClientTypeOrBuilder() {
        // With a nested builder this returns its live view without building a message; otherwise
        // it returns the stored value or the default.
        if (clientTypeBuilder_ != null) {
          return clientTypeBuilder_.getMessageOrBuilder();
        } else {
          return clientType_ == null ?
              StringValue.getDefaultInstance() : clientType_;
        }
      }
      /**
       * <code>.google.protobuf.StringValue client_type = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          StringValue, StringValue.Builder, StringValueOrBuilder> 
          getClientTypeFieldBuilder() {
        // Creates the nested builder lazily, seeded with the current value or the default.
        // getParentForChildren routes its edits back to this builder, and isClean passes on the
        // current clean state.
        if (clientTypeBuilder_ == null) {
          clientTypeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              StringValue, StringValue.Builder, StringValueOrBuilder>(
                  getClientType(),
                  getParentForChildren(),
                  isClean());
          // The plain copy is cleared so the value has a single owner and all further reads go
          // through the nested builder.
          clientType_ = null;
        }
        return clientTypeBuilder_;
      }

      /**
       * client_version uses the same two-form storage: the plain value until
       * getClientVersionBuilder is called, then only clientVersionBuilder_.
       */
      private StringValue clientVersion_;
      private com.google.protobuf.SingleFieldBuilderV3<
          StringValue, StringValue.Builder, StringValueOrBuilder> clientVersionBuilder_;
      /**
       * <code>.google.protobuf.StringValue client_version = 2;</code>
       */
      public boolean hasClientVersion() {
        // An existing nested builder alone makes client_version present.
        return clientVersionBuilder_ != null || clientVersion_ != null;
      }
      /**
       * <code>.google.protobuf.StringValue client_version = 2;</code>
       */
      public StringValue getClientVersion() {
        if (clientVersionBuilder_ == null) {
          return clientVersion_ == null ? StringValue.getDefaultInstance() : clientVersion_;
        } else {
          return clientVersionBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.protobuf.StringValue client_version = 2;</code>
       */
      public Builder setClientVersion(StringValue value) {
        // Null is rejected only when the value is stored directly; a nested builder receives the
        // new content in place.
        if (clientVersionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          clientVersion_ = value;
          onChanged();
        } else {
          clientVersionBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.google.protobuf.StringValue client_version = 2;</code>
       */
      public Builder setClientVersion(
          StringValue.Builder builderForValue) {
        // Takes a snapshot of builderForValue at call time.
        if (clientVersionBuilder_ == null) {
          clientVersion_ = builderForValue.build();
          onChanged();
        } else {
          clientVersionBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.google.protobuf.StringValue client_version = 2;</code>
       */
      public Builder mergeClientVersion(StringValue value) {
        // Merges into an existing client_version through a temporary builder, or adopts the value
        // when the field is unset.
        if (clientVersionBuilder_ == null) {
          if (clientVersion_ != null) {
            clientVersion_ =
              StringValue.newBuilder(clientVersion_).mergeFrom(value).buildPartial();
          } else {
            clientVersion_ = value;
          }
          onChanged();
        } else {
          clientVersionBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.google.protobuf.StringValue client_version = 2;</code>
       */
      public Builder clearClientVersion() {
        // Drops both forms, so hasClientVersion becomes false.
        if (clientVersionBuilder_ == null) {
          clientVersion_ = null;
          onChanged();
        } else {
          clientVersion_ = null;
          clientVersionBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.google.protobuf.StringValue client_version = 2;</code>
       */
      public StringValue.Builder getClientVersionBuilder() {
        
        // Marks the builder changed and switches client_version to nested-builder storage.
        onChanged();
        return getClientVersionFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.protobuf.StringValue client_version = 2;</code>
       */
      public StringValueOrBuilder getClientVersionOrBuilder() {
        // Prefers the live nested view when one exists, so reading does not force a build.
        if (clientVersionBuilder_ != null) {
          return clientVersionBuilder_.getMessageOrBuilder();
        } else {
          return clientVersion_ == null ?
              StringValue.getDefaultInstance() : clientVersion_;
        }
      }
      /**
       * <code>.google.protobuf.StringValue client_version = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          StringValue, StringValue.Builder, StringValueOrBuilder> 
          getClientVersionFieldBuilder() {
        // Lazily creates the nested builder for client_version from the current value and parents
        // it to this builder.
        if (clientVersionBuilder_ == null) {
          clientVersionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              StringValue, StringValue.Builder, StringValueOrBuilder>(
                  getClientVersion(),
                  getParentForChildren(),
                  isClean());
          // Keeps the one-owner rule: once the nested builder exists, the plain field is null.
          clientVersion_ = null;
        }
        return clientVersionBuilder_;
      }

      /**
       * device_uuid storage follows the same rule as the other two fields: at most one of
       * deviceUuid_ and deviceUuidBuilder_ is non-null.
       */
      private StringValue deviceUuid_;
      private com.google.protobuf.SingleFieldBuilderV3<
          StringValue, StringValue.Builder, StringValueOrBuilder> deviceUuidBuilder_;
      /**
       * <code>.google.protobuf.StringValue device_uuid = 3;</code>
       */
      public boolean hasDeviceUuid() {
        // True if either form is held, including a nested builder that was requested but never
        // edited.
        return deviceUuidBuilder_ != null || deviceUuid_ != null;
      }
      /**
       * <code>.google.protobuf.StringValue device_uuid = 3;</code>
       */
      public StringValue getDeviceUuid() {
        if (deviceUuidBuilder_ == null) {
          return deviceUuid_ == null ? StringValue.getDefaultInstance() : deviceUuid_;
        } else {
          return deviceUuidBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.protobuf.StringValue device_uuid = 3;</code>
       */
      public Builder setDeviceUuid(StringValue value) {
        // Direct storage after a null check when no nested builder exists; otherwise the content
        // is replaced inside the existing nested builder.
        if (deviceUuidBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          deviceUuid_ = value;
          onChanged();
        } else {
          deviceUuidBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.google.protobuf.StringValue device_uuid = 3;</code>
       */
      public Builder setDeviceUuid(
          StringValue.Builder builderForValue) {
        // The passed builder is built here, so later edits to it are not seen.
        if (deviceUuidBuilder_ == null) {
          deviceUuid_ = builderForValue.build();
          onChanged();
        } else {
          deviceUuidBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.google.protobuf.StringValue device_uuid = 3;</code>
       */
      public Builder mergeDeviceUuid(StringValue value) {
        // Existing device_uuid content is merged with value; an unset field simply takes value.
        if (deviceUuidBuilder_ == null) {
          if (deviceUuid_ != null) {
            deviceUuid_ =
              StringValue.newBuilder(deviceUuid_).mergeFrom(value).buildPartial();
          } else {
            deviceUuid_ = value;
          }
          onChanged();
        } else {
          deviceUuidBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.google.protobuf.StringValue device_uuid = 3;</code>
       */
      public Builder clearDeviceUuid() {
        // Clears device_uuid in both forms.
        if (deviceUuidBuilder_ == null) {
          deviceUuid_ = null;
          onChanged();
        } else {
          deviceUuid_ = null;
          deviceUuidBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.google.protobuf.StringValue device_uuid = 3;</code>
       */
      public StringValue.Builder getDeviceUuidBuilder() {
        
        // Requesting the builder marks device_uuid present and switches it to nested storage.
        onChanged();
        return getDeviceUuidFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.protobuf.StringValue device_uuid = 3;</code>
       */
      public StringValueOrBuilder getDeviceUuidOrBuilder() {
        if (deviceUuidBuilder_ != null) {
          return deviceUuidBuilder_.getMessageOrBuilder();
        } else {
          return deviceUuid_ == null ?
              StringValue.getDefaultInstance() : deviceUuid_;
        }
      }
      /**
       * <code>.google.protobuf.StringValue device_uuid = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          StringValue, StringValue.Builder, StringValueOrBuilder> 
          getDeviceUuidFieldBuilder() {
        // Seeds the new nested builder with getDeviceUuid, which is the stored value or the
        // default instance.
        if (deviceUuidBuilder_ == null) {
          deviceUuidBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              StringValue, StringValue.Builder, StringValueOrBuilder>(
                  getDeviceUuid(),
                  getParentForChildren(),
                  isClean());
          // The plain field is nulled once the nested builder owns the value.
          deviceUuid_ = null;
        }
        return deviceUuidBuilder_;
      }
      /**
       * Replaces the whole unknown-field set. Like mergeUnknownFields below, it only narrows the
       * return type over the base method.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:com.stripe.proto.model.rest.UserAgent)
    }

    // @@protoc_insertion_point(class_scope:com.stripe.proto.model.rest.UserAgent)
    private static final UserAgent DEFAULT_INSTANCE;
    static {
      // Built once when the class initialises, with every field null. getDefaultInstance,
      // newBuilder and toBuilder all compare against or start from this one object.
      DEFAULT_INSTANCE = new UserAgent();
    }

    public static UserAgent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * One shared parser. parsePartialFrom runs the parsing constructor without the initialization
     * check, which never fails for this type anyway.
     */
    private static final Parser<UserAgent>
        PARSER = new AbstractParser<UserAgent>() {
      @Override
      public UserAgent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UserAgent(input, extensionRegistry);
      }
    };

    /**
     * Exposes the parser so enclosing messages can read a nested UserAgent with readMessage, the
     * same way this class reads StringValue.
     */
    public static Parser<UserAgent> parser() {
      return PARSER;
    }

    @Override
    public Parser<UserAgent> getParserForType() {
      return PARSER;
    }

    @Override
    public UserAgent getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only accessors shared by TerminalUserAgent and its Builder. The fields are two
   * VersionInfoPb values (numbers 1 and 3) and two DeviceInfo values (numbers 2 and 4), each with
   * presence, value and OrBuilder access.
   */
  public interface TerminalUserAgentOrBuilder extends MessageOrBuilder {

    /**
     * <code>.com.stripe.proto.model.common.VersionInfoPb pos_version_info = 1;</code>
     */
    boolean hasPosVersionInfo();

    /**
     * <code>.com.stripe.proto.model.common.VersionInfoPb pos_version_info = 1;</code>
     */
    CommonModel.VersionInfoPb getPosVersionInfo();

    /**
     * <code>.com.stripe.proto.model.common.VersionInfoPb pos_version_info = 1;</code>
     */
    CommonModel.VersionInfoPbOrBuilder getPosVersionInfoOrBuilder();

    /**
     * <code>.com.stripe.proto.model.common.DeviceInfo pos_device_info = 2;</code>
     */
    boolean hasPosDeviceInfo();

    /**
     * <code>.com.stripe.proto.model.common.DeviceInfo pos_device_info = 2;</code>
     */
    DeviceModel.DeviceInfo getPosDeviceInfo();

    /**
     * <code>.com.stripe.proto.model.common.DeviceInfo pos_device_info = 2;</code>
     */
    DeviceModel.DeviceInfoOrBuilder getPosDeviceInfoOrBuilder();

    /**
     * <code>.com.stripe.proto.model.common.VersionInfoPb reader_version_info = 3;</code>
     */
    boolean hasReaderVersionInfo();

    /**
     * <code>.com.stripe.proto.model.common.VersionInfoPb reader_version_info = 3;</code>
     */
    CommonModel.VersionInfoPb getReaderVersionInfo();

    /**
     * <code>.com.stripe.proto.model.common.VersionInfoPb reader_version_info = 3;</code>
     */
    CommonModel.VersionInfoPbOrBuilder getReaderVersionInfoOrBuilder();

    /**
     * <code>.com.stripe.proto.model.common.DeviceInfo reader_device_info = 4;</code>
     */
    boolean hasReaderDeviceInfo();

    /**
     * <code>.com.stripe.proto.model.common.DeviceInfo reader_device_info = 4;</code>
     */
    DeviceModel.DeviceInfo getReaderDeviceInfo();

    /**
     * <code>.com.stripe.proto.model.common.DeviceInfo reader_device_info = 4;</code>
     */
    DeviceModel.DeviceInfoOrBuilder getReaderDeviceInfoOrBuilder();
  }
  /**
   * Protobuf type {@code com.stripe.proto.model.rest.TerminalUserAgent}
   */
  public  static final class TerminalUserAgent extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.stripe.proto.model.rest.TerminalUserAgent)
      TerminalUserAgentOrBuilder {
    // Use TerminalUserAgent.newBuilder() to construct.
    private TerminalUserAgent(GeneratedMessageV3.Builder<?> builder) {
      // Takes the unknown fields from the builder. buildPartial then fills the four field values.
      super(builder);
    }
    /**
     * All four fields start null, i.e. unset. This is the state of DEFAULT_INSTANCE and the
     * starting point of parsing.
     */
    private TerminalUserAgent() {
    }

    /**
     * Supplies an empty instance to the message runtime.
     */
    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new TerminalUserAgent();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one TerminalUserAgent by the same loop as UserAgent, accepting four nested-message
     * fields in any order and any number of times.
     */
    private TerminalUserAgent(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // The registry must not be null, because it is passed on to every nested parse and
      // unknown-field read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Field numbers 1 to 4 with wire type 2 give tags 10, 18, 26 and 34. Any other tag goes
          // to the default branch.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // An unrecognised tag is stored in unknownFields. A false return means an end-group
              // tag was read and this message is over.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is pos_version_info. A repeated occurrence is merged into the earlier
            // VersionInfoPb instead of replacing it.
            case 10: {
              CommonModel.VersionInfoPb.Builder subBuilder = null;
              if (posVersionInfo_ != null) {
                subBuilder = posVersionInfo_.toBuilder();
              }
              posVersionInfo_ = input.readMessage(CommonModel.VersionInfoPb.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(posVersionInfo_);
                posVersionInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 18 is pos_device_info, read with the DeviceInfo parser and merged with any
            // earlier occurrence.
            case 18: {
              DeviceModel.DeviceInfo.Builder subBuilder = null;
              if (posDeviceInfo_ != null) {
                subBuilder = posDeviceInfo_.toBuilder();
              }
              posDeviceInfo_ = input.readMessage(DeviceModel.DeviceInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(posDeviceInfo_);
                posDeviceInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 26 is reader_version_info, the second VersionInfoPb field. It follows the same
            // merge-on-repeat rule.
            case 26: {
              CommonModel.VersionInfoPb.Builder subBuilder = null;
              if (readerVersionInfo_ != null) {
                subBuilder = readerVersionInfo_.toBuilder();
              }
              readerVersionInfo_ = input.readMessage(CommonModel.VersionInfoPb.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(readerVersionInfo_);
                readerVersionInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 34 is 4 << 3 | 2, reader_device_info, merged like the others.
            case 34: {
              DeviceModel.DeviceInfo.Builder subBuilder = null;
              if (readerDeviceInfo_ != null) {
                subBuilder = readerDeviceInfo_.toBuilder();
              }
              readerDeviceInfo_ = input.readMessage(DeviceModel.DeviceInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(readerDeviceInfo_);
                readerDeviceInfo_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly parsed message travels with the exception so a builder can keep what was
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Non-parse I/O errors are wrapped with the same partial message attached.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are kept even when parsing stops early.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Message type index 1 of the file descriptor, assigned in the outer static block.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Analytics.internal_static_com_stripe_proto_model_rest_TerminalUserAgent_descriptor;
    }

    /**
     * Binds PosVersionInfo, PosDeviceInfo, ReaderVersionInfo and ReaderDeviceInfo to this class
     * and its Builder on first use.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Analytics.internal_static_com_stripe_proto_model_rest_TerminalUserAgent_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TerminalUserAgent.class, TerminalUserAgent.Builder.class);
    }

    /**
     * Field 1, tag 10. Unset is null.
     */
    public static final int POS_VERSION_INFO_FIELD_NUMBER = 1;
    private CommonModel.VersionInfoPb posVersionInfo_;
    /**
     * <code>.com.stripe.proto.model.common.VersionInfoPb pos_version_info = 1;</code>
     */
    public boolean hasPosVersionInfo() {
      return posVersionInfo_ != null;
    }
    /**
     * <code>.com.stripe.proto.model.common.VersionInfoPb pos_version_info = 1;</code>
     */
    public CommonModel.VersionInfoPb getPosVersionInfo() {
      // Never null: an unset field reads as the VersionInfoPb default instance, so
      // hasPosVersionInfo is the only way to detect absence.
      return posVersionInfo_ == null ? CommonModel.VersionInfoPb.getDefaultInstance() : posVersionInfo_;
    }
    /**
     * <code>.com.stripe.proto.model.common.VersionInfoPb pos_version_info = 1;</code>
     */
    public CommonModel.VersionInfoPbOrBuilder getPosVersionInfoOrBuilder() {
      return getPosVersionInfo();
    }

    /**
     * Field 2, tag 18. The getter below substitutes the DeviceInfo default instance when unset.
     */
    public static final int POS_DEVICE_INFO_FIELD_NUMBER = 2;
    private DeviceModel.DeviceInfo posDeviceInfo_;
    /**
     * <code>.com.stripe.proto.model.common.DeviceInfo pos_device_info = 2;</code>
     */
    public boolean hasPosDeviceInfo() {
      return posDeviceInfo_ != null;
    }
    /**
     * <code>.com.stripe.proto.model.common.DeviceInfo pos_device_info = 2;</code>
     */
    public DeviceModel.DeviceInfo getPosDeviceInfo() {
      return posDeviceInfo_ == null ? DeviceModel.DeviceInfo.getDefaultInstance() : posDeviceInfo_;
    }
    /**
     * <code>.com.stripe.proto.model.common.DeviceInfo pos_device_info = 2;</code>
     */
    public DeviceModel.DeviceInfoOrBuilder getPosDeviceInfoOrBuilder() {
      return getPosDeviceInfo();
    }

    /**
     * Field 3, tag 26. Same VersionInfoPb type as field 1, but stored and compared independently.
     */
    public static final int READER_VERSION_INFO_FIELD_NUMBER = 3;
    private CommonModel.VersionInfoPb readerVersionInfo_;
    /**
     * <code>.com.stripe.proto.model.common.VersionInfoPb reader_version_info = 3;</code>
     */
    public boolean hasReaderVersionInfo() {
      return readerVersionInfo_ != null;
    }
    /**
     * <code>.com.stripe.proto.model.common.VersionInfoPb reader_version_info = 3;</code>
     */
    public CommonModel.VersionInfoPb getReaderVersionInfo() {
      return readerVersionInfo_ == null ? CommonModel.VersionInfoPb.getDefaultInstance() : readerVersionInfo_;
    }
    /**
     * <code>.com.stripe.proto.model.common.VersionInfoPb reader_version_info = 3;</code>
     */
    public CommonModel.VersionInfoPbOrBuilder getReaderVersionInfoOrBuilder() {
      return getReaderVersionInfo();
    }

    /**
     * Field 4, tag 34. Same DeviceInfo type as field 2.
     */
    public static final int READER_DEVICE_INFO_FIELD_NUMBER = 4;
    private DeviceModel.DeviceInfo readerDeviceInfo_;
    /**
     * <code>.com.stripe.proto.model.common.DeviceInfo reader_device_info = 4;</code>
     */
    public boolean hasReaderDeviceInfo() {
      return readerDeviceInfo_ != null;
    }
    /**
     * <code>.com.stripe.proto.model.common.DeviceInfo reader_device_info = 4;</code>
     */
    public DeviceModel.DeviceInfo getReaderDeviceInfo() {
      return readerDeviceInfo_ == null ? DeviceModel.DeviceInfo.getDefaultInstance() : readerDeviceInfo_;
    }
    /**
     * <code>.com.stripe.proto.model.common.DeviceInfo reader_device_info = 4;</code>
     */
    public DeviceModel.DeviceInfoOrBuilder getReaderDeviceInfoOrBuilder() {
      return getReaderDeviceInfo();
    }

    /**
     * -1 is unknown, 0 false and 1 true. With no required fields the first call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits the present fields in order 1 to 4, then the unknown fields. A message with nothing
     * set writes only its unknown fields, possibly zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (posVersionInfo_ != null) {
        output.writeMessage(1, getPosVersionInfo());
      }
      if (posDeviceInfo_ != null) {
        output.writeMessage(2, getPosDeviceInfo());
      }
      if (readerVersionInfo_ != null) {
        output.writeMessage(3, getReaderVersionInfo());
      }
      if (readerDeviceInfo_ != null) {
        output.writeMessage(4, getReaderDeviceInfo());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached after the first computation in memoizedSize, which is -1 until then.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (posVersionInfo_ != null) {
        // Each present field adds a tag byte, a varint length and the nested message's own
        // serialized size. A field holding an empty VersionInfoPb adds 2 bytes.
        size += CodedOutputStream
          .computeMessageSize(1, getPosVersionInfo());
      }
      if (posDeviceInfo_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getPosDeviceInfo());
      }
      if (readerVersionInfo_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getReaderVersionInfo());
      }
      if (readerDeviceInfo_ != null) {
        size += CodedOutputStream
          .computeMessageSize(4, getReaderDeviceInfo());
      }
      // Unknown fields count too, keeping the size equal to what writeTo produces.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two TerminalUserAgents are equal only if every field matches in both presence and value and
     * their unknown fields match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TerminalUserAgent)) {
        // A non-TerminalUserAgent argument is compared by the base class.
        return super.equals(obj);
      }
      TerminalUserAgent other = (TerminalUserAgent) obj;

      // Presence is checked first, so an unset field and a field set to its default instance make
      // the messages unequal.
      if (hasPosVersionInfo() != other.hasPosVersionInfo()) return false;
      if (hasPosVersionInfo()) {
        if (!getPosVersionInfo()
            .equals(other.getPosVersionInfo())) return false;
      }
      if (hasPosDeviceInfo() != other.hasPosDeviceInfo()) return false;
      if (hasPosDeviceInfo()) {
        if (!getPosDeviceInfo()
            .equals(other.getPosDeviceInfo())) return false;
      }
      if (hasReaderVersionInfo() != other.hasReaderVersionInfo()) return false;
      if (hasReaderVersionInfo()) {
        if (!getReaderVersionInfo()
            .equals(other.getReaderVersionInfo())) return false;
      }
      if (hasReaderDeviceInfo() != other.hasReaderDeviceInfo()) return false;
      if (hasReaderDeviceInfo()) {
        if (!getReaderDeviceInfo()
            .equals(other.getReaderDeviceInfo())) return false;
      }
      // Differing unrecognised bytes alone make two otherwise equal messages unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The cached hash stays valid because the fields never change after construction. 0 means
      // not yet computed.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Same mixing scheme as UserAgent. Because this type's descriptor is folded in, an empty
      // TerminalUserAgent and an empty UserAgent normally hash differently.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasPosVersionInfo()) {
        // Mixing in the field number keeps pos_version_info and reader_version_info apart even
        // when both hold equal VersionInfoPb values.
        hash = (37 * hash) + POS_VERSION_INFO_FIELD_NUMBER;
        hash = (53 * hash) + getPosVersionInfo().hashCode();
      }
      if (hasPosDeviceInfo()) {
        hash = (37 * hash) + POS_DEVICE_INFO_FIELD_NUMBER;
        hash = (53 * hash) + getPosDeviceInfo().hashCode();
      }
      if (hasReaderVersionInfo()) {
        hash = (37 * hash) + READER_VERSION_INFO_FIELD_NUMBER;
        hash = (53 * hash) + getReaderVersionInfo().hashCode();
      }
      if (hasReaderDeviceInfo()) {
        hash = (37 * hash) + READER_DEVICE_INFO_FIELD_NUMBER;
        hash = (53 * hash) + getReaderDeviceInfo().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a complete buffer as one TerminalUserAgent through PARSER. The overloads that follow
     * vary only in byte source and registry.
     */
    public static TerminalUserAgent parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TerminalUserAgent parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TerminalUserAgent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TerminalUserAgent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TerminalUserAgent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TerminalUserAgent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Genuine stream read failures surface as IOException rather than as parse errors.
     */
    public static TerminalUserAgent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TerminalUserAgent parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes. At a clean end of stream it returns null,
     * which lets callers read messages one by one until the stream is exhausted.
     */
    public static TerminalUserAgent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static TerminalUserAgent parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from the coded stream's current position.
     */
    public static TerminalUserAgent parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TerminalUserAgent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from DEFAULT_INSTANCE, which toBuilder turns into a fresh empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every present field and the unknown fields of prototype into a new builder.
     */
    public static Builder newBuilder(TerminalUserAgent prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so it skips the merge. Any other message is merged
     * into a new Builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder nested under parent, so its edits propagate upward.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.stripe.proto.model.rest.TerminalUserAgent}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.stripe.proto.model.rest.TerminalUserAgent)
        TerminalUserAgentOrBuilder {
      /**
       * Same descriptor as TerminalUserAgent itself.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Analytics.internal_static_com_stripe_proto_model_rest_TerminalUserAgent_descriptor;
      }

      /**
       * The message's accessor table, used for reflective edits on this builder.
       */
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Analytics.internal_static_com_stripe_proto_model_rest_TerminalUserAgent_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TerminalUserAgent.class, TerminalUserAgent.Builder.class);
      }

      // Construct using com.stripe.proto.model.rest.Analytics.TerminalUserAgent.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * The parent is notified whenever this builder changes.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets the unknown fields through super.clear, then drops each of the four fields in both
       * the plain and the nested-builder form.
       */
      @Override
      public Builder clear() {
        super.clear();
        // Detaching posVersionInfoBuilder_ means a nested builder handed out earlier no longer
        // feeds this builder.
        if (posVersionInfoBuilder_ == null) {
          posVersionInfo_ = null;
        } else {
          posVersionInfo_ = null;
          posVersionInfoBuilder_ = null;
        }
        if (posDeviceInfoBuilder_ == null) {
          posDeviceInfo_ = null;
        } else {
          posDeviceInfo_ = null;
          posDeviceInfoBuilder_ = null;
        }
        if (readerVersionInfoBuilder_ == null) {
          readerVersionInfo_ = null;
        } else {
          readerVersionInfo_ = null;
          readerVersionInfoBuilder_ = null;
        }
        if (readerDeviceInfoBuilder_ == null) {
          readerDeviceInfo_ = null;
        } else {
          readerDeviceInfo_ = null;
          readerDeviceInfoBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Analytics.internal_static_com_stripe_proto_model_rest_TerminalUserAgent_descriptor;
      }

      /**
       * The shared empty TerminalUserAgent.
       */
      @Override
      public TerminalUserAgent getDefaultInstanceForType() {
        return TerminalUserAgent.getDefaultInstance();
      }

      /**
       * isInitialized is always true for this type, so build and buildPartial return the same
       * thing.
       */
      @Override
      public TerminalUserAgent build() {
        TerminalUserAgent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field from its current form into a new message. A nested builder is built into
       * a snapshot, so the result is unaffected by later builder edits.
       */
      @Override
      public TerminalUserAgent buildPartial() {
        TerminalUserAgent result = new TerminalUserAgent(this);
        if (posVersionInfoBuilder_ == null) {
          result.posVersionInfo_ = posVersionInfo_;
        } else {
          result.posVersionInfo_ = posVersionInfoBuilder_.build();
        }
        if (posDeviceInfoBuilder_ == null) {
          result.posDeviceInfo_ = posDeviceInfo_;
        } else {
          result.posDeviceInfo_ = posDeviceInfoBuilder_.build();
        }
        if (readerVersionInfoBuilder_ == null) {
          result.readerVersionInfo_ = readerVersionInfo_;
        } else {
          result.readerVersionInfo_ = readerVersionInfoBuilder_.build();
        }
        if (readerDeviceInfoBuilder_ == null) {
          result.readerDeviceInfo_ = readerDeviceInfo_;
        } else {
          result.readerDeviceInfo_ = readerDeviceInfoBuilder_.build();
        }
        // Lets the base class record that the current state has been built.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * A TerminalUserAgent uses the typed merge. Other messages go through the reflective base
       * merge, which checks the descriptor.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof TerminalUserAgent) {
          return mergeFrom((TerminalUserAgent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only the present fields of other are merged, each recursively into any value already here.
       * If this builder holds pos_device_info and other holds only reader_version_info, both
       * survive.
       */
      public Builder mergeFrom(TerminalUserAgent other) {
        // The default instance contributes nothing, so it returns at once.
        if (other == TerminalUserAgent.getDefaultInstance()) return this;
        if (other.hasPosVersionInfo()) {
          mergePosVersionInfo(other.getPosVersionInfo());
        }
        if (other.hasPosDeviceInfo()) {
          mergePosDeviceInfo(other.getPosDeviceInfo());
        }
        if (other.hasReaderVersionInfo()) {
          mergeReaderVersionInfo(other.getReaderVersionInfo());
        }
        if (other.hasReaderDeviceInfo()) {
          mergeReaderDeviceInfo(other.getReaderDeviceInfo());
        }
        // Unknown fields from other are added to this builder's set.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a temporary message and merges it. On failure, the partial message attached to
       * the exception is still merged before the exception is rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        TerminalUserAgent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TerminalUserAgent) e.getUnfinishedMessage();
          // A wrapped real IOException is rethrown as itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * pos_version_info storage: the plain value until getPosVersionInfoBuilder is called, then
       * only the nested builder, never both.
       */
      private CommonModel.VersionInfoPb posVersionInfo_;
      private com.google.protobuf.SingleFieldBuilderV3<
          CommonModel.VersionInfoPb, CommonModel.VersionInfoPb.Builder, CommonModel.VersionInfoPbOrBuilder> posVersionInfoBuilder_;
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb pos_version_info = 1;</code>
       */
      public boolean hasPosVersionInfo() {
        // A nested builder alone makes the field present, even if it was never edited.
        return posVersionInfoBuilder_ != null || posVersionInfo_ != null;
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb pos_version_info = 1;</code>
       */
      public CommonModel.VersionInfoPb getPosVersionInfo() {
        // Returns the nested builder's current message, the stored value, or the VersionInfoPb
        // default, in that order of preference.
        if (posVersionInfoBuilder_ == null) {
          return posVersionInfo_ == null ? CommonModel.VersionInfoPb.getDefaultInstance() : posVersionInfo_;
        } else {
          return posVersionInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb pos_version_info = 1;</code>
       */
      public Builder setPosVersionInfo(CommonModel.VersionInfoPb value) {
        // Null is rejected when storing directly. With a nested builder the new value replaces its
        // content and the builder object is kept.
        if (posVersionInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          posVersionInfo_ = value;
          onChanged();
        } else {
          posVersionInfoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb pos_version_info = 1;</code>
       */
      public Builder setPosVersionInfo(
          CommonModel.VersionInfoPb.Builder builderForValue) {
        // builderForValue is built now; later edits to it are ignored.
        if (posVersionInfoBuilder_ == null) {
          posVersionInfo_ = builderForValue.build();
          onChanged();
        } else {
          posVersionInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb pos_version_info = 1;</code>
       */
      public Builder mergePosVersionInfo(CommonModel.VersionInfoPb value) {
        // Combines with an existing value through a temporary VersionInfoPb builder, or adopts
        // value when the field is unset.
        if (posVersionInfoBuilder_ == null) {
          if (posVersionInfo_ != null) {
            posVersionInfo_ =
              CommonModel.VersionInfoPb.newBuilder(posVersionInfo_).mergeFrom(value).buildPartial();
          } else {
            posVersionInfo_ = value;
          }
          onChanged();
        } else {
          posVersionInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb pos_version_info = 1;</code>
       */
      public Builder clearPosVersionInfo() {
        // Drops both storage forms of pos_version_info.
        if (posVersionInfoBuilder_ == null) {
          posVersionInfo_ = null;
          onChanged();
        } else {
          posVersionInfo_ = null;
          posVersionInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb pos_version_info = 1;</code>
       */
      public CommonModel.VersionInfoPb.Builder getPosVersionInfoBuilder() {
        
        // Marks the builder changed and switches pos_version_info to nested storage, making it
        // present.
        onChanged();
        return getPosVersionInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb pos_version_info = 1;</code>
       */
      public CommonModel.VersionInfoPbOrBuilder getPosVersionInfoOrBuilder() {
        // Gives a read view without building, which is useful while a nested builder is still
        // being edited.
        if (posVersionInfoBuilder_ != null) {
          return posVersionInfoBuilder_.getMessageOrBuilder();
        } else {
          return posVersionInfo_ == null ?
              CommonModel.VersionInfoPb.getDefaultInstance() : posVersionInfo_;
        }
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb pos_version_info = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          CommonModel.VersionInfoPb, CommonModel.VersionInfoPb.Builder, CommonModel.VersionInfoPbOrBuilder> 
          getPosVersionInfoFieldBuilder() {
        // Lazily creates the nested builder from the current value, parented to this builder so
        // nested edits mark it changed.
        if (posVersionInfoBuilder_ == null) {
          posVersionInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              CommonModel.VersionInfoPb, CommonModel.VersionInfoPb.Builder, CommonModel.VersionInfoPbOrBuilder>(
                  getPosVersionInfo(),
                  getParentForChildren(),
                  isClean());
          // Once the nested builder exists, the plain field is kept null.
          posVersionInfo_ = null;
        }
        return posVersionInfoBuilder_;
      }

      /**
       * pos_device_info storage, with the same one-owner rule between posDeviceInfo_ and
       * posDeviceInfoBuilder_.
       */
      private DeviceModel.DeviceInfo posDeviceInfo_;
      private com.google.protobuf.SingleFieldBuilderV3<
          DeviceModel.DeviceInfo, DeviceModel.DeviceInfo.Builder, DeviceModel.DeviceInfoOrBuilder> posDeviceInfoBuilder_;
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo pos_device_info = 2;</code>
       */
      public boolean hasPosDeviceInfo() {
        // An untouched nested builder still makes pos_device_info present.
        return posDeviceInfoBuilder_ != null || posDeviceInfo_ != null;
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo pos_device_info = 2;</code>
       */
      public DeviceModel.DeviceInfo getPosDeviceInfo() {
        if (posDeviceInfoBuilder_ == null) {
          return posDeviceInfo_ == null ? DeviceModel.DeviceInfo.getDefaultInstance() : posDeviceInfo_;
        } else {
          return posDeviceInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo pos_device_info = 2;</code>
       */
      public Builder setPosDeviceInfo(DeviceModel.DeviceInfo value) {
        // Stores directly after a null check, or replaces the nested builder's content.
        if (posDeviceInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          posDeviceInfo_ = value;
          onChanged();
        } else {
          posDeviceInfoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo pos_device_info = 2;</code>
       */
      public Builder setPosDeviceInfo(
          DeviceModel.DeviceInfo.Builder builderForValue) {
        // Takes a snapshot of the given DeviceInfo builder.
        if (posDeviceInfoBuilder_ == null) {
          posDeviceInfo_ = builderForValue.build();
          onChanged();
        } else {
          posDeviceInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo pos_device_info = 2;</code>
       */
      public Builder mergePosDeviceInfo(DeviceModel.DeviceInfo value) {
        // Merges into an existing DeviceInfo, or takes value when none is set.
        if (posDeviceInfoBuilder_ == null) {
          if (posDeviceInfo_ != null) {
            posDeviceInfo_ =
              DeviceModel.DeviceInfo.newBuilder(posDeviceInfo_).mergeFrom(value).buildPartial();
          } else {
            posDeviceInfo_ = value;
          }
          onChanged();
        } else {
          posDeviceInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo pos_device_info = 2;</code>
       */
      public Builder clearPosDeviceInfo() {
        // Clears pos_device_info in both forms.
        if (posDeviceInfoBuilder_ == null) {
          posDeviceInfo_ = null;
          onChanged();
        } else {
          posDeviceInfo_ = null;
          posDeviceInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo pos_device_info = 2;</code>
       */
      public DeviceModel.DeviceInfo.Builder getPosDeviceInfoBuilder() {
        
        // Switches pos_device_info to nested storage and marks it present.
        onChanged();
        return getPosDeviceInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo pos_device_info = 2;</code>
       */
      public DeviceModel.DeviceInfoOrBuilder getPosDeviceInfoOrBuilder() {
        if (posDeviceInfoBuilder_ != null) {
          return posDeviceInfoBuilder_.getMessageOrBuilder();
        } else {
          return posDeviceInfo_ == null ?
              DeviceModel.DeviceInfo.getDefaultInstance() : posDeviceInfo_;
        }
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo pos_device_info = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          DeviceModel.DeviceInfo, DeviceModel.DeviceInfo.Builder, DeviceModel.DeviceInfoOrBuilder> 
          getPosDeviceInfoFieldBuilder() {
        // Seeds the new nested builder with the current DeviceInfo or its default, with this
        // builder as parent.
        if (posDeviceInfoBuilder_ == null) {
          posDeviceInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              DeviceModel.DeviceInfo, DeviceModel.DeviceInfo.Builder, DeviceModel.DeviceInfoOrBuilder>(
                  getPosDeviceInfo(),
                  getParentForChildren(),
                  isClean());
          posDeviceInfo_ = null;
        }
        return posDeviceInfoBuilder_;
      }

      /**
       * reader_version_info storage, independent of pos_version_info despite sharing the
       * VersionInfoPb type.
       */
      private CommonModel.VersionInfoPb readerVersionInfo_;
      private com.google.protobuf.SingleFieldBuilderV3<
          CommonModel.VersionInfoPb, CommonModel.VersionInfoPb.Builder, CommonModel.VersionInfoPbOrBuilder> readerVersionInfoBuilder_;
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb reader_version_info = 3;</code>
       */
      public boolean hasReaderVersionInfo() {
        // Present when either the plain value or a nested builder exists.
        return readerVersionInfoBuilder_ != null || readerVersionInfo_ != null;
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb reader_version_info = 3;</code>
       */
      public CommonModel.VersionInfoPb getReaderVersionInfo() {
        if (readerVersionInfoBuilder_ == null) {
          return readerVersionInfo_ == null ? CommonModel.VersionInfoPb.getDefaultInstance() : readerVersionInfo_;
        } else {
          return readerVersionInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb reader_version_info = 3;</code>
       */
      public Builder setReaderVersionInfo(CommonModel.VersionInfoPb value) {
        // Direct store with a null check, or in-place replacement through the nested builder.
        if (readerVersionInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          readerVersionInfo_ = value;
          onChanged();
        } else {
          readerVersionInfoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb reader_version_info = 3;</code>
       */
      public Builder setReaderVersionInfo(
          CommonModel.VersionInfoPb.Builder builderForValue) {
        // The given builder is built immediately, so later edits to it do not reach this field.
        if (readerVersionInfoBuilder_ == null) {
          readerVersionInfo_ = builderForValue.build();
          onChanged();
        } else {
          readerVersionInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb reader_version_info = 3;</code>
       */
      public Builder mergeReaderVersionInfo(CommonModel.VersionInfoPb value) {
        // Merges into any existing reader version info, otherwise adopts value.
        if (readerVersionInfoBuilder_ == null) {
          if (readerVersionInfo_ != null) {
            readerVersionInfo_ =
              CommonModel.VersionInfoPb.newBuilder(readerVersionInfo_).mergeFrom(value).buildPartial();
          } else {
            readerVersionInfo_ = value;
          }
          onChanged();
        } else {
          readerVersionInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb reader_version_info = 3;</code>
       */
      public Builder clearReaderVersionInfo() {
        // Clears reader_version_info in both forms.
        if (readerVersionInfoBuilder_ == null) {
          readerVersionInfo_ = null;
          onChanged();
        } else {
          readerVersionInfo_ = null;
          readerVersionInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb reader_version_info = 3;</code>
       */
      public CommonModel.VersionInfoPb.Builder getReaderVersionInfoBuilder() {
        
        // Requesting the nested builder makes reader_version_info present.
        onChanged();
        return getReaderVersionInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb reader_version_info = 3;</code>
       */
      public CommonModel.VersionInfoPbOrBuilder getReaderVersionInfoOrBuilder() {
        if (readerVersionInfoBuilder_ != null) {
          return readerVersionInfoBuilder_.getMessageOrBuilder();
        } else {
          return readerVersionInfo_ == null ?
              CommonModel.VersionInfoPb.getDefaultInstance() : readerVersionInfo_;
        }
      }
      /**
       * <code>.com.stripe.proto.model.common.VersionInfoPb reader_version_info = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          CommonModel.VersionInfoPb, CommonModel.VersionInfoPb.Builder, CommonModel.VersionInfoPbOrBuilder> 
          getReaderVersionInfoFieldBuilder() {
        // Lazily creates the nested builder for reader_version_info and nulls the plain copy
        // below.
        if (readerVersionInfoBuilder_ == null) {
          readerVersionInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              CommonModel.VersionInfoPb, CommonModel.VersionInfoPb.Builder, CommonModel.VersionInfoPbOrBuilder>(
                  getReaderVersionInfo(),
                  getParentForChildren(),
                  isClean());
          readerVersionInfo_ = null;
        }
        return readerVersionInfoBuilder_;
      }

      /**
       * reader_device_info storage, the fourth field, kept in one of two forms like the rest.
       */
      private DeviceModel.DeviceInfo readerDeviceInfo_;
      private com.google.protobuf.SingleFieldBuilderV3<
          DeviceModel.DeviceInfo, DeviceModel.DeviceInfo.Builder, DeviceModel.DeviceInfoOrBuilder> readerDeviceInfoBuilder_;
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo reader_device_info = 4;</code>
       */
      public boolean hasReaderDeviceInfo() {
        // True when either form holds reader_device_info.
        return readerDeviceInfoBuilder_ != null || readerDeviceInfo_ != null;
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo reader_device_info = 4;</code>
       */
      public DeviceModel.DeviceInfo getReaderDeviceInfo() {
        if (readerDeviceInfoBuilder_ == null) {
          return readerDeviceInfo_ == null ? DeviceModel.DeviceInfo.getDefaultInstance() : readerDeviceInfo_;
        } else {
          return readerDeviceInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo reader_device_info = 4;</code>
       */
      public Builder setReaderDeviceInfo(DeviceModel.DeviceInfo value) {
        // Stores directly after a null check, or replaces the nested builder's content.
        if (readerDeviceInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          readerDeviceInfo_ = value;
          onChanged();
        } else {
          readerDeviceInfoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo reader_device_info = 4;</code>
       */
      public Builder setReaderDeviceInfo(
          DeviceModel.DeviceInfo.Builder builderForValue) {
        // Builds builderForValue right away and stores the result.
        if (readerDeviceInfoBuilder_ == null) {
          readerDeviceInfo_ = builderForValue.build();
          onChanged();
        } else {
          readerDeviceInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo reader_device_info = 4;</code>
       */
      public Builder mergeReaderDeviceInfo(DeviceModel.DeviceInfo value) {
        // Existing reader_device_info content is merged with value; an unset field simply takes
        // value.
        if (readerDeviceInfoBuilder_ == null) {
          if (readerDeviceInfo_ != null) {
            readerDeviceInfo_ =
              DeviceModel.DeviceInfo.newBuilder(readerDeviceInfo_).mergeFrom(value).buildPartial();
          } else {
            readerDeviceInfo_ = value;
          }
          onChanged();
        } else {
          readerDeviceInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo reader_device_info = 4;</code>
       */
      public Builder clearReaderDeviceInfo() {
        // Removes reader_device_info in both forms.
        if (readerDeviceInfoBuilder_ == null) {
          readerDeviceInfo_ = null;
          onChanged();
        } else {
          readerDeviceInfo_ = null;
          readerDeviceInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo reader_device_info = 4;</code>
       */
      public DeviceModel.DeviceInfo.Builder getReaderDeviceInfoBuilder() {
        
        // Switches reader_device_info to nested storage and marks it present.
        onChanged();
        return getReaderDeviceInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo reader_device_info = 4;</code>
       */
      public DeviceModel.DeviceInfoOrBuilder getReaderDeviceInfoOrBuilder() {
        if (readerDeviceInfoBuilder_ != null) {
          return readerDeviceInfoBuilder_.getMessageOrBuilder();
        } else {
          return readerDeviceInfo_ == null ?
              DeviceModel.DeviceInfo.getDefaultInstance() : readerDeviceInfo_;
        }
      }
      /**
       * <code>.com.stripe.proto.model.common.DeviceInfo reader_device_info = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          DeviceModel.DeviceInfo, DeviceModel.DeviceInfo.Builder, DeviceModel.DeviceInfoOrBuilder> 
          getReaderDeviceInfoFieldBuilder() {
        // Seeds the nested builder from the current value and parents it, then clears the plain
        // field.
        if (readerDeviceInfoBuilder_ == null) {
          readerDeviceInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              DeviceModel.DeviceInfo, DeviceModel.DeviceInfo.Builder, DeviceModel.DeviceInfoOrBuilder>(
                  getReaderDeviceInfo(),
                  getParentForChildren(),
                  isClean());
          readerDeviceInfo_ = null;
        }
        return readerDeviceInfoBuilder_;
      }
      /**
       * Replaces the unknown fields. This override and mergeUnknownFields below only narrow the
       * return type.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:com.stripe.proto.model.rest.TerminalUserAgent)
    }

    // @@protoc_insertion_point(class_scope:com.stripe.proto.model.rest.TerminalUserAgent)
    private static final TerminalUserAgent DEFAULT_INSTANCE;
    static {
      // The shared empty TerminalUserAgent, with all four fields null.
      DEFAULT_INSTANCE = new TerminalUserAgent();
    }

    public static TerminalUserAgent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser for TerminalUserAgent. parsePartialFrom runs the parsing constructor above.
     */
    private static final Parser<TerminalUserAgent>
        PARSER = new AbstractParser<TerminalUserAgent>() {
      @Override
      public TerminalUserAgent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TerminalUserAgent(input, extensionRegistry);
      }
    };

    /**
     * Lets enclosing messages read a nested TerminalUserAgent.
     */
    public static Parser<TerminalUserAgent> parser() {
      return PARSER;
    }

    @Override
    public Parser<TerminalUserAgent> getParserForType() {
      return PARSER;
    }

    @Override
    public TerminalUserAgent getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor and accessor table for UserAgent, assigned once in the static block below and read
   * by both UserAgent and its Builder.
   */
  private static final Descriptors.Descriptor
    internal_static_com_stripe_proto_model_rest_UserAgent_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_stripe_proto_model_rest_UserAgent_fieldAccessorTable;
  /**
   * Descriptor and accessor table for TerminalUserAgent, set in the same static block.
   */
  private static final Descriptors.Descriptor
    internal_static_com_stripe_proto_model_rest_TerminalUserAgent_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_stripe_proto_model_rest_TerminalUserAgent_fieldAccessorTable;

  /**
   * The file-level descriptor built in the static block. Both message descriptors are looked up
   * from it by index.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of this file's message types and their dependencies. It is passed
    // as-is to the descriptor builder below and must stay consistent with the field numbers and
    // types handled by the parsing and writing code above.
    String[] descriptorData = {
      "\n" +
      "Iproto/src/main/proto/com/stripe/termin" +
      "al/proto/model/rest/analytics.proto\022\033com" +
      ".stripe.proto.model.rest\032\036google/protob" +
      "uf/wrappers.proto\032?src/main/proto/com/st" +
      "ripe/proto/model/common/common_model.pro" +
      "to\032Qsrc/main/proto/com/stripe/terminal/t" +
      "erminal/pub/message/common/device_model." +
      "proto\"\247\001\n" +
      "\tUserAgent\0221\n" +
      "\013client_type\030\001 \001(\0132\034.google.protobuf.St" +
      "ringValue\0224\n" +
      "\016client_version\030\002 \001(\0132\034.google.protobu" +
      "f.StringValue\0221\n" +
      "\013device_uuid\030\003 \001(\0132\034.google.protobuf.St" +
      "ringValue\"\261\002\n" +
      "\021TerminalUserAgent\022F\n" +
      "\020pos_version_info\030\001 \001(\0132,.com.stripe.pr" +
      "oto.model.common.VersionInfoPb\022B\n" +
      "\017pos_device_info\030\002 \001(\0132).com.stripe.prot" +
      "o.model.common.DeviceInfo\022I\n" +
      "\023reader_version_info\030\003 \001(\0132,.com.stripe" +
      ".proto.model.common.VersionInfoPb\022E\n" +
      "\022reader_device_info\030\004 \001(\0132).com.stripe.p" +
      "roto.model.common.DeviceInfoB*\n" +
      "\033com.stripe.proto.model.restB\tAnalyticsP" +
      "\000b\006proto3"
    };
    // Builds the file descriptor from the serialized data. The dependency array must list the
    // descriptors of the files it imports, here the StringValue wrappers, CommonModel and
    // DeviceModel, so that field types resolve.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
          CommonModel.getDescriptor(),
          DeviceModel.getDescriptor(),
        });
    // Index 0 must be UserAgent, because every UserAgent method that needs a descriptor reads this
    // field.
    internal_static_com_stripe_proto_model_rest_UserAgent_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must match the accessor method names of UserAgent and its Builder without their
    // get, set and has prefixes, in field-number order; reflective access binds through them.
    internal_static_com_stripe_proto_model_rest_UserAgent_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_stripe_proto_model_rest_UserAgent_descriptor,
        new java.lang.String[] { "ClientType", "ClientVersion", "DeviceUuid", });
    // Index 1 must be TerminalUserAgent, the second message type in the file.
    internal_static_com_stripe_proto_model_rest_TerminalUserAgent_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The four names map to the PosVersionInfo, PosDeviceInfo, ReaderVersionInfo and
    // ReaderDeviceInfo accessors, in field-number order.
    internal_static_com_stripe_proto_model_rest_TerminalUserAgent_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_stripe_proto_model_rest_TerminalUserAgent_descriptor,
        new java.lang.String[] { "PosVersionInfo", "PosDeviceInfo", "ReaderVersionInfo", "ReaderDeviceInfo", });
    // Touching each dependency's descriptor makes sure those classes are initialised alongside
    // this one.
    com.google.protobuf.WrappersProto.getDescriptor();
    CommonModel.getDescriptor();
    DeviceModel.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
