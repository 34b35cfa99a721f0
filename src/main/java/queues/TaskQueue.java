package queues;

// Marks the queue a channel's handler runs on; what it means is the engine's business.
public interface TaskQueue {
}
