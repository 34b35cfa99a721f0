/*
 * Single-method callback that receives the answer to a message as an Object.
 */
package v4;

public interface BinaryReply {
  void reply(Object reply);
}
