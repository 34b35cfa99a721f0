/*
 * Registers one handler per channel name, with a task queue that the messenger supplies.
 */
package v4;

import queues.TaskQueue;

public interface BinaryMessenger {
  TaskQueue taskQueue();

  void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue);
}
