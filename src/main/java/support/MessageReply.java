/*
 * Adds nothing to BinaryReply; the handlers here take it as their reply type.
 */
package support;

import v4.BinaryReply;

public interface MessageReply extends BinaryReply {
}
