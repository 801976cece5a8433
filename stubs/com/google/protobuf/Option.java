// Stand-in for protobuf-javalite (not in this build): only what the unnamed/ and gateway/v1/
// protobuf fragments name.
package com.google.protobuf;

public final class Option {
}
