// Stand-in for the Mobile Ads SDK's protobuf boolean enum (outside code): the stored success value of a signal record.
package app.core;

public enum BooleanEnum {
    ENUM_FALSE, ENUM_TRUE, ENUM_UNKNOWN
}
