package com.stripe.proto.net.rpc.base;

public final class ClientErrorCode {
  private ClientErrorCode() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Delegates to the lite overload. This file declares no extensions, so both overloads do
   * nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * <pre>
   * Client specific errors originating on the client (i.e. not secondary to receiving an error
   * from the server).
   * </pre>
   *
   * Protobuf enum {@code com.stripe.proto.net.rpc.proto.ClientEC}
   */
  public enum ClientEC
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <pre>
     * Operation unable to be completed.
     * </pre>
     *
     * <code>OPERATION_FAILED = 0;</code>
     */
    OPERATION_FAILED(0),
    /**
     * <pre>
     * Client received an unusable message.
     * </pre>
     *
     * <code>CLIENT_ERROR = 5;</code>
     */
    CLIENT_ERROR(5),
    /**
     * <pre>
     * Client encountered a recoverable error during operation.
     * </pre>
     *
     * <code>CLIENT_FAILOVER = 3;</code>
     */
    CLIENT_FAILOVER(3),
    /**
     * <pre>
     * Client is not processing requests.
     * </pre>
     *
     * <code>CLIENT_OFFLINE = 1;</code>
     */
    CLIENT_OFFLINE(1),
    /**
     * <pre>
     * Indicates that the message will be retried automatically.
     * </pre>
     *
     * <code>CLIENT_RETRY_ATTEMPT = 8;</code>
     */
    CLIENT_RETRY_ATTEMPT(8),
    /**
     * <pre>
     * Client restarted/aborted a previously requested operation.
     * </pre>
     *
     * <code>CLIENT_RESTART = 2;</code>
     */
    CLIENT_RESTART(2),
    /**
     * <pre>
     * Client is either initializing or shutting down.
     * </pre>
     *
     * <code>CLIENT_SHUTDOWN = 7;</code>
     */
    CLIENT_SHUTDOWN(7),
    /**
     * <pre>
     * Client is unreachable.
     * </pre>
     *
     * <code>CLIENT_UNREACHABLE = 4;</code>
     */
    CLIENT_UNREACHABLE(4),
    /**
     * <pre>
     * Client is running outdated software.
     * </pre>
     *
     * <code>CLIENT_UPGRADE = 9;</code>
     */
    CLIENT_UPGRADE(9),
    /**
     * <pre>
     * Ticket Reconciliation is currently running. Operation was cancelled.
     * </pre>
     *
     * <code>TICKET_RECONCILIATION = 6;</code>
     */
    TICKET_RECONCILIATION(6),
    /**
     * Stands for numbers this build does not know and has no wire number of its own. It must stay
     * last so the ordinals of the real values line up with descriptor indexes.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Operation unable to be completed.
     * </pre>
     *
     * <code>OPERATION_FAILED = 0;</code>
     */
    public static final int OPERATION_FAILED_VALUE = 0;
    /**
     * <pre>
     * Client encountered a recoverable error during operation.
     * </pre>
     *
     * <code>CLIENT_FAILOVER = 3;</code>
     */
    public static final int CLIENT_FAILOVER_VALUE = 3;
    /**
     * <pre>
     * Client restarted/aborted a previously requested operation.
     * </pre>
     *
     * <code>CLIENT_RESTART = 2;</code>
     */
    public static final int CLIENT_RESTART_VALUE = 2;
    /**
     * <pre>
     * Client received an unusable message.
     * </pre>
     *
     * <code>CLIENT_ERROR = 5;</code>
     */
    public static final int CLIENT_ERROR_VALUE = 5;
    /**
     * <pre>
     * Client is either initializing or shutting down.
     * </pre>
     *
     * <code>CLIENT_SHUTDOWN = 7;</code>
     */
    public static final int CLIENT_SHUTDOWN_VALUE = 7;
    /**
     * <pre>
     * Client is unreachable.
     * </pre>
     *
     * <code>CLIENT_UNREACHABLE = 4;</code>
     */
    public static final int CLIENT_UNREACHABLE_VALUE = 4;
    /**
     * <pre>
     * Indicates that the message will be retried automatically.
     * </pre>
     *
     * <code>CLIENT_RETRY_ATTEMPT = 8;</code>
     */
    public static final int CLIENT_RETRY_ATTEMPT_VALUE = 8;
    /**
     * <pre>
     * Ticket Reconciliation is currently running. Operation was cancelled.
     * </pre>
     *
     * <code>TICKET_RECONCILIATION = 6;</code>
     */
    public static final int TICKET_RECONCILIATION_VALUE = 6;
    /**
     * <pre>
     * Client is running outdated software.
     * </pre>
     *
     * <code>CLIENT_UPGRADE = 9;</code>
     */
    public static final int CLIENT_UPGRADE_VALUE = 9;
    /**
     * <pre>
     * Client is not processing requests.
     * </pre>
     *
     * <code>CLIENT_OFFLINE = 1;</code>
     */
    public static final int CLIENT_OFFLINE_VALUE = 1;


    public final int getNumber() {
      // UNRECOGNIZED has no real number, so its -1 must never be sent or stored.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ClientEC valueOf(int value) {
      // Kept only as an alias and behaves exactly like forNumber, including returning null.
      return forNumber(value);
    }

    public static ClientEC forNumber(int value) {
      // Looks values up by wire number, so it does not depend on declaration order.
      switch (value) {
        case 0: return OPERATION_FAILED;
        case 1: return CLIENT_OFFLINE;
        case 2: return CLIENT_RESTART;
        case 3: return CLIENT_FAILOVER;
        case 4: return CLIENT_UNREACHABLE;
        case 5: return CLIENT_ERROR;
        case 6: return TICKET_RECONCILIATION;
        case 7: return CLIENT_SHUTDOWN;
        case 8: return CLIENT_RETRY_ATTEMPT;
        case 9: return CLIENT_UPGRADE;
        // Unknown numbers give null, not UNRECOGNIZED, so callers must check for null. For
        // example, forNumber(10) returns null.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ClientEC>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ClientEC> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ClientEC>() {
            public ClientEC findValueByNumber(int number) {
              return ClientEC.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Maps through ordinal(), so the order of the constants above must match the order of values
      // in the descriptor. Reordering them changes which descriptor each constant reports.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 0 because ClientEC is the only enum type declared in this file.
      return com.stripe.proto.net.rpc.base.ClientErrorCode.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a new array on every call.
     */
    private static final ClientEC[] VALUES = values();

    public static ClientEC valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Compares by identity, so a descriptor from another enum or another descriptor pool is
      // rejected.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a value with no known constant.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Uses the descriptor index as an array position, which relies on the same rule: declaration
      // order equals descriptor order. For example, index 1 gives CLIENT_ERROR, not
      // CLIENT_OFFLINE.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private ClientEC(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.stripe.proto.net.rpc.proto.ClientEC)
  }


  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n:src/main/proto/com/stripe/proto/net/rpc" +
      "/client_error.proto\022\036com.stripe.proto.ne" +
      "t.rpc.proto*\345\001\n\010ClientEC\022\024\n\020OPERATION_FA" +
      "ILED\020\000\022\020\n\014CLIENT_ERROR\020\005\022\023\n\017CLIENT_FAIL" +
      "OVER\020\003\022\022\n\016CLIENT_OFFLINE\020\001\022\030\n\024CLIENT_RET" +
      "RY_ATTEMPT\020\010\022\022\n\016CLIENT_RESTART\020\002\022\023\n\017CLIE" +
      "NT_SHUTDOWN\020\007\022\026\n\022CLIENT_UNREACHABLE\020\004\022\022\n" +
      "\016CLIENT_UPGRADE\020\t\022\031\n\025TICKET_RECONCILIATI" +
      "ON\020\006B0\n\035com.stripe.proto.net.rpc.baseB\017C" +
      "lientErrorCodeb\006proto3"
    };
    // Built once during class initialization and has no file dependencies. Every getDescriptor
    // call reads this single instance.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
  }
  // @@protoc_insertion_point(outer_class_scope)
}
