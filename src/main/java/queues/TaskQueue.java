package queues;

// What it means is the engine's business.
public interface TaskQueue {
}
