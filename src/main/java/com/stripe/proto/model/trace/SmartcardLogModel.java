package com.stripe.proto.model.trace;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.stripe.proto.model.common.KronosModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SmartcardLogModel {
  private SmartcardLogModel() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public interface SmartcardLogPbOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.stripe.proto.model.trace.SmartcardLogPb)
      MessageOrBuilder {

    /**
     * <code>string test_case_id = 1;</code>
     */
    String getTestCaseId();

    /**
     * <code>string test_case_id = 1;</code>
     */
    ByteString getTestCaseIdBytes();

    /**
     * <code>string project_id = 2;</code>
     */
    String getProjectId();

    /**
     * <code>string project_id = 2;</code>
     */
    ByteString getProjectIdBytes();

    /**
     * <code>.com.stripe.proto.model.common.InstantPb datetime = 3;</code>
     */
    boolean hasDatetime();

    /**
     * <code>.com.stripe.proto.model.common.InstantPb datetime = 3;</code>
     */
    KronosModel.InstantPb getDatetime();

    /**
     * <code>.com.stripe.proto.model.common.InstantPb datetime = 3;</code>
     */
    KronosModel.InstantPbOrBuilder getDatetimeOrBuilder();

    /**
     * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
     */
    List<SmartcardLogPb.CommandResponsePb>
        getCommandResponseList();

    /**
     * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
     */
    SmartcardLogPb.CommandResponsePb getCommandResponse(int index);

    /**
     * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
     */
    int getCommandResponseCount();

    /**
     * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
     */
    List<? extends SmartcardLogPb.CommandResponsePbOrBuilder>
        getCommandResponseOrBuilderList();

    /**
     * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
     */
    SmartcardLogPb.CommandResponsePbOrBuilder getCommandResponseOrBuilder(
        int index);
  }

  /**
   * Protobuf type {@code com.stripe.proto.model.trace.SmartcardLogPb}
   */
  public  static final class SmartcardLogPb extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.stripe.proto.model.trace.SmartcardLogPb)
      SmartcardLogPbOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use SmartcardLogPb.newBuilder() to construct.
    private SmartcardLogPb(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private SmartcardLogPb() {
      testCaseId_ = "";
      projectId_ = "";
      commandResponse_ = Collections.emptyList();
    }

    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new SmartcardLogPb();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private SmartcardLogPb(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              String s = input.readStringRequireUtf8();

              testCaseId_ = s;
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();

              projectId_ = s;
              break;
            }
            case 26: {
              KronosModel.InstantPb.Builder subBuilder = null;
              if (datetime_ != null) {
                subBuilder = datetime_.toBuilder();
              }
              datetime_ = input.readMessage(KronosModel.InstantPb.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(datetime_);
                datetime_ = subBuilder.buildPartial();
              }

              break;
            }
            case 34: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                commandResponse_ = new ArrayList<CommandResponsePb>();
                mutable_bitField0_ |= 0x00000001;
              }
              commandResponse_.add(
                  input.readMessage(CommandResponsePb.parser(), extensionRegistry));
              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          commandResponse_ = Collections.unmodifiableList(commandResponse_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return SmartcardLogModel.internal_static_com_stripe_proto_model_trace_SmartcardLogPb_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return SmartcardLogModel.internal_static_com_stripe_proto_model_trace_SmartcardLogPb_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SmartcardLogPb.class, Builder.class);
    }

    public interface CommandResponsePbOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb)
        MessageOrBuilder {

      /**
       * <code>.com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb.CommandResponseType type = 1;</code>
       */
      int getTypeValue();
      /**
       * <code>.com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb.CommandResponseType type = 1;</code>
       */
      CommandResponsePb.CommandResponseType getType();

      /**
       * <code>string command = 2;</code>
       */
      String getCommand();
      /**
       * <code>string command = 2;</code>
       */
      ByteString
          getCommandBytes();

      /**
       * <code>.com.stripe.proto.model.common.InstantPb command_timestamp = 3;</code>
       */
      boolean hasCommandTimestamp();
      /**
       * <code>.com.stripe.proto.model.common.InstantPb command_timestamp = 3;</code>
       */
      KronosModel.InstantPb getCommandTimestamp();
      /**
       * <code>.com.stripe.proto.model.common.InstantPb command_timestamp = 3;</code>
       */
      KronosModel.InstantPbOrBuilder getCommandTimestampOrBuilder();

      /**
       * <code>string response = 4;</code>
       */
      String getResponse();
      /**
       * <code>string response = 4;</code>
       */
      ByteString
          getResponseBytes();

      /**
       * <code>.com.stripe.proto.model.common.InstantPb response_timestamp = 5;</code>
       */
      boolean hasResponseTimestamp();
      /**
       * <code>.com.stripe.proto.model.common.InstantPb response_timestamp = 5;</code>
       */
      KronosModel.InstantPb getResponseTimestamp();
      /**
       * <code>.com.stripe.proto.model.common.InstantPb response_timestamp = 5;</code>
       */
      KronosModel.InstantPbOrBuilder getResponseTimestampOrBuilder();
    }
    /**
     * Protobuf type {@code com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb}
     */
    public  static final class CommandResponsePb extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb)
        CommandResponsePbOrBuilder {
    private static final long serialVersionUID = 0L;
      // Use CommandResponsePb.newBuilder() to construct.
      private CommandResponsePb(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private CommandResponsePb() {
        type_ = 0;
        command_ = "";
        response_ = "";
      }

      @Override
      protected Object newInstance(
          UnusedPrivateParameter unused) {
        return new CommandResponsePb();
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }
      private CommandResponsePb(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                int rawValue = input.readEnum();

                type_ = rawValue;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                command_ = s;
                break;
              }
              case 26: {
                KronosModel.InstantPb.Builder subBuilder = null;
                if (commandTimestamp_ != null) {
                  subBuilder = commandTimestamp_.toBuilder();
                }
                commandTimestamp_ = input.readMessage(KronosModel.InstantPb.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(commandTimestamp_);
                  commandTimestamp_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                response_ = s;
                break;
              }
              case 42: {
                KronosModel.InstantPb.Builder subBuilder = null;
                if (responseTimestamp_ != null) {
                  subBuilder = responseTimestamp_.toBuilder();
                }
                responseTimestamp_ = input.readMessage(KronosModel.InstantPb.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(responseTimestamp_);
                  responseTimestamp_ = subBuilder.buildPartial();
                }

                break;
              }
              default: {
                if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return SmartcardLogModel.internal_static_com_stripe_proto_model_trace_SmartcardLogPb_CommandResponsePb_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return SmartcardLogModel.internal_static_com_stripe_proto_model_trace_SmartcardLogPb_CommandResponsePb_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CommandResponsePb.class, Builder.class);
      }

      /**
       * Protobuf enum {@code com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb.CommandResponseType}
       */
      public enum CommandResponseType
          implements ProtocolMessageEnum {
        /**
         * <code>BYTES = 0;</code>
         */
        BYTES(0),
        /**
         * <code>EVENT = 1;</code>
         */
        EVENT(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>BYTES = 0;</code>
         */
        public static final int BYTES_VALUE = 0;
        /**
         * <code>EVENT = 1;</code>
         */
        public static final int EVENT_VALUE = 1;


        public final int getNumber() {
          if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
          }
          return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static CommandResponseType valueOf(int value) {
          return forNumber(value);
        }

        public static CommandResponseType forNumber(int value) {
          switch (value) {
            case 0: return BYTES;
            case 1: return EVENT;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<CommandResponseType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            CommandResponseType> internalValueMap =
              new Internal.EnumLiteMap<CommandResponseType>() {
                public CommandResponseType findValueByNumber(int number) {
                  return CommandResponseType.forNumber(number);
                }
              };

        public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
            getDescriptor() {
          return CommandResponsePb.getDescriptor().getEnumTypes().get(0);
        }

        private static final CommandResponseType[] VALUES = values();

        public static CommandResponseType valueOf(
            Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
          }
          return VALUES[desc.getIndex()];
        }

        private final int value;

        private CommandResponseType(int value) {
          this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb.CommandResponseType)
      }

      public static final int TYPE_FIELD_NUMBER = 1;
      private int type_;
      /**
       * <code>.com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb.CommandResponseType type = 1;</code>
       */
      @Override
      public int getTypeValue() {
        return type_;
      }
      /**
       * <code>.com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb.CommandResponseType type = 1;</code>
       */
      @Override
      public CommandResponsePb.CommandResponseType getType() {
        @SuppressWarnings("deprecation")
        CommandResponsePb.CommandResponseType result = CommandResponsePb.CommandResponseType.valueOf(type_);
        return result == null ? CommandResponsePb.CommandResponseType.UNRECOGNIZED : result;
      }

      public static final int COMMAND_FIELD_NUMBER = 2;
      private volatile Object command_;
      /**
       * <code>string command = 2;</code>
       */
      @Override
      public String getCommand() {
        Object ref = command_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          command_ = s;
          return s;
        }
      }
      /**
       * <code>string command = 2;</code>
       */
      @Override
      public ByteString
          getCommandBytes() {
        Object ref = command_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          command_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int COMMAND_TIMESTAMP_FIELD_NUMBER = 3;
      private KronosModel.InstantPb commandTimestamp_;
      /**
       * <code>.com.stripe.proto.model.common.InstantPb command_timestamp = 3;</code>
       */
      @Override
      public boolean hasCommandTimestamp() {
        return commandTimestamp_ != null;
      }
      /**
       * <code>.com.stripe.proto.model.common.InstantPb command_timestamp = 3;</code>
       */
      @Override
      public KronosModel.InstantPb getCommandTimestamp() {
        return commandTimestamp_ == null ? KronosModel.InstantPb.getDefaultInstance() : commandTimestamp_;
      }
      /**
       * <code>.com.stripe.proto.model.common.InstantPb command_timestamp = 3;</code>
       */
      @Override
      public KronosModel.InstantPbOrBuilder getCommandTimestampOrBuilder() {
        return getCommandTimestamp();
      }

      public static final int RESPONSE_FIELD_NUMBER = 4;
      private volatile Object response_;
      /**
       * <code>string response = 4;</code>
       */
      @Override
      public String getResponse() {
        Object ref = response_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          response_ = s;
          return s;
        }
      }
      /**
       * <code>string response = 4;</code>
       */
      @Override
      public ByteString
          getResponseBytes() {
        Object ref = response_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          response_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int RESPONSE_TIMESTAMP_FIELD_NUMBER = 5;
      private KronosModel.InstantPb responseTimestamp_;
      /**
       * <code>.com.stripe.proto.model.common.InstantPb response_timestamp = 5;</code>
       */
      @Override
      public boolean hasResponseTimestamp() {
        return responseTimestamp_ != null;
      }
      /**
       * <code>.com.stripe.proto.model.common.InstantPb response_timestamp = 5;</code>
       */
      @Override
      public KronosModel.InstantPb getResponseTimestamp() {
        return responseTimestamp_ == null ? KronosModel.InstantPb.getDefaultInstance() : responseTimestamp_;
      }
      /**
       * <code>.com.stripe.proto.model.common.InstantPb response_timestamp = 5;</code>
       */
      @Override
      public KronosModel.InstantPbOrBuilder getResponseTimestampOrBuilder() {
        return getResponseTimestamp();
      }

      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (type_ != CommandResponsePb.CommandResponseType.BYTES.getNumber()) {
          output.writeEnum(1, type_);
        }
        if (!getCommandBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 2, command_);
        }
        if (commandTimestamp_ != null) {
          output.writeMessage(3, getCommandTimestamp());
        }
        if (!getResponseBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 4, response_);
        }
        if (responseTimestamp_ != null) {
          output.writeMessage(5, getResponseTimestamp());
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (type_ != CommandResponsePb.CommandResponseType.BYTES.getNumber()) {
          size += CodedOutputStream
            .computeEnumSize(1, type_);
        }
        if (!getCommandBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(2, command_);
        }
        if (commandTimestamp_ != null) {
          size += CodedOutputStream
            .computeMessageSize(3, getCommandTimestamp());
        }
        if (!getResponseBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(4, response_);
        }
        if (responseTimestamp_ != null) {
          size += CodedOutputStream
            .computeMessageSize(5, getResponseTimestamp());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof CommandResponsePb)) {
          return super.equals(obj);
        }
        CommandResponsePb other = (CommandResponsePb) obj;

        if (type_ != other.type_) return false;
        if (!getCommand()
            .equals(other.getCommand())) return false;
        if (hasCommandTimestamp() != other.hasCommandTimestamp()) return false;
        if (hasCommandTimestamp()) {
          if (!getCommandTimestamp()
              .equals(other.getCommandTimestamp())) return false;
        }
        if (!getResponse()
            .equals(other.getResponse())) return false;
        if (hasResponseTimestamp() != other.hasResponseTimestamp()) return false;
        if (hasResponseTimestamp()) {
          if (!getResponseTimestamp()
              .equals(other.getResponseTimestamp())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + type_;
        hash = (37 * hash) + COMMAND_FIELD_NUMBER;
        hash = (53 * hash) + getCommand().hashCode();
        if (hasCommandTimestamp()) {
          hash = (37 * hash) + COMMAND_TIMESTAMP_FIELD_NUMBER;
          hash = (53 * hash) + getCommandTimestamp().hashCode();
        }
        hash = (37 * hash) + RESPONSE_FIELD_NUMBER;
        hash = (53 * hash) + getResponse().hashCode();
        if (hasResponseTimestamp()) {
          hash = (37 * hash) + RESPONSE_TIMESTAMP_FIELD_NUMBER;
          hash = (53 * hash) + getResponseTimestamp().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public static CommandResponsePb parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static CommandResponsePb parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static CommandResponsePb parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static CommandResponsePb parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static CommandResponsePb parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static CommandResponsePb parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static CommandResponsePb parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static CommandResponsePb parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }
      public static CommandResponsePb parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
      }
      public static CommandResponsePb parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static CommandResponsePb parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static CommandResponsePb parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(CommandResponsePb prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb}
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          // @@protoc_insertion_point(builder_implements:com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb)
          CommandResponsePbOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return SmartcardLogModel.internal_static_com_stripe_proto_model_trace_SmartcardLogPb_CommandResponsePb_descriptor;
        }

        @Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return SmartcardLogModel.internal_static_com_stripe_proto_model_trace_SmartcardLogPb_CommandResponsePb_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  CommandResponsePb.class, Builder.class);
        }

        // Construct using com.stripe.proto.model.trace.SmartcardLogModel.SmartcardLogPb.CommandResponsePb.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }
        @Override
        public Builder clear() {
          super.clear();
          type_ = 0;

          command_ = "";

          if (commandTimestampBuilder_ == null) {
            commandTimestamp_ = null;
          } else {
            commandTimestamp_ = null;
            commandTimestampBuilder_ = null;
          }
          response_ = "";

          if (responseTimestampBuilder_ == null) {
            responseTimestamp_ = null;
          } else {
            responseTimestamp_ = null;
            responseTimestampBuilder_ = null;
          }
          return this;
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return SmartcardLogModel.internal_static_com_stripe_proto_model_trace_SmartcardLogPb_CommandResponsePb_descriptor;
        }

        @Override
        public CommandResponsePb getDefaultInstanceForType() {
          return CommandResponsePb.getDefaultInstance();
        }

        @Override
        public CommandResponsePb build() {
          CommandResponsePb result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public CommandResponsePb buildPartial() {
          CommandResponsePb result = new CommandResponsePb(this);
          result.type_ = type_;
          result.command_ = command_;
          if (commandTimestampBuilder_ == null) {
            result.commandTimestamp_ = commandTimestamp_;
          } else {
            result.commandTimestamp_ = commandTimestampBuilder_.build();
          }
          result.response_ = response_;
          if (responseTimestampBuilder_ == null) {
            result.responseTimestamp_ = responseTimestamp_;
          } else {
            result.responseTimestamp_ = responseTimestampBuilder_.build();
          }
          onBuilt();
          return result;
        }

        @Override
        public Builder clone() {
          return super.clone();
        }
        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        @Override
        public Builder clearField(
            Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
          return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
          return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof CommandResponsePb) {
            return mergeFrom((CommandResponsePb)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(CommandResponsePb other) {
          if (other == CommandResponsePb.getDefaultInstance()) return this;
          if (other.type_ != 0) {
            setTypeValue(other.getTypeValue());
          }
          if (!other.getCommand().isEmpty()) {
            command_ = other.command_;
            onChanged();
          }
          if (other.hasCommandTimestamp()) {
            mergeCommandTimestamp(other.getCommandTimestamp());
          }
          if (!other.getResponse().isEmpty()) {
            response_ = other.response_;
            onChanged();
          }
          if (other.hasResponseTimestamp()) {
            mergeResponseTimestamp(other.getResponseTimestamp());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          CommandResponsePb parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (CommandResponsePb) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        private int type_ = 0;
        /**
         * <code>.com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb.CommandResponseType type = 1;</code>
         */
        @Override
        public int getTypeValue() {
          return type_;
        }
        /**
         * <code>.com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb.CommandResponseType type = 1;</code>
         */
        public Builder setTypeValue(int value) {
          type_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>.com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb.CommandResponseType type = 1;</code>
         */
        @Override
        public CommandResponsePb.CommandResponseType getType() {
          @SuppressWarnings("deprecation")
          CommandResponsePb.CommandResponseType result = CommandResponsePb.CommandResponseType.valueOf(type_);
          return result == null ? CommandResponsePb.CommandResponseType.UNRECOGNIZED : result;
        }
        /**
         * <code>.com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb.CommandResponseType type = 1;</code>
         */
        public Builder setType(CommandResponsePb.CommandResponseType value) {
          if (value == null) {
            throw new NullPointerException();
          }

          type_ = value.getNumber();
          onChanged();
          return this;
        }
        /**
         * <code>.com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb.CommandResponseType type = 1;</code>
         */
        public Builder clearType() {

          type_ = 0;
          onChanged();
          return this;
        }

        private Object command_ = "";
        /**
         * <code>string command = 2;</code>
         */
        public String getCommand() {
          Object ref = command_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            command_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>string command = 2;</code>
         */
        public ByteString
            getCommandBytes() {
          Object ref = command_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            command_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * <code>string command = 2;</code>
         */
        public Builder setCommand(
            String value) {
          if (value == null) {
            throw new NullPointerException();
          }

          command_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>string command = 2;</code>
         */
        public Builder clearCommand() {
          
          command_ = getDefaultInstance().getCommand();
          onChanged();
          return this;
        }
        /**
         * <code>string command = 2;</code>
         */
        public Builder setCommandBytes(
            ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          }
          checkByteStringIsUtf8(value);
          
          command_ = value;
          onChanged();
          return this;
        }

        private KronosModel.InstantPb commandTimestamp_;
        private SingleFieldBuilderV3<
            KronosModel.InstantPb, KronosModel.InstantPb.Builder, KronosModel.InstantPbOrBuilder> commandTimestampBuilder_;
        /**
         * <code>.com.stripe.proto.model.common.InstantPb command_timestamp = 3;</code>
         */
        public boolean hasCommandTimestamp() {
          return commandTimestampBuilder_ != null || commandTimestamp_ != null;
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb command_timestamp = 3;</code>
         */
        public KronosModel.InstantPb getCommandTimestamp() {
          if (commandTimestampBuilder_ == null) {
            return commandTimestamp_ == null ? KronosModel.InstantPb.getDefaultInstance() : commandTimestamp_;
          } else {
            return commandTimestampBuilder_.getMessage();
          }
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb command_timestamp = 3;</code>
         */
        public Builder setCommandTimestamp(KronosModel.InstantPb value) {
          if (commandTimestampBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            commandTimestamp_ = value;
            onChanged();
          } else {
            commandTimestampBuilder_.setMessage(value);
          }

          return this;
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb command_timestamp = 3;</code>
         */
        public Builder setCommandTimestamp(
            KronosModel.InstantPb.Builder builderForValue) {
          if (commandTimestampBuilder_ == null) {
            commandTimestamp_ = builderForValue.build();
            onChanged();
          } else {
            commandTimestampBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb command_timestamp = 3;</code>
         */
        public Builder mergeCommandTimestamp(KronosModel.InstantPb value) {
          if (commandTimestampBuilder_ == null) {
            if (commandTimestamp_ != null) {
              commandTimestamp_ =
                KronosModel.InstantPb.newBuilder(commandTimestamp_).mergeFrom(value).buildPartial();
            } else {
              commandTimestamp_ = value;
            }
            onChanged();
          } else {
            commandTimestampBuilder_.mergeFrom(value);
          }

          return this;
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb command_timestamp = 3;</code>
         */
        public Builder clearCommandTimestamp() {
          if (commandTimestampBuilder_ == null) {
            commandTimestamp_ = null;
            onChanged();
          } else {
            commandTimestamp_ = null;
            commandTimestampBuilder_ = null;
          }

          return this;
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb command_timestamp = 3;</code>
         */
        public KronosModel.InstantPb.Builder getCommandTimestampBuilder() {
          
          onChanged();
          return getCommandTimestampFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb command_timestamp = 3;</code>
         */
        public KronosModel.InstantPbOrBuilder getCommandTimestampOrBuilder() {
          if (commandTimestampBuilder_ != null) {
            return commandTimestampBuilder_.getMessageOrBuilder();
          } else {
            return commandTimestamp_ == null ?
                KronosModel.InstantPb.getDefaultInstance() : commandTimestamp_;
          }
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb command_timestamp = 3;</code>
         */
        private SingleFieldBuilderV3<
            KronosModel.InstantPb, KronosModel.InstantPb.Builder, KronosModel.InstantPbOrBuilder>
            getCommandTimestampFieldBuilder() {
          if (commandTimestampBuilder_ == null) {
            commandTimestampBuilder_ = new SingleFieldBuilderV3<
                KronosModel.InstantPb, KronosModel.InstantPb.Builder, KronosModel.InstantPbOrBuilder>(
                    getCommandTimestamp(),
                    getParentForChildren(),
                    isClean());
            commandTimestamp_ = null;
          }
          return commandTimestampBuilder_;
        }

        private Object response_ = "";
        /**
         * <code>string response = 4;</code>
         */
        public String getResponse() {
          Object ref = response_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            response_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>string response = 4;</code>
         */
        public ByteString
            getResponseBytes() {
          Object ref = response_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            response_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * <code>string response = 4;</code>
         */
        public Builder setResponse(
            String value) {
          if (value == null) {
            throw new NullPointerException();
          }

          response_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>string response = 4;</code>
         */
        public Builder clearResponse() {
          
          response_ = getDefaultInstance().getResponse();
          onChanged();
          return this;
        }
        /**
         * <code>string response = 4;</code>
         */
        public Builder setResponseBytes(
            ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          }
          checkByteStringIsUtf8(value);
          
          response_ = value;
          onChanged();
          return this;
        }

        private KronosModel.InstantPb responseTimestamp_;
        private SingleFieldBuilderV3<
            KronosModel.InstantPb, KronosModel.InstantPb.Builder, KronosModel.InstantPbOrBuilder> responseTimestampBuilder_;
        /**
         * <code>.com.stripe.proto.model.common.InstantPb response_timestamp = 5;</code>
         */
        public boolean hasResponseTimestamp() {
          return responseTimestampBuilder_ != null || responseTimestamp_ != null;
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb response_timestamp = 5;</code>
         */
        public KronosModel.InstantPb getResponseTimestamp() {
          if (responseTimestampBuilder_ == null) {
            return responseTimestamp_ == null ? KronosModel.InstantPb.getDefaultInstance() : responseTimestamp_;
          } else {
            return responseTimestampBuilder_.getMessage();
          }
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb response_timestamp = 5;</code>
         */
        public Builder setResponseTimestamp(KronosModel.InstantPb value) {
          if (responseTimestampBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            responseTimestamp_ = value;
            onChanged();
          } else {
            responseTimestampBuilder_.setMessage(value);
          }

          return this;
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb response_timestamp = 5;</code>
         */
        public Builder setResponseTimestamp(
            KronosModel.InstantPb.Builder builderForValue) {
          if (responseTimestampBuilder_ == null) {
            responseTimestamp_ = builderForValue.build();
            onChanged();
          } else {
            responseTimestampBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb response_timestamp = 5;</code>
         */
        public Builder mergeResponseTimestamp(KronosModel.InstantPb value) {
          if (responseTimestampBuilder_ == null) {
            if (responseTimestamp_ != null) {
              responseTimestamp_ =
                KronosModel.InstantPb.newBuilder(responseTimestamp_).mergeFrom(value).buildPartial();
            } else {
              responseTimestamp_ = value;
            }
            onChanged();
          } else {
            responseTimestampBuilder_.mergeFrom(value);
          }

          return this;
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb response_timestamp = 5;</code>
         */
        public Builder clearResponseTimestamp() {
          if (responseTimestampBuilder_ == null) {
            responseTimestamp_ = null;
            onChanged();
          } else {
            responseTimestamp_ = null;
            responseTimestampBuilder_ = null;
          }

          return this;
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb response_timestamp = 5;</code>
         */
        public KronosModel.InstantPb.Builder getResponseTimestampBuilder() {
          
          onChanged();
          return getResponseTimestampFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb response_timestamp = 5;</code>
         */
        public KronosModel.InstantPbOrBuilder getResponseTimestampOrBuilder() {
          if (responseTimestampBuilder_ != null) {
            return responseTimestampBuilder_.getMessageOrBuilder();
          } else {
            return responseTimestamp_ == null ?
                KronosModel.InstantPb.getDefaultInstance() : responseTimestamp_;
          }
        }
        /**
         * <code>.com.stripe.proto.model.common.InstantPb response_timestamp = 5;</code>
         */
        private SingleFieldBuilderV3<
            KronosModel.InstantPb, KronosModel.InstantPb.Builder, KronosModel.InstantPbOrBuilder>
            getResponseTimestampFieldBuilder() {
          if (responseTimestampBuilder_ == null) {
            responseTimestampBuilder_ = new SingleFieldBuilderV3<
                KronosModel.InstantPb, KronosModel.InstantPb.Builder, KronosModel.InstantPbOrBuilder>(
                    getResponseTimestamp(),
                    getParentForChildren(),
                    isClean());
            responseTimestamp_ = null;
          }
          return responseTimestampBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb)
      }

      // @@protoc_insertion_point(class_scope:com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb)
      private static final CommandResponsePb DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new CommandResponsePb();
      }

      public static CommandResponsePb getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static final Parser<CommandResponsePb>
          PARSER = new AbstractParser<CommandResponsePb>() {
        @Override
        public CommandResponsePb parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new CommandResponsePb(input, extensionRegistry);
        }
      };

      public static Parser<CommandResponsePb> parser() {
        return PARSER;
      }

      @Override
      public Parser<CommandResponsePb> getParserForType() {
        return PARSER;
      }

      @Override
      public CommandResponsePb getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    public static final int TEST_CASE_ID_FIELD_NUMBER = 1;
    private volatile Object testCaseId_;
    /**
     * <code>string test_case_id = 1;</code>
     */
    @Override
    public String getTestCaseId() {
      Object ref = testCaseId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        testCaseId_ = s;
        return s;
      }
    }
    /**
     * <code>string test_case_id = 1;</code>
     */
    @Override
    public ByteString
        getTestCaseIdBytes() {
      Object ref = testCaseId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        testCaseId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PROJECT_ID_FIELD_NUMBER = 2;
    private volatile Object projectId_;
    /**
     * <code>string project_id = 2;</code>
     */
    @Override
    public String getProjectId() {
      Object ref = projectId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        projectId_ = s;
        return s;
      }
    }
    /**
     * <code>string project_id = 2;</code>
     */
    @Override
    public ByteString
        getProjectIdBytes() {
      Object ref = projectId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        projectId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DATETIME_FIELD_NUMBER = 3;
    private KronosModel.InstantPb datetime_;
    /**
     * <code>.com.stripe.proto.model.common.InstantPb datetime = 3;</code>
     */
    @Override
    public boolean hasDatetime() {
      return datetime_ != null;
    }
    /**
     * <code>.com.stripe.proto.model.common.InstantPb datetime = 3;</code>
     */
    @Override
    public KronosModel.InstantPb getDatetime() {
      return datetime_ == null ? KronosModel.InstantPb.getDefaultInstance() : datetime_;
    }
    /**
     * <code>.com.stripe.proto.model.common.InstantPb datetime = 3;</code>
     */
    @Override
    public KronosModel.InstantPbOrBuilder getDatetimeOrBuilder() {
      return getDatetime();
    }

    public static final int COMMAND_RESPONSE_FIELD_NUMBER = 4;
    private List<CommandResponsePb> commandResponse_;
    /**
     * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
     */
    @Override
    public List<CommandResponsePb> getCommandResponseList() {
      return commandResponse_;
    }
    /**
     * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
     */
    @Override
    public List<? extends CommandResponsePbOrBuilder>
        getCommandResponseOrBuilderList() {
      return commandResponse_;
    }
    /**
     * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
     */
    @Override
    public int getCommandResponseCount() {
      return commandResponse_.size();
    }
    /**
     * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
     */
    @Override
    public CommandResponsePb getCommandResponse(int index) {
      return commandResponse_.get(index);
    }
    /**
     * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
     */
    @Override
    public CommandResponsePbOrBuilder getCommandResponseOrBuilder(
        int index) {
      return commandResponse_.get(index);
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!getTestCaseIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, testCaseId_);
      }
      if (!getProjectIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, projectId_);
      }
      if (datetime_ != null) {
        output.writeMessage(3, getDatetime());
      }
      for (int i = 0; i < commandResponse_.size(); i++) {
        output.writeMessage(4, commandResponse_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getTestCaseIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, testCaseId_);
      }
      if (!getProjectIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, projectId_);
      }
      if (datetime_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getDatetime());
      }
      for (int i = 0; i < commandResponse_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, commandResponse_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof SmartcardLogPb)) {
        return super.equals(obj);
      }
      SmartcardLogPb other = (SmartcardLogPb) obj;

      if (!getTestCaseId()
          .equals(other.getTestCaseId())) return false;
      if (!getProjectId()
          .equals(other.getProjectId())) return false;
      if (hasDatetime() != other.hasDatetime()) return false;
      if (hasDatetime()) {
        if (!getDatetime()
            .equals(other.getDatetime())) return false;
      }
      if (!getCommandResponseList()
          .equals(other.getCommandResponseList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + TEST_CASE_ID_FIELD_NUMBER;
      hash = (53 * hash) + getTestCaseId().hashCode();
      hash = (37 * hash) + PROJECT_ID_FIELD_NUMBER;
      hash = (53 * hash) + getProjectId().hashCode();
      if (hasDatetime()) {
        hash = (37 * hash) + DATETIME_FIELD_NUMBER;
        hash = (53 * hash) + getDatetime().hashCode();
      }
      if (getCommandResponseCount() > 0) {
        hash = (37 * hash) + COMMAND_RESPONSE_FIELD_NUMBER;
        hash = (53 * hash) + getCommandResponseList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static SmartcardLogPb parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SmartcardLogPb parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SmartcardLogPb parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SmartcardLogPb parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SmartcardLogPb parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SmartcardLogPb parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SmartcardLogPb parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SmartcardLogPb parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static SmartcardLogPb parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static SmartcardLogPb parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SmartcardLogPb parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SmartcardLogPb parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SmartcardLogPb prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.stripe.proto.model.trace.SmartcardLogPb}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.stripe.proto.model.trace.SmartcardLogPb)
        SmartcardLogPbOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return SmartcardLogModel.internal_static_com_stripe_proto_model_trace_SmartcardLogPb_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return SmartcardLogModel.internal_static_com_stripe_proto_model_trace_SmartcardLogPb_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SmartcardLogPb.class, Builder.class);
      }

      // Construct using com.stripe.proto.model.trace.SmartcardLogModel.SmartcardLogPb.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getCommandResponseFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        testCaseId_ = "";

        projectId_ = "";

        if (datetimeBuilder_ == null) {
          datetime_ = null;
        } else {
          datetime_ = null;
          datetimeBuilder_ = null;
        }
        if (commandResponseBuilder_ == null) {
          commandResponse_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          commandResponseBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return SmartcardLogModel.internal_static_com_stripe_proto_model_trace_SmartcardLogPb_descriptor;
      }

      @Override
      public SmartcardLogPb getDefaultInstanceForType() {
        return SmartcardLogPb.getDefaultInstance();
      }

      @Override
      public SmartcardLogPb build() {
        SmartcardLogPb result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public SmartcardLogPb buildPartial() {
        SmartcardLogPb result = new SmartcardLogPb(this);
        int from_bitField0_ = bitField0_;
        result.testCaseId_ = testCaseId_;
        result.projectId_ = projectId_;
        if (datetimeBuilder_ == null) {
          result.datetime_ = datetime_;
        } else {
          result.datetime_ = datetimeBuilder_.build();
        }
        if (commandResponseBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            commandResponse_ = Collections.unmodifiableList(commandResponse_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.commandResponse_ = commandResponse_;
        } else {
          result.commandResponse_ = commandResponseBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof SmartcardLogPb) {
          return mergeFrom((SmartcardLogPb)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(SmartcardLogPb other) {
        if (other == SmartcardLogPb.getDefaultInstance()) return this;
        if (!other.getTestCaseId().isEmpty()) {
          testCaseId_ = other.testCaseId_;
          onChanged();
        }
        if (!other.getProjectId().isEmpty()) {
          projectId_ = other.projectId_;
          onChanged();
        }
        if (other.hasDatetime()) {
          mergeDatetime(other.getDatetime());
        }
        if (commandResponseBuilder_ == null) {
          if (!other.commandResponse_.isEmpty()) {
            if (commandResponse_.isEmpty()) {
              commandResponse_ = other.commandResponse_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureCommandResponseIsMutable();
              commandResponse_.addAll(other.commandResponse_);
            }
            onChanged();
          }
        } else {
          if (!other.commandResponse_.isEmpty()) {
            if (commandResponseBuilder_.isEmpty()) {
              commandResponseBuilder_.dispose();
              commandResponseBuilder_ = null;
              commandResponse_ = other.commandResponse_;
              bitField0_ = (bitField0_ & ~0x00000001);
              commandResponseBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getCommandResponseFieldBuilder() : null;
            } else {
              commandResponseBuilder_.addAllMessages(other.commandResponse_);
            }
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SmartcardLogPb parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SmartcardLogPb) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private Object testCaseId_ = "";
      /**
       * <code>string test_case_id = 1;</code>
       */
      public String getTestCaseId() {
        Object ref = testCaseId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          testCaseId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string test_case_id = 1;</code>
       */
      public ByteString
          getTestCaseIdBytes() {
        Object ref = testCaseId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          testCaseId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string test_case_id = 1;</code>
       */
      public Builder setTestCaseId(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        testCaseId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string test_case_id = 1;</code>
       */
      public Builder clearTestCaseId() {
        
        testCaseId_ = getDefaultInstance().getTestCaseId();
        onChanged();
        return this;
      }
      /**
       * <code>string test_case_id = 1;</code>
       */
      public Builder setTestCaseIdBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        
        testCaseId_ = value;
        onChanged();
        return this;
      }

      private Object projectId_ = "";
      /**
       * <code>string project_id = 2;</code>
       */
      public String getProjectId() {
        Object ref = projectId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          projectId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string project_id = 2;</code>
       */
      public ByteString
          getProjectIdBytes() {
        Object ref = projectId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          projectId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string project_id = 2;</code>
       */
      public Builder setProjectId(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        projectId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string project_id = 2;</code>
       */
      public Builder clearProjectId() {
        
        projectId_ = getDefaultInstance().getProjectId();
        onChanged();
        return this;
      }
      /**
       * <code>string project_id = 2;</code>
       */
      public Builder setProjectIdBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        
        projectId_ = value;
        onChanged();
        return this;
      }

      private KronosModel.InstantPb datetime_;
      private SingleFieldBuilderV3<
          KronosModel.InstantPb, KronosModel.InstantPb.Builder, KronosModel.InstantPbOrBuilder> datetimeBuilder_;
      /**
       * <code>.com.stripe.proto.model.common.InstantPb datetime = 3;</code>
       */
      public boolean hasDatetime() {
        return datetimeBuilder_ != null || datetime_ != null;
      }
      /**
       * <code>.com.stripe.proto.model.common.InstantPb datetime = 3;</code>
       */
      public KronosModel.InstantPb getDatetime() {
        if (datetimeBuilder_ == null) {
          return datetime_ == null ? KronosModel.InstantPb.getDefaultInstance() : datetime_;
        } else {
          return datetimeBuilder_.getMessage();
        }
      }
      /**
       * <code>.com.stripe.proto.model.common.InstantPb datetime = 3;</code>
       */
      public Builder setDatetime(KronosModel.InstantPb value) {
        if (datetimeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          datetime_ = value;
          onChanged();
        } else {
          datetimeBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.InstantPb datetime = 3;</code>
       */
      public Builder setDatetime(
          KronosModel.InstantPb.Builder builderForValue) {
        if (datetimeBuilder_ == null) {
          datetime_ = builderForValue.build();
          onChanged();
        } else {
          datetimeBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.InstantPb datetime = 3;</code>
       */
      public Builder mergeDatetime(KronosModel.InstantPb value) {
        if (datetimeBuilder_ == null) {
          if (datetime_ != null) {
            datetime_ =
              KronosModel.InstantPb.newBuilder(datetime_).mergeFrom(value).buildPartial();
          } else {
            datetime_ = value;
          }
          onChanged();
        } else {
          datetimeBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.InstantPb datetime = 3;</code>
       */
      public Builder clearDatetime() {
        if (datetimeBuilder_ == null) {
          datetime_ = null;
          onChanged();
        } else {
          datetime_ = null;
          datetimeBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.com.stripe.proto.model.common.InstantPb datetime = 3;</code>
       */
      public KronosModel.InstantPb.Builder getDatetimeBuilder() {
        
        onChanged();
        return getDatetimeFieldBuilder().getBuilder();
      }
      /**
       * <code>.com.stripe.proto.model.common.InstantPb datetime = 3;</code>
       */
      public KronosModel.InstantPbOrBuilder getDatetimeOrBuilder() {
        if (datetimeBuilder_ != null) {
          return datetimeBuilder_.getMessageOrBuilder();
        } else {
          return datetime_ == null ?
              KronosModel.InstantPb.getDefaultInstance() : datetime_;
        }
      }
      /**
       * <code>.com.stripe.proto.model.common.InstantPb datetime = 3;</code>
       */
      private SingleFieldBuilderV3<
          KronosModel.InstantPb, KronosModel.InstantPb.Builder, KronosModel.InstantPbOrBuilder>
          getDatetimeFieldBuilder() {
        if (datetimeBuilder_ == null) {
          datetimeBuilder_ = new SingleFieldBuilderV3<
              KronosModel.InstantPb, KronosModel.InstantPb.Builder, KronosModel.InstantPbOrBuilder>(
                  getDatetime(),
                  getParentForChildren(),
                  isClean());
          datetime_ = null;
        }
        return datetimeBuilder_;
      }

      private List<CommandResponsePb> commandResponse_ =
        Collections.emptyList();
      private void ensureCommandResponseIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          commandResponse_ = new ArrayList<CommandResponsePb>(commandResponse_);
          bitField0_ |= 0x00000001;
         }
      }

      private RepeatedFieldBuilderV3<
          CommandResponsePb, CommandResponsePb.Builder, CommandResponsePbOrBuilder> commandResponseBuilder_;

      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public List<CommandResponsePb> getCommandResponseList() {
        if (commandResponseBuilder_ == null) {
          return Collections.unmodifiableList(commandResponse_);
        } else {
          return commandResponseBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public int getCommandResponseCount() {
        if (commandResponseBuilder_ == null) {
          return commandResponse_.size();
        } else {
          return commandResponseBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public CommandResponsePb getCommandResponse(int index) {
        if (commandResponseBuilder_ == null) {
          return commandResponse_.get(index);
        } else {
          return commandResponseBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public Builder setCommandResponse(
          int index, CommandResponsePb value) {
        if (commandResponseBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCommandResponseIsMutable();
          commandResponse_.set(index, value);
          onChanged();
        } else {
          commandResponseBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public Builder setCommandResponse(
          int index, CommandResponsePb.Builder builderForValue) {
        if (commandResponseBuilder_ == null) {
          ensureCommandResponseIsMutable();
          commandResponse_.set(index, builderForValue.build());
          onChanged();
        } else {
          commandResponseBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public Builder addCommandResponse(CommandResponsePb value) {
        if (commandResponseBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCommandResponseIsMutable();
          commandResponse_.add(value);
          onChanged();
        } else {
          commandResponseBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public Builder addCommandResponse(
          int index, CommandResponsePb value) {
        if (commandResponseBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCommandResponseIsMutable();
          commandResponse_.add(index, value);
          onChanged();
        } else {
          commandResponseBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public Builder addCommandResponse(
          CommandResponsePb.Builder builderForValue) {
        if (commandResponseBuilder_ == null) {
          ensureCommandResponseIsMutable();
          commandResponse_.add(builderForValue.build());
          onChanged();
        } else {
          commandResponseBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public Builder addCommandResponse(
          int index, CommandResponsePb.Builder builderForValue) {
        if (commandResponseBuilder_ == null) {
          ensureCommandResponseIsMutable();
          commandResponse_.add(index, builderForValue.build());
          onChanged();
        } else {
          commandResponseBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public Builder addAllCommandResponse(
          Iterable<? extends CommandResponsePb> values) {
        if (commandResponseBuilder_ == null) {
          ensureCommandResponseIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, commandResponse_);
          onChanged();
        } else {
          commandResponseBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public Builder clearCommandResponse() {
        if (commandResponseBuilder_ == null) {
          commandResponse_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          commandResponseBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public Builder removeCommandResponse(int index) {
        if (commandResponseBuilder_ == null) {
          ensureCommandResponseIsMutable();
          commandResponse_.remove(index);
          onChanged();
        } else {
          commandResponseBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public CommandResponsePb.Builder getCommandResponseBuilder(
          int index) {
        return getCommandResponseFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public CommandResponsePbOrBuilder getCommandResponseOrBuilder(
          int index) {
        if (commandResponseBuilder_ == null) {
          return commandResponse_.get(index);  } else {
          return commandResponseBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public List<? extends CommandResponsePbOrBuilder>
           getCommandResponseOrBuilderList() {
        if (commandResponseBuilder_ != null) {
          return commandResponseBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(commandResponse_);
        }
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public CommandResponsePb.Builder addCommandResponseBuilder() {
        return getCommandResponseFieldBuilder().addBuilder(
            CommandResponsePb.getDefaultInstance());
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public CommandResponsePb.Builder addCommandResponseBuilder(
          int index) {
        return getCommandResponseFieldBuilder().addBuilder(
            index, CommandResponsePb.getDefaultInstance());
      }
      /**
       * <code>repeated .com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb command_response = 4;</code>
       */
      public List<CommandResponsePb.Builder>
           getCommandResponseBuilderList() {
        return getCommandResponseFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          CommandResponsePb, CommandResponsePb.Builder, CommandResponsePbOrBuilder>
          getCommandResponseFieldBuilder() {
        if (commandResponseBuilder_ == null) {
          commandResponseBuilder_ = new RepeatedFieldBuilderV3<
              CommandResponsePb, CommandResponsePb.Builder, CommandResponsePbOrBuilder>(
                  commandResponse_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          commandResponse_ = null;
        }
        return commandResponseBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:com.stripe.proto.model.trace.SmartcardLogPb)
    }

    // @@protoc_insertion_point(class_scope:com.stripe.proto.model.trace.SmartcardLogPb)
    private static final SmartcardLogPb DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SmartcardLogPb();
    }

    public static SmartcardLogPb getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<SmartcardLogPb>
        PARSER = new AbstractParser<SmartcardLogPb>() {
      @Override
      public SmartcardLogPb parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SmartcardLogPb(input, extensionRegistry);
      }
    };

    public static Parser<SmartcardLogPb> parser() {
      return PARSER;
    }

    @Override
    public Parser<SmartcardLogPb> getParserForType() {
      return PARSER;
    }

    @Override
    public SmartcardLogPb getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final Descriptors.Descriptor
    internal_static_com_stripe_proto_model_trace_SmartcardLogPb_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_stripe_proto_model_trace_SmartcardLogPb_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_stripe_proto_model_trace_SmartcardLogPb_CommandResponsePb_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_stripe_proto_model_trace_SmartcardLogPb_CommandResponsePb_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\nEsrc/main/proto/com/stripe/proto/model/trace/smartcard_log_model.proto\u0012\u001ccom.stripe.proto.model.trace\u001a?src/main/proto/com/stripe/proto/model/common/kronos_model.proto\"\u0093\u0005\n\u000eSmartcardLogPb\u0012 \n\ftest_case_id\u0018\u0001 \u0001(\tR\ntestCaseId\u0012\u001d\n\nproject_id\u0018\u0002 \u0001(\tR\tprojectId\u0012D\n\bdatetime\u0018\u0003 \u0001(\u000b2(.com.stripe.proto.model.common.InstantPbR\bdatetime\u0012i\n\u0010command_response\u0018\u0004 \u0003(\u000b2>.com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePbR\u000fcommandResponse\u001a\u008e\u0003\n\u0011CommandResponsePb\u0012f\n\u0004type\u0018\u0001 \u0001(\u000e2R.com.stripe.proto.model.trace.SmartcardLogPb.CommandResponsePb.CommandResponseTypeR\u0004type\u0012\u0018\n\u0007command\u0018\u0002 \u0001(\tR\u0007command\u0012U\n\u0011command_timestamp\u0018\u0003 \u0001(\u000b2(.com.stripe.proto.model.common.InstantPbR\u0010commandTimestamp\u0012\u001a\n\bresponse\u0018\u0004 \u0001(\tR\bresponse\u0012W\n\u0012response_timestamp\u0018\u0005 \u0001(\u000b2(.com.stripe.proto.model.common.InstantPbR\u0011responseTimestamp\"+\n\u0013CommandResponseType\u0012\t\n\u0005BYTES\u0010\0\u0012\t\n\u0005EVENT\u0010\u0001B1\n\u001ccom.stripe.proto.model.traceB\u0011SmartcardLogModelb\u0006proto3"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          KronosModel.getDescriptor(),
        });
    internal_static_com_stripe_proto_model_trace_SmartcardLogPb_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_stripe_proto_model_trace_SmartcardLogPb_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_stripe_proto_model_trace_SmartcardLogPb_descriptor,
        new String[] { "TestCaseId", "ProjectId", "Datetime", "CommandResponse", });
    internal_static_com_stripe_proto_model_trace_SmartcardLogPb_CommandResponsePb_descriptor =
      internal_static_com_stripe_proto_model_trace_SmartcardLogPb_descriptor.getNestedTypes().get(0);
    internal_static_com_stripe_proto_model_trace_SmartcardLogPb_CommandResponsePb_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_stripe_proto_model_trace_SmartcardLogPb_CommandResponsePb_descriptor,
        new String[] { "Type", "Command", "CommandTimestamp", "Response", "ResponseTimestamp", });
    KronosModel.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
